/*
 * Identity function for Share responses: it casts the element and returns the same object, used by
 * MineModel to type its map step.
 */
package com.torletia.teacher.ui.newversion.fragment.mine;

import com.torletia.teacher.bean.Share;

import io.reactivex.rxjava3.functions.Function;

public final class ShareMapper implements Function {
    public static final ShareMapper instance = new ShareMapper();

    private ShareMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        Share share = (Share) obj;
        return share;
    }
}
