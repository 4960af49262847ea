/*
 * Passes each response through unchanged: apply casts the item to MyClass and returns the same
 * object, throwing ClassCastException for any other type.
 */
package com.torletia.teacher.ui.feature.mine.myclass;

import com.torletia.teacher.bean.MyClass;

import io.reactivex.rxjava3.functions.Function;

public final class MyClassMapper implements Function {
    public static final MyClassMapper INSTANCE = new MyClassMapper();

    private MyClassMapper() {
    }

    @Override
    public final Object apply(Object t) {
        MyClass it = (MyClass) t;
        return  it;
    }
}
