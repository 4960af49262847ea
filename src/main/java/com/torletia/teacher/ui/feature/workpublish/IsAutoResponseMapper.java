/*
 * Identity mapper for the isAuto request chain in WorkPublishModel. The shared INSTANCE returns
 * each BaseResponse unchanged, as the same reference.
 */
package com.torletia.teacher.ui.feature.workpublish;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class IsAutoResponseMapper<T,R> implements Function {
    public static final IsAutoResponseMapper<Object, BaseResponse> INSTANCE = new IsAutoResponseMapper();

    private IsAutoResponseMapper() {
    }

    public final BaseResponse apply(BaseResponse it) {
        return it;
    }

    @Override
    public final Object apply(Object value) throws Throwable {
        // This is the raw Function entry point; a value that is not a BaseResponse fails here with
        // ClassCastException.
        return this.apply((BaseResponse) value);
    }
}
