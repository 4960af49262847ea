package com.torletia.teacher.ui.feature.recite.activity.play;

import com.torletia.base.basebean.BaseResponse;

import e.a.a.b.n;

public final class ResponseHandler implements n {
        public static final ResponseHandler INSTANCE = new ResponseHandler();

    private ResponseHandler() {
}

/**
 * Casts to BaseResponse, so any other input throws ClassCastException. The same object is returned
 * after PlayingModel handles it.
 */
@Override
public final Object apply(Object it) throws Throwable {
            BaseResponse responseData = (BaseResponse) it;
            PlayingModel.handleResponseData(responseData);
            return responseData;
        }
    }
