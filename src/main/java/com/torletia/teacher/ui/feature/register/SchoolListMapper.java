/*
 * Passes each SchoolList through unchanged, as a shared RxJava map function used by
 * RegisterModel.getSchoolList.
 */
package com.torletia.teacher.ui.feature.register;

import com.torletia.teacher.bean.SchoolList;

import io.reactivex.rxjava3.functions.Function;

public final class SchoolListMapper implements Function<SchoolList,SchoolList> {

    public static final SchoolListMapper INSTANCE = new SchoolListMapper();

    private SchoolListMapper() {

    }

    @Override
    public SchoolList apply(SchoolList getData) throws Throwable {
         return getData;
    }

}
