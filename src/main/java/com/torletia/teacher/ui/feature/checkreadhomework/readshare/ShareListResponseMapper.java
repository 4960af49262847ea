package com.torletia.teacher.ui.feature.checkreadhomework.readshare;

import com.torletia.teacher.bean.ShareListBean;

import e.a.a.b.n;

// Passes the response through unchanged.
public final class ShareListResponseMapper implements n {

    public static final ShareListResponseMapper INSTANCE = new ShareListResponseMapper();

    private ShareListResponseMapper() {

    }

    @Override
    public final Object apply(Object response) throws Throwable {
        return (ShareListBean) response;
    }
}
