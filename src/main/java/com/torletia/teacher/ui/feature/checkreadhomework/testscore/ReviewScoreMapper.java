package com.torletia.teacher.ui.feature.checkreadhomework.testscore;

import com.torletia.teacher.bean.ReviewScore;

import io.reactivex.rxjava3.functions.Function;

/**
 * Single shared instance; passes each ReviewScore to TestScoreModel.logReviewScore, then returns that
 * same object.
 */
public final class ReviewScoreMapper implements Function {
    public static final ReviewScoreMapper INSTANCE = new ReviewScoreMapper();

    private ReviewScoreMapper() {}

    @Override
    public final Object apply(Object value) throws Throwable {
        ReviewScore it = (ReviewScore) value;
        TestScoreModel.logReviewScore(it);
        return it;
    }
}
