package com.torletia.teacher.ui.feature.recite.activity;

import com.torletia.teacher.bean.SinologyInfo;

import io.reactivex.rxjava3.functions.Function;

/**
 * Rx mapping step that emits each item unchanged. Any
 * non-SinologyInfo item throws ClassCastException.
 */
public final class SinologyInfoMapper implements Function {
    public static final SinologyInfoMapper INSTANCE = new SinologyInfoMapper();

    private SinologyInfoMapper() {
    }

    @Override
    public final Object apply(Object it) {
        SinologyInfo info = (SinologyInfo) it;
        return info;
    }
}
