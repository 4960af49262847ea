/*
 * Single-instance RxJava mapper that casts each emitted item to BookOrder and returns the same
 * reference, throwing ClassCastException for other types.
 */
package com.torletia.teacher.ui.feature.paybook;

import com.torletia.teacher.bean.BookOrder;

import io.reactivex.rxjava3.functions.Function;

public final class BookOrderFunc implements Function {
    public static final BookOrderFunc INSTANCE = new BookOrderFunc();

    private BookOrderFunc() {
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        BookOrder order = (BookOrder) o;
        return order;
    }
}
