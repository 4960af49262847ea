/*
 * Identity function that SchoolMagazineModel's share report maps through: casts each item to
 * BaseResponse and returns it unchanged, so any other type throws ClassCastException.
 */
package com.torletia.teacher.ui.html5.schoolmagazine;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class SchoolResponseMapper implements Function {
    public static final SchoolResponseMapper INSTANCE = new SchoolResponseMapper();

    private SchoolResponseMapper() {
    }

    @Override
    public final Object apply(Object value) throws Throwable {
        BaseResponse it = (BaseResponse) value;
        return it;
    }
}
