/*
 * A pass-through function for RxJava map. It casts each item to ReciteCompleteList and returns the
 * same instance; an item of another type throws ClassCastException, which map turns into an
 * onError signal.
 */
package com.torletia.teacher.ui.feature.checkhomework.homeworkdetail;

import com.torletia.teacher.bean.ReciteCompleteList;

import io.reactivex.rxjava3.functions.Function;

//原样返回响应数据
public final class ReciteCompleteListMapper implements Function {

    public static final ReciteCompleteListMapper INSTANCE = new ReciteCompleteListMapper();

    private ReciteCompleteListMapper() {
    }

    @Override
    public final Object apply(Object it) {
        ReciteCompleteList list = (ReciteCompleteList) it;
        return list;
    }


}
