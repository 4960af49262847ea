/*
 * Singleton map step for ReadShareModel's getReadShare request, typing the emission as the
 * ShareListBean that the presenter hands to returnReadShare.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readshare;

import com.torletia.teacher.bean.ShareListBean;

import io.reactivex.rxjava3.functions.Function;

// Passes the response through unchanged.
public final class ShareListResponseMapper implements Function {

    public static final ShareListResponseMapper INSTANCE = new ShareListResponseMapper();

    private ShareListResponseMapper() {

    }

    @Override
    public final Object apply(Object response) throws Throwable {
        // This is the one mapper that casts to ShareListBean rather than BaseResponse. Any other
        // item type throws ClassCastException, which map reports as onError.
        return (ShareListBean) response;
    }
}
