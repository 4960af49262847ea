/*
 * Singleton RxJava Function returning its input cast to MyShare; any other type raises
 * ClassCastException, which map emits as an error.
 */
package com.torletia.teacher.ui.main.model;

import com.torletia.teacher.bean.MyShare;

import io.reactivex.rxjava3.functions.Function;

public final class ShareMapper implements Function {
    public static final ShareMapper INSTANCE = new ShareMapper();

    private ShareMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (MyShare) obj;
    }
}
