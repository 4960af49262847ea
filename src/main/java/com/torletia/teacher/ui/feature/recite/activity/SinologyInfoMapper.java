package com.torletia.teacher.ui.feature.recite.activity;

import com.torletia.teacher.bean.SinologyInfo;

import io.reactivex.rxjava3.functions.Function;

/**
 * Rx mapping step that hands each item to AlbumModel.setValue2 and emits it unchanged. Any
 * non-SinologyInfo item throws ClassCastException.
 */
public final class SinologyInfoMapper implements Function {
    public static final SinologyInfoMapper INSTANCE = new SinologyInfoMapper();

    private SinologyInfoMapper() {
    }

    @Override
    public final Object apply(Object it) {
        SinologyInfo info = (SinologyInfo) it;
        AlbumModel.setValue2(info);
        return info;
    }
}
