package com.torletia.teacher.ui.feature.checkreadhomework.testscore;

import com.torletia.teacher.bean.TestScoresList;

import e.a.a.b.n;

/**
 * Single shared instance; passes each TestScoresList to TestScoreModel.access$3300 and emits the
 * same object unchanged.
 */
public final class TestScoresListMapper implements n {
    public static final TestScoresListMapper INSTANCE = new TestScoresListMapper();

    private TestScoresListMapper() {}

    @Override
    public final Object apply(Object value) throws Throwable {
        TestScoresList it = (TestScoresList) value;
        TestScoreModel.access$3300(it);
        return it;
    }
}
