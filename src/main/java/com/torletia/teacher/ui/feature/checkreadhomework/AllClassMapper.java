/*
 * Casts each value in an RxJava map step to AllClass and returns the same object, through one
 * shared instance.
 */
package com.torletia.teacher.ui.feature.checkreadhomework;

import com.torletia.teacher.bean.AllClass;

import io.reactivex.rxjava3.functions.Function;

public final class AllClassMapper implements Function {

    public static final AllClassMapper INSTANCE = new AllClassMapper();


    private AllClassMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        // A value of any other type throws ClassCastException, which the stream reports as an
        // error.
        AllClass allClass = (AllClass) obj;
        return allClass;
    }
}
