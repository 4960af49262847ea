/*
 * Casts each emitted item to BookDetailExamList and returns the same object. The single shared
 * INSTANCE works because the class holds no state.
 */
package com.torletia.teacher.ui.mvp.model;

import com.torletia.teacher.bean.BookDetailExamList;

import io.reactivex.rxjava3.functions.Function;

public final class HasExamMapper implements Function {
    public final static HasExamMapper INSTANCE = new HasExamMapper();

    private HasExamMapper() {}

    @Override
    public final Object apply(Object t) throws Throwable {
        BookDetailExamList bookDetail = (BookDetailExamList) t;
        return bookDetail;
    }
}
