package com.torletia.teacher.ui.main.model;

import com.torletia.teacher.bean.WelcomeBean;

import e.a.a.b.n;

/**
 * Cast only; any value that is not a WelcomeBean throws ClassCastException.
 */
public final class WelcomeMapper implements n {
    public static final WelcomeMapper INSTANCE = new WelcomeMapper();

    private WelcomeMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return (WelcomeBean) obj;
    }
}
