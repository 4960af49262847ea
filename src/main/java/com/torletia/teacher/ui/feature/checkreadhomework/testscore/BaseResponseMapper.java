package com.torletia.teacher.ui.feature.checkreadhomework.testscore;

import com.torletia.base.basebean.BaseResponse;

import e.a.a.b.n;

/**
 * Single shared instance; passes each BaseResponse to TestScoreModel.access$3400 and emits the
 * same object unchanged.
 */
public final class BaseResponseMapper implements n {
    public static final BaseResponseMapper INSTANCE = new BaseResponseMapper();

    private BaseResponseMapper() {}

    @Override
    public final Object apply(Object value) throws Throwable {
        BaseResponse it = (BaseResponse) value;
        TestScoreModel.access$3400(it);
        return it;
    }
}
