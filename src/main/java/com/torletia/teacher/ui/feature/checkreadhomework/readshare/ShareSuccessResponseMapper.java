package com.torletia.teacher.ui.feature.checkreadhomework.readshare;

import com.torletia.base.basebean.BaseResponse;

import e.a.a.b.n;

// Passes the response through unchanged.
public final class ShareSuccessResponseMapper implements n {

    public static final ShareSuccessResponseMapper INSTANCE = new ShareSuccessResponseMapper();

    private ShareSuccessResponseMapper() {

    }

    @Override
    public final Object apply(Object response) throws Throwable {
        return (BaseResponse) response;
    }
}
