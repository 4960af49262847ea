/*
 * Identity function used by HomePageModel.getDynamic: apply casts the element to Dynamic and
 * returns it unchanged, through the one shared INSTANCE.
 */
package com.torletia.teacher.ui.newversion.fragment.homepage;

import com.torletia.teacher.bean.Dynamic;

import io.reactivex.rxjava3.functions.Function;

public final class DynamicMapper implements Function {
    public static final DynamicMapper INSTANCE = new DynamicMapper();

    private DynamicMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        Dynamic raw = (Dynamic) obj;

        return raw;
    }
}
