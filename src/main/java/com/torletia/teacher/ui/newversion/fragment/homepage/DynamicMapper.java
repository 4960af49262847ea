package com.torletia.teacher.ui.newversion.fragment.homepage;

import com.torletia.teacher.bean.Dynamic;

import e.a.a.b.n;

/**
 * Keeps no state and returns its input as is. A non-Dynamic value fails the cast with a
 * ClassCastException.
 */
public final class DynamicMapper implements n {
    public static final DynamicMapper INSTANCE = new DynamicMapper();

    private DynamicMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        Dynamic raw = (Dynamic) obj;

        return raw;
    }
}
