/*
 * An identity function used in the model's map step, whose single shared INSTANCE returns each
 * response unchanged; the private constructor keeps it the only instance.
 */
package com.torletia.teacher.ui.feature.mine.myaidou;

import com.torletia.teacher.bean.MyAidouBean;

import io.reactivex.rxjava3.functions.Function;

public final class MyAidouMapper implements Function<MyAidouBean, MyAidouBean> {
    public static final MyAidouMapper INSTANCE = new MyAidouMapper();

    private MyAidouMapper() {
    }

    public final MyAidouBean apply(MyAidouBean responseValue) throws Throwable {
        return responseValue;
    }
}
