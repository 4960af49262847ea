/*
 * A stateless RxJava Function that hands each result through unchanged; it is shared through the
 * single instance field.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.lookwrong;

import com.torletia.teacher.bean.WrongTestListBean;

import io.reactivex.rxjava3.functions.Function;

//原样返回请求结果
public final class WrongTestListMapper implements Function {
    /**
     * The private constructor makes this the only instance.
     */
    public static final WrongTestListMapper instance = new WrongTestListMapper();

    private WrongTestListMapper() {
    }

    @Override
    public final Object apply(Object result) throws Throwable {
        // A result that is not a WrongTestListBean throws ClassCastException inside the stream and
        // reaches the subscriber's error path.
        WrongTestListBean bean = (WrongTestListBean) result;
        return bean;
    }
}
