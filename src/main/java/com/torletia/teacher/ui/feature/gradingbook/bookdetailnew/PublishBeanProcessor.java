package com.torletia.teacher.ui.feature.gradingbook.bookdetailnew;

import com.torletia.teacher.bean.PublishBean;

import io.reactivex.rxjava3.functions.Function;

public final class PublishBeanProcessor implements Function {

    public static final PublishBeanProcessor INSTANCE = new PublishBeanProcessor();

    private PublishBeanProcessor() {
    }

    /**
     * Single shared instance. A non-PublishBean item throws ClassCastException. The same bean is
     * returned.
     */
    @Override
    public final Object apply(Object obj) throws Throwable {
        PublishBean bean = (PublishBean) obj;
        return bean;
    }
}
