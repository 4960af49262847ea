/*
 * Identity function for HomePageModel.schoolMagazine: apply casts the element to SchoolMagazine
 * and returns it untouched; the stateless INSTANCE is shared by every call.
 */
package com.torletia.teacher.ui.newversion.fragment.homepage;

import com.torletia.teacher.bean.SchoolMagazine;

import io.reactivex.rxjava3.functions.Function;

/**
 * 学校信息
 */
public final class SchoolMagazineMapper implements Function {
    public static final SchoolMagazineMapper INSTANCE = new SchoolMagazineMapper();

    private SchoolMagazineMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        SchoolMagazine raw = (SchoolMagazine) obj;
        return raw;
    }
}
