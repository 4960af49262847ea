/*
 * Identity function for the banner chain in HomePageModel.banner: apply casts the element to
 * BaseResponse and hands back the same object. Its state-free INSTANCE is shared.
 */
package com.torletia.teacher.ui.newversion.fragment.homepage;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * 轮转图
 */
public final class BannerResponseMapper implements Function {
    public static final BannerResponseMapper INSTANCE = new BannerResponseMapper();

    private BannerResponseMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        BaseResponse raw = (BaseResponse) obj;

        return raw;
    }
}
