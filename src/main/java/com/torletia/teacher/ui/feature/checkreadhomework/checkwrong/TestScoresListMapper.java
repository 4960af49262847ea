/*
 * An RxJava Function that casts its input to TestScoresList and returns that same object, so input
 * of any other type throws ClassCastException.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong;

import com.torletia.teacher.bean.TestScoresList;

import io.reactivex.rxjava3.functions.Function;

/**
 * Emits the list unchanged.
 */
public final class TestScoresListMapper implements Function {
    /**
     * Shared instance; the private constructor allows no other to be made.
     */
    public static final TestScoresListMapper INSTANCE = new TestScoresListMapper();

    private TestScoresListMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        TestScoresList list = (TestScoresList) obj;
        return list;
    }
}
