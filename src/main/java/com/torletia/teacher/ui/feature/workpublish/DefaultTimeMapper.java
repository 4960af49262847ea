/*
 * Identity mapper for the getDefaultTime chain in WorkPublishModel. The shared INSTANCE returns
 * each DefaultTime reply as the same object.
 */
package com.torletia.teacher.ui.feature.workpublish;

import com.torletia.teacher.bean.DefaultTime;

import io.reactivex.rxjava3.functions.Function;

public final class DefaultTimeMapper<T,R> implements Function {
    public static final DefaultTimeMapper<Object, DefaultTime> INSTANCE = new DefaultTimeMapper();

    private DefaultTimeMapper() {
    }

    public final DefaultTime apply(DefaultTime it) {
        return it;
    }

    @Override
    public final Object apply(Object value) throws Throwable {
        // This is the raw Function entry point; a value that is not a DefaultTime throws
        // ClassCastException on this cast.
        return this.apply((DefaultTime) value);
    }
}
