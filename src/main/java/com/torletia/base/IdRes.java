package com.torletia.base;

import com.torletia.teacher.R;

/**
 * View ids of the custom toast layout.
 */
public final class IdRes {
    public static final int toast_custom_iv = R.id.toast_custom_iv;
    public static final int toast_custom_tv = R.id.toast_custom_tv;
}
