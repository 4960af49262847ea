package com.torletia.teacher.ui.feature.eagle;

import com.torletia.teacher.bean.EagleGrade;

import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava map step that hands each grade to EagleModel.updateGrade and emits it unchanged.
 */
public final class GradeUpdater implements Function<EagleGrade, EagleGrade> {

    public static final GradeUpdater INSTANCE = new GradeUpdater();

    private GradeUpdater() {
    }

    @Override
    public final EagleGrade apply(EagleGrade eagleGrade) throws Throwable {
        EagleModel.updateGrade(eagleGrade);
        return eagleGrade;
    }
}
