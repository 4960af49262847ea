/*
 * Singleton map step for ReadShareModel's setRecommend request; it has no fields, so the one
 * shared INSTANCE can serve any number of chains at once.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readshare;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

// Passes the response through unchanged.
public final class SetRecommendResponseMapper implements Function {

    public static final SetRecommendResponseMapper INSTANCE = new SetRecommendResponseMapper();

    private SetRecommendResponseMapper() {

    }

    @Override
    public final Object apply(Object response) throws Throwable {
        // The raw Function type makes apply take and return Object, so this cast is the only type
        // check on the emitted item.
        return (BaseResponse) response;
    }
}
