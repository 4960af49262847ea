package com.torletia.teacher.ui.feature.checkhomework.homeworkdetail;

import com.torletia.teacher.bean.ReciteCompleteList;

import e.a.a.b.n;

//原样返回响应数据
public final class ReciteCompleteListMapper implements n {

    /**
     * One stateless instance, passed to map in ReciteTaskDetailModel for the completion list.
     */
    public static final ReciteCompleteListMapper INSTANCE = new ReciteCompleteListMapper();

    private ReciteCompleteListMapper() {
    }

    @Override
    public final Object apply(Object it) {
        ReciteCompleteList list = (ReciteCompleteList) it;
        return list;
    }


}
