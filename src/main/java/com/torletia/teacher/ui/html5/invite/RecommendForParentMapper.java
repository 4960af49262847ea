/*
 * Passes each emitted item through unchanged after casting it to RecommendForParent, using the
 * single INSTANCE; an item of another type throws ClassCastException inside map, which reaches the
 * subscriber's onError.
 */
package com.torletia.teacher.ui.html5.invite;

import com.torletia.teacher.bean.RecommendForParent;

import io.reactivex.rxjava3.functions.Function;

public final class RecommendForParentMapper implements Function {
    public static final RecommendForParentMapper INSTANCE = new RecommendForParentMapper();

    private RecommendForParentMapper() {
    }

    @Override
    public final Object apply(Object value) throws Throwable {
        RecommendForParent it = (RecommendForParent) value;
        return it;
    }
}
