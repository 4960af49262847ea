/*
 * An RxJava Function singleton whose apply casts its argument to AllClass and returns that same
 * object, so a mapped stream keeps its AllClass values as they are.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion;

import com.torletia.teacher.bean.AllClass;

import io.reactivex.rxjava3.functions.Function;

// Returns the class list unchanged
public final class AllClassMapper implements Function {
    /**
     * Shared stateless instance; the private constructor below leaves this as the only one.
     */
    public static final AllClassMapper INSTANCE = new AllClassMapper();

    private AllClassMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        // Any argument that is not an AllClass fails here with a ClassCastException instead of
        // passing through.
        AllClass allClass = (AllClass) obj;
        return allClass;
    }
}
