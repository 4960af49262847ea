/*
 * Function that hands an AllClass value through unchanged, shared as the single INSTANCE.
 */
package com.torletia.teacher.ui.feature.studentlogin;

import com.torletia.teacher.bean.AllClass;

import io.reactivex.rxjava3.functions.Function;

public final class CheckInAllClassHandler implements Function {
    public static final CheckInAllClassHandler INSTANCE = new CheckInAllClassHandler();

    private CheckInAllClassHandler() {
    }

    // Passes the class list on unchanged.
    @Override
    public final Object apply(Object launcherAllClass) throws Throwable {
        // The cast throws ClassCastException when given any other type, so a wrong item fails here
        // instead of travelling on.
        AllClass allClass = (AllClass) launcherAllClass;
        return allClass;
    }
}
