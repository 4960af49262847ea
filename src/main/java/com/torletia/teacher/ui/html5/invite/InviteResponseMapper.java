/*
 * Identity function for RxJava map: casts each emitted value to BaseResponse and returns the same
 * object, so any other type throws ClassCastException and errors the stream.
 */
package com.torletia.teacher.ui.html5.invite;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class InviteResponseMapper implements Function {
    public static final InviteResponseMapper INSTANCE = new InviteResponseMapper();

    private InviteResponseMapper() {
    }

    @Override
    public final Object apply(Object value) throws Throwable {
        BaseResponse it = (BaseResponse) value;
        return it;
    }
}
