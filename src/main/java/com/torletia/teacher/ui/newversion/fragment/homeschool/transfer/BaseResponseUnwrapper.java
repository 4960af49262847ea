/*
 * Casts each item of an Rx stream to BaseResponse and passes it on unchanged; an item of any other
 * type throws ClassCastException, which ends the stream with an error.
 */
package com.torletia.teacher.ui.newversion.fragment.homeschool.transfer;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class BaseResponseUnwrapper implements Function {
    public static final BaseResponseUnwrapper instance = new BaseResponseUnwrapper();

    private BaseResponseUnwrapper() {
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        BaseResponse t = (BaseResponse) o;

        return t;
    }
}
