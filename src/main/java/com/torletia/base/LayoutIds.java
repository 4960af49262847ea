package com.torletia.base;

import com.torletia.teacher.R;

/**
 * Layout of the custom toast.
 */
public final class LayoutIds {
    public static final int toast_custom = R.layout.toast_custom;
}
