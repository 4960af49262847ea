package com.torletia.teacher.ui.newversion.fragment.mine;

import com.torletia.teacher.bean.Share;

import e.a.a.b.n;

/**
 * Casts its argument to Share and returns the same object. Any other type throws
 * ClassCastException.
 */
public final class ShareMapper implements n {
    public static final ShareMapper instance = new ShareMapper();

    private ShareMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        Share share = (Share) obj;
        return share;
    }
}
