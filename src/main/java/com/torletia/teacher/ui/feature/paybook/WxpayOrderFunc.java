package com.torletia.teacher.ui.feature.paybook;

import com.torletia.teacher.bean.WxpayOrder;

import io.reactivex.rxjava3.functions.Function;

public final class WxpayOrderFunc implements Function {
    /**
     * Stateless RxJava mapper reached through its single INSTANCE: it casts each item to
     * WxpayOrder and returns the same object, or throws ClassCastException.
     */
    public static final WxpayOrderFunc INSTANCE = new WxpayOrderFunc();

    private WxpayOrderFunc() {
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        WxpayOrder order = (WxpayOrder) o;
        return order;
    }
}
