/*
 * Identity function used by HomePageModel.getHotPushBook: apply casts the element to HotBookList
 * and returns it unchanged through the shared INSTANCE.
 */
package com.torletia.teacher.ui.newversion.fragment.homepage;

import com.torletia.teacher.bean.HotBookList;

import io.reactivex.rxjava3.functions.Function;

public final class HotBookListMapper implements Function {
    public static final HotBookListMapper INSTANCE = new HotBookListMapper();

    private HotBookListMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        HotBookList raw = (HotBookList) obj;

        return raw;
    }
}
