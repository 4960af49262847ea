/*
 * Identity function used by HomePageModel.getShare: apply casts the element to MyShare and returns
 * that same object through one shared INSTANCE.
 */
package com.torletia.teacher.ui.newversion.fragment.homepage;

import com.torletia.teacher.bean.MyShare;

import io.reactivex.rxjava3.functions.Function;

public final class MyShareMapper implements Function {
    public static final MyShareMapper INSTANCE = new MyShareMapper();

    private MyShareMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        MyShare raw = (MyShare) obj;

        return raw;
    }
}
