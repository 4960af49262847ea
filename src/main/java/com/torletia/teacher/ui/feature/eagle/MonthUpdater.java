/*
 * Exposes one shared identity function for RxJava pipelines of EagleMonth values, and the private
 * constructor leaves INSTANCE as the only object callers reuse.
 */
package com.torletia.teacher.ui.feature.eagle;

import com.torletia.teacher.bean.EagleMonth;

import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava map step that emits each month unchanged.
 */
public final class MonthUpdater implements Function<EagleMonth, EagleMonth> {

    public static final MonthUpdater INSTANCE = new MonthUpdater();

    private MonthUpdater() {
    }

    @Override
    public final EagleMonth apply(EagleMonth eagleMonth) throws Throwable {
        return eagleMonth;
    }
}
