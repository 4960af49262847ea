/*
 * Identity mapper for a stream of BookDetailBean items: each item is cast and handed on as the
 * same object.
 */
package com.torletia.teacher.ui.feature.gradingbook.bookdetailnew;

import com.torletia.teacher.bean.BookDetailBean;

import io.reactivex.rxjava3.functions.Function;

public final class BookDetailBeanFilter implements Function {

    public static final BookDetailBeanFilter INSTANCE = new BookDetailBeanFilter();

    private BookDetailBeanFilter() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        // Any other item type throws ClassCastException here.
        BookDetailBean bean = (BookDetailBean) obj;
        return bean;
    }
}
