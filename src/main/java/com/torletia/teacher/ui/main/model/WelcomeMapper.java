/*
 * Singleton RxJava Function that casts each element to WelcomeBean without change; any other type
 * raises ClassCastException, reported by map as an error.
 */
package com.torletia.teacher.ui.main.model;

import com.torletia.teacher.bean.WelcomeBean;

import io.reactivex.rxjava3.functions.Function;

public final class WelcomeMapper implements Function {
    public static final WelcomeMapper INSTANCE = new WelcomeMapper();

    private WelcomeMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (WelcomeBean) obj;
    }
}
