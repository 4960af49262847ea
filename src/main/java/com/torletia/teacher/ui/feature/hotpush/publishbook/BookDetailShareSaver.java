/*
 * Casts each upstream item to BookDetailShare and returns that same object, so an item of any
 * other type fails the stream with a ClassCastException.
 */
package com.torletia.teacher.ui.feature.hotpush.publishbook;

import com.torletia.teacher.bean.BookDetailShare;

import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava map step that emits each BookDetailShare unchanged.
 */
public final class BookDetailShareSaver implements Function {

        /**
         * Single shared instance, and the private constructor keeps it the only one.
         */
        public static final BookDetailShareSaver INSTANCE = new BookDetailShareSaver();

        private BookDetailShareSaver() {}

        @Override
        public final Object apply(Object it) throws Throwable {
            BookDetailShare publishTask = (BookDetailShare) it;

            return publishTask;
        }
    }
