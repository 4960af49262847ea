/*
 * Stateless, so the single INSTANCE is shared. It casts each emitted value to MyHonor, and a value
 * of any other type fails with ClassCastException.
 */
package com.torletia.teacher.ui.feature.mine.myhonor;

import com.torletia.teacher.bean.MyHonor;

import io.reactivex.rxjava3.functions.Function;

// Passes each response through unchanged
public final class MyHonorIdentityMapper implements Function {

    public static final MyHonorIdentityMapper INSTANCE = new MyHonorIdentityMapper();

    private MyHonorIdentityMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        MyHonor it = (MyHonor) obj;
        return it;
    }
}
