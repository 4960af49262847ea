package com.torletia.teacher.ui.feature.checkreadhomework.testscore;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Single shared instance; passes each BaseResponse to TestScoreModel.logShareResponse and emits the
 * same object unchanged.
 */
public final class BaseResponseMapper implements Function {
    public static final BaseResponseMapper INSTANCE = new BaseResponseMapper();

    private BaseResponseMapper() {}

    @Override
    public final Object apply(Object value) throws Throwable {
        BaseResponse it = (BaseResponse) value;
        TestScoreModel.logShareResponse(it);
        return it;
    }
}
