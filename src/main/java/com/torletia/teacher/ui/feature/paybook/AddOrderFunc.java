/*
 * Identity mapper for RxJava map calls: casts each emitted item to AddOrder and returns it
 * unchanged, failing with ClassCastException otherwise.
 */
package com.torletia.teacher.ui.feature.paybook;

import com.torletia.teacher.bean.AddOrder;

import io.reactivex.rxjava3.functions.Function;

public final class AddOrderFunc implements Function {
    public static final AddOrderFunc INSTANCE = new AddOrderFunc();

    private AddOrderFunc() {
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        AddOrder order = (AddOrder) o;
        return order;
    }
}
