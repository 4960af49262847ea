/*
 * Function that hands a BaseResponse through unchanged, shared as the single INSTANCE.
 */
package com.torletia.teacher.ui.feature.studentlogin;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class CheckInResponseHandler implements Function {
    public static final CheckInResponseHandler INSTANCE = new CheckInResponseHandler();

    private CheckInResponseHandler() {
    }

    // Passes the response on unchanged.
    @Override
    public final Object apply(Object basebeanCheckIn) throws Throwable {
        // The cast throws ClassCastException when given any other type, so a wrong item fails here
        // instead of travelling on.
        BaseResponse response = (BaseResponse) basebeanCheckIn;
        return response;
    }
}
