/*
 * Stateless singleton used by ReadShareModel's setShareSuccess request inside Observable.map to
 * type each emitted item as BaseResponse.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readshare;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

// Passes the response through unchanged.
public final class ShareSuccessResponseMapper implements Function {

    public static final ShareSuccessResponseMapper INSTANCE = new ShareSuccessResponseMapper();

    private ShareSuccessResponseMapper() {

    }

    @Override
    public final Object apply(Object response) throws Throwable {
        // The raw Function signature leaves apply untyped, so this cast is the sole check, and a
        // failed cast surfaces downstream as onError.
        return (BaseResponse) response;
    }
}
