/*
 * Singleton RxJava Function that casts each element to BaseResponse and returns it unchanged; a
 * mismatched type raises ClassCastException inside map.
 */
package com.torletia.teacher.ui.main.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class AwardInfoMapper implements Function {
    public static final AwardInfoMapper INSTANCE = new AwardInfoMapper();

    private AwardInfoMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (BaseResponse) obj;
    }
}
