/*
 * Exposes one shared identity function for RxJava pipelines of EagleBanner values, and the private
 * constructor leaves INSTANCE as the only object that callers reuse.
 */
package com.torletia.teacher.ui.feature.eagle;

import com.torletia.teacher.bean.EagleBanner;

import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava map step that emits each banner unchanged.
 */
public final class BannerUpdater implements Function<EagleBanner, EagleBanner> {

    public static final BannerUpdater INSTANCE = new BannerUpdater();

    private BannerUpdater() {
    }

    @Override
    public final EagleBanner apply(EagleBanner eagleBanner) throws Throwable {
        return eagleBanner;
    }
}
