package com.torletia.teacher.ui.feature.checkreadhomework.testscore;

import com.torletia.teacher.bean.TestScoresList;

import io.reactivex.rxjava3.functions.Function;

/**
 * Single shared instance; passes each TestScoresList to TestScoreModel.logTestScoresList and emits the
 * same object unchanged.
 */
public final class TestScoresListMapper implements Function {
    public static final TestScoresListMapper INSTANCE = new TestScoresListMapper();

    private TestScoresListMapper() {}

    @Override
    public final Object apply(Object value) throws Throwable {
        TestScoresList it = (TestScoresList) value;
        TestScoreModel.logTestScoresList(it);
        return it;
    }
}
