/*
 * Casts each emitted object to HomeSchool and returns it unchanged, so a map step passes values
 * through as they are, and an object of another type throws ClassCastException.
 */
package com.torletia.teacher.ui.newversion.fragment.homeschool;

import com.torletia.teacher.bean.HomeSchool;

import io.reactivex.rxjava3.functions.Function;

public final class HomeSchoolChecker implements Function {


    public static final HomeSchoolChecker INSTANCE = new HomeSchoolChecker();

    private HomeSchoolChecker() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        HomeSchool it = (HomeSchool) obj;
        return (it);
    }

}
