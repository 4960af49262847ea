/*
 * Identity step for RxJava map on the class task list stream: apply casts the raw Object to
 * BaseResponse and returns that same object.
 */
package com.torletia.teacher.ui.feature.checkhomework.fragment;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ClassTaskListMapper implements Function {
    public static final ClassTaskListMapper INSTANCE;

    static {
        INSTANCE = new ClassTaskListMapper();
    }

    private ClassTaskListMapper() {
    }

    @Override
    public final Object apply(Object it) throws Throwable {
        return ClassTaskListMapper.mapData((BaseResponse) it);
    }

    /**
     * Returns its argument unchanged; no field is read or copied.
     */
    public static final BaseResponse mapData(BaseResponse it) {
        return it;
    }
}
