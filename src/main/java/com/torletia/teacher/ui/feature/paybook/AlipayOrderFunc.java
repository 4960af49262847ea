/*
 * Stateless shared RxJava mapper that returns each item unchanged after casting it to AlipayOrder;
 * an item of another type throws ClassCastException.
 */
package com.torletia.teacher.ui.feature.paybook;

import com.torletia.teacher.bean.AlipayOrder;

import io.reactivex.rxjava3.functions.Function;

public final class AlipayOrderFunc implements Function {
    public static final AlipayOrderFunc INSTANCE = new AlipayOrderFunc();

    private AlipayOrderFunc() {
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        AlipayOrder order = (AlipayOrder) o;
        return order;
    }
}
