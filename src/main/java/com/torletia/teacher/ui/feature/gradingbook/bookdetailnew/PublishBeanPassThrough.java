/*
 * Identity mapper for a stream of PublishBean items: each item is cast and handed on as the same
 * object.
 */
package com.torletia.teacher.ui.feature.gradingbook.bookdetailnew;

import com.torletia.teacher.bean.PublishBean;

import io.reactivex.rxjava3.functions.Function;

public final class PublishBeanPassThrough implements Function {

    public static final PublishBeanPassThrough INSTANCE = new PublishBeanPassThrough();

    private PublishBeanPassThrough() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        // Any other item type throws ClassCastException here.
        PublishBean bean = (PublishBean) obj;
        return bean;
    }
}
