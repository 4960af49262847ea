/*
 * Casts each evaluation-result item to BaseResponse and returns it unchanged. A wrong type ends
 * the stream with a ClassCastException delivered as onError.
 */
package com.torletia.teacher.ui.mvp.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class EvaluationResultMapper implements Function {
    public final static EvaluationResultMapper INSTANCE = new EvaluationResultMapper();

    private EvaluationResultMapper() {}

    @Override
    public final Object apply(Object t) throws Throwable {
        BaseResponse baseResponse = (BaseResponse) t;
        return baseResponse;
    }
}
