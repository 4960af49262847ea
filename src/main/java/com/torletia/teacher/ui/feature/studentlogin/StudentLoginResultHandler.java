/*
 * Function that hands a StudentLogin result through unchanged, shared as the single INSTANCE, so
 * any stream using it gets the same object back.
 */
package com.torletia.teacher.ui.feature.studentlogin;

import com.torletia.teacher.bean.StudentLogin;

import io.reactivex.rxjava3.functions.Function;

public final class StudentLoginResultHandler implements Function {
    public static final StudentLoginResultHandler INSTANCE = new StudentLoginResultHandler();

    private StudentLoginResultHandler() {
    }

    // Passes the login result on unchanged.
    @Override
    public final Object apply(Object launcherStudentLogin) throws Throwable {
        // The cast throws ClassCastException when given any other type, so a wrong item fails here
        // instead of travelling on.
        StudentLogin studentLogin = (StudentLogin) launcherStudentLogin;
        return studentLogin;
    }
}
