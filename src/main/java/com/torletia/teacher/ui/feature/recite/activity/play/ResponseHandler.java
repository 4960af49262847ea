package com.torletia.teacher.ui.feature.recite.activity.play;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseHandler implements Function {
        public static final ResponseHandler INSTANCE = new ResponseHandler();

    private ResponseHandler() {
}

/**
 * Casts to BaseResponse, so any other input throws ClassCastException. The same object is returned.
 */
@Override
public final Object apply(Object it) throws Throwable {
            BaseResponse responseData = (BaseResponse) it;
            return responseData;
        }
    }
