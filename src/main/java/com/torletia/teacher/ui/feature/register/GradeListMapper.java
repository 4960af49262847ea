/*
 * Passes each GradeList through unchanged, as a shared RxJava map function used by
 * RegisterModel.getGradeList.
 */
package com.torletia.teacher.ui.feature.register;

import com.torletia.teacher.bean.GradeList;

import io.reactivex.rxjava3.functions.Function;

public final class GradeListMapper implements Function<GradeList, GradeList> {

    public static final GradeListMapper INSTANCE = new GradeListMapper();

    private GradeListMapper() {

    }

    @Override
    public GradeList apply(GradeList getData) throws Throwable {
         return getData;
    }

}
