/*
 * Returns its input unchanged after casting it to ShareListBean, for ReadShareModel.getShareList;
 * a wrong type throws ClassCastException.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.ShareListBean;

import io.reactivex.rxjava3.functions.Function;

public final class ShareListMapper implements Function {

    public static final ShareListMapper INSTANCE = new ShareListMapper();

    private ShareListMapper() {
    }

    @Override
    public final Object apply(Object t) throws Throwable {
        ShareListBean shareListBean = (ShareListBean) t;
        return shareListBean;
    }
}
