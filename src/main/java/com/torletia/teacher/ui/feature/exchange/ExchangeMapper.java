/*
 * Casts each value emitted in an RxJava map step to ExchangeBean, and shares one instance.
 */
package com.torletia.teacher.ui.feature.exchange;

import com.torletia.teacher.bean.ExchangeBean;

import io.reactivex.rxjava3.functions.Function;

public final class ExchangeMapper implements Function {

    public static final ExchangeMapper instance = new ExchangeMapper();

    private ExchangeMapper() {}

    @Override
    public final Object apply(Object t) throws Throwable {
        // Any other type throws ClassCastException, which the stream delivers as an error.
        return (ExchangeBean) t;
    }
}
