/*
 * Singleton RxJava Function returning its input cast to BaseResponse; any other type makes map
 * signal an error with ClassCastException.
 */
package com.torletia.teacher.ui.main.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class JudgeRemoveMapper implements Function {
    public static final JudgeRemoveMapper INSTANCE = new JudgeRemoveMapper();

    private JudgeRemoveMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (BaseResponse) obj;
    }
}
