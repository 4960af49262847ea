/*
 * Identity function for the award-info chain in HomePageModel: apply casts its argument to
 * BaseResponse and returns that same object. The one stateless INSTANCE is shared.
 */
package com.torletia.teacher.ui.newversion.fragment.homepage;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class AwardInfoResponseMapper implements Function {
    public static final AwardInfoResponseMapper INSTANCE = new AwardInfoResponseMapper();

    private AwardInfoResponseMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        BaseResponse raw = (BaseResponse) obj;

        return raw;
    }
}
