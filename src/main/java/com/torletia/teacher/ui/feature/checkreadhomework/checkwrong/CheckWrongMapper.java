/*
 * An RxJava Function that casts its input to CheckWrong and returns that same object, so input of
 * any other type throws ClassCastException.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong;

import com.torletia.teacher.bean.CheckWrong;

import io.reactivex.rxjava3.functions.Function;

/**
 * Emits the result unchanged.
 */
public final class CheckWrongMapper implements Function {
    /**
     * Shared instance; the private constructor allows no other to be made.
     */
    public static final CheckWrongMapper INSTANCE = new CheckWrongMapper();

    private CheckWrongMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        CheckWrong wrong = (CheckWrong) obj;
        return wrong;
    }
}
