/*
 * Returns its input unchanged after casting it to ReadStatusDetailBean; ReadStatusDetailModel uses
 * it, and a wrong type throws ClassCastException.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.ReadStatusDetailBean;

import io.reactivex.rxjava3.functions.Function;

public final class ReadStatusDetailMapper implements Function {

    public static final ReadStatusDetailMapper INSTANCE = new ReadStatusDetailMapper();

    private ReadStatusDetailMapper() {
    }

    @Override
    public final Object apply(Object t) throws Throwable {
        ReadStatusDetailBean readStatusDetailBean = (ReadStatusDetailBean) t;
        return readStatusDetailBean;
    }
}
