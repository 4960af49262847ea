/*
 * Identity step for RxJava map on the delete response: apply casts the raw Object to BaseResponse
 * and returns that same object.
 */
package com.torletia.teacher.ui.feature.checkhomework.fragment;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class RemoveHomeworkMapper implements Function {
    public static final RemoveHomeworkMapper INSTANCE;

    static {
        INSTANCE = new RemoveHomeworkMapper();
    }

    private RemoveHomeworkMapper() {
    }

    @Override
    public final Object apply(Object it) throws Throwable {
        return RemoveHomeworkMapper.mapData((BaseResponse) it);
    }

    /**
     * Returns its argument unchanged; no field is read or copied.
     */
    public static final BaseResponse mapData(BaseResponse it) {
        return it;
    }
}
