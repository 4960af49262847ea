/*
 * Identity map step for the default-address request: each item is cast to DefaultAddress and
 * returned as is, so a mismatched type fails with ClassCastException.
 */
package com.torletia.teacher.ui.feature.paybook;

import com.torletia.teacher.bean.DefaultAddress;

import io.reactivex.rxjava3.functions.Function;

public final class DefaultAddressFunc implements Function {
    public static final DefaultAddressFunc INSTANCE = new DefaultAddressFunc();

    private DefaultAddressFunc() {
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        DefaultAddress address = (DefaultAddress) o;
        return address;
    }
}
