package com.torletia.teacher.ui.feature.checkreadhomework.testscore;

import com.torletia.teacher.bean.ReviewScore;

import e.a.a.b.n;

/**
 * Single shared instance; passes each ReviewScore to TestScoreModel.access$1900, then returns that
 * same object.
 */
public final class ReviewScoreMapper implements n {
    public static final ReviewScoreMapper INSTANCE = new ReviewScoreMapper();

    private ReviewScoreMapper() {}

    @Override
    public final Object apply(Object value) throws Throwable {
        ReviewScore it = (ReviewScore) value;
        TestScoreModel.access$1900(it);
        return it;
    }
}
