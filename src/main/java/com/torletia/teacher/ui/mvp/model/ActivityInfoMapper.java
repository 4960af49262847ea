/*
 * Map step for activity-info responses that casts each emitted item to BaseResponse and returns
 * the same object. Any other type throws ClassCastException, and RxJava delivers it as onError.
 */
package com.torletia.teacher.ui.mvp.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ActivityInfoMapper implements Function {
    public final static ActivityInfoMapper INSTANCE = new ActivityInfoMapper();

    private ActivityInfoMapper() {}

    @Override
    public final Object apply(Object t) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) t;
        return baseResponse;
    }
}
