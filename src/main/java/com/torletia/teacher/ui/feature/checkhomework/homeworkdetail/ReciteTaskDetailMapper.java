/*
 * A pass-through function for RxJava map. It casts each item to ReciteTaskDetail and returns that
 * same object; an item of any other type throws ClassCastException inside map and so becomes an
 * error on the stream.
 */
package com.torletia.teacher.ui.feature.checkhomework.homeworkdetail;

import com.torletia.teacher.bean.ReciteTaskDetail;

import io.reactivex.rxjava3.functions.Function;

//原样返回响应数据
public final class ReciteTaskDetailMapper implements Function {

    public static final ReciteTaskDetailMapper INSTANCE = new ReciteTaskDetailMapper();

    private ReciteTaskDetailMapper() {
    }

    @Override
    public final Object apply(Object it) {
        ReciteTaskDetail detail = (ReciteTaskDetail) it;
        return detail;
    }


}
