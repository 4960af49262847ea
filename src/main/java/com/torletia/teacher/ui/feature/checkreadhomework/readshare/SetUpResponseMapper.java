/*
 * Stateless singleton that ReadShareModel's setUp request passes to Observable.map to type its
 * emission as BaseResponse.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readshare;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

// Passes the response through unchanged.
public final class SetUpResponseMapper implements Function {

    public static final SetUpResponseMapper INSTANCE = new SetUpResponseMapper();

    private SetUpResponseMapper() {
    }

    @Override
    public final Object apply(Object response) throws Throwable {
        // A mismatched item fails with ClassCastException, which map turns into an onError signal
        // for the presenter's subscriber.
        return (BaseResponse) response;
    }
}
