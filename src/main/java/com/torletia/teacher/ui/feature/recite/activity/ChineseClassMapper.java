package com.torletia.teacher.ui.feature.recite.activity;

import com.torletia.teacher.bean.ChineseClass;

import io.reactivex.rxjava3.functions.Function;

/**
 * Rx mapping step that emits each item unchanged. Any other type fails the cast.
 */
public final class ChineseClassMapper implements Function {
    public static final ChineseClassMapper INSTANCE = new ChineseClassMapper();

    private ChineseClassMapper() {
    }

    @Override
    public final Object apply(Object it) {
        ChineseClass chineseClass = (ChineseClass) it;
        return chineseClass;
    }
}
