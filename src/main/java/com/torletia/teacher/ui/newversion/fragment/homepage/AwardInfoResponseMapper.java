package com.torletia.teacher.ui.newversion.fragment.homepage;

import com.torletia.base.basebean.BaseResponse;

import e.a.a.b.n;

/**
 * Casts to the raw BaseResponse only, so the List<String> element type is never checked.
 */
public final class AwardInfoResponseMapper implements n {
    public static final AwardInfoResponseMapper INSTANCE = new AwardInfoResponseMapper();

    private AwardInfoResponseMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        BaseResponse raw = (BaseResponse) obj;

        return raw;
    }
}
