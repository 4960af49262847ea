/*
 * Casts each value in an RxJava map step to CheckReading and returns that same object, through one
 * shared instance.
 */
package com.torletia.teacher.ui.feature.checkreadhomework;

import com.torletia.teacher.bean.CheckReading;

import io.reactivex.rxjava3.functions.Function;

public final class CheckReadingMapper implements Function {

    public static final CheckReadingMapper INSTANCE = new CheckReadingMapper();


    private CheckReadingMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        // A value of any other type throws ClassCastException, which ends the stream with an
        // error.
        CheckReading checkReading = (CheckReading) obj;
        return checkReading;
    }
}
