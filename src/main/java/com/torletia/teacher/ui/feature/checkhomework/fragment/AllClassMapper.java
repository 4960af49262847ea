/*
 * Passes an AllClass through an RxJava map step unchanged; the single shared INSTANCE only casts
 * its raw Object input and returns it.
 */
package com.torletia.teacher.ui.feature.checkhomework.fragment;

import com.torletia.teacher.bean.AllClass;

import io.reactivex.rxjava3.functions.Function;

public final class AllClassMapper implements Function {
    public static final AllClassMapper INSTANCE;

    static {
        INSTANCE = new AllClassMapper();
    }

    private AllClassMapper() {
    }

    @Override
    public final Object apply(Object it) throws Throwable {
        // Any input that is not an AllClass throws ClassCastException here.
        return AllClassMapper.mapData((AllClass) it);
    }

    public static final AllClass mapData(AllClass it) {
        return it;
    }
}
