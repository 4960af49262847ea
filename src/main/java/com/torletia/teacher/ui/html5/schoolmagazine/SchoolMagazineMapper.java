/*
 * Identity function for RxJava map, shared through INSTANCE: casts each item to SchoolMagazine and
 * returns it, so an item of another type throws ClassCastException and errors the stream.
 */
package com.torletia.teacher.ui.html5.schoolmagazine;

import com.torletia.teacher.bean.SchoolMagazine;

import io.reactivex.rxjava3.functions.Function;

public final class SchoolMagazineMapper implements Function {
    public static final SchoolMagazineMapper INSTANCE = new SchoolMagazineMapper();

    private SchoolMagazineMapper() {
    }

    @Override
    public final Object apply(Object value) throws Throwable {
        SchoolMagazine it = (SchoolMagazine) value;
        return it;
    }
}
