/*
 * An RxJava Function that casts each input to AllClass and returns it, used through the one shared
 * INSTANCE because the constructor is private.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.teacher.bean.AllClass;

import io.reactivex.rxjava3.functions.Function;

public final class AllClassMapper implements Function {
    public static final AllClassMapper INSTANCE = new AllClassMapper();

    private AllClassMapper() {
    }

    @Override
    public final Object apply(Object object) throws Throwable {
        // An input that is not an AllClass throws ClassCastException, while null passes the cast
        // without error.
        AllClass allClass = (AllClass) object;
        // The same AllClass object is passed on.
        return allClass;
    }
}
