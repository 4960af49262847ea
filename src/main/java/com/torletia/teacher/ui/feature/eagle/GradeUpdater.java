/*
 * Exposes one shared identity function for RxJava pipelines of EagleGrade values, and the private
 * constructor leaves INSTANCE as the only object callers reuse.
 */
package com.torletia.teacher.ui.feature.eagle;

import com.torletia.teacher.bean.EagleGrade;

import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava map step that emits each grade unchanged.
 */
public final class GradeUpdater implements Function<EagleGrade, EagleGrade> {

    public static final GradeUpdater INSTANCE = new GradeUpdater();

    private GradeUpdater() {
    }

    @Override
    public final EagleGrade apply(EagleGrade eagleGrade) throws Throwable {
        return eagleGrade;
    }
}
