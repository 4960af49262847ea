/*
 * Cast-only map step for class data. It returns the emitted object as a BaseResponse, and any
 * other type ends the stream with onError.
 */
package com.torletia.teacher.ui.mvp.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ClassDataMapper implements Function {
    public final static ClassDataMapper INSTANCE = new ClassDataMapper();

    private ClassDataMapper() {}

    @Override
    public final Object apply(Object t) throws Throwable {
        BaseResponse classData = (BaseResponse) t;
        return classData;
    }
}
