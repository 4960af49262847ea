/*
 * Casts each upstream item to PublishBook and returns that same object, so an item of any other
 * type fails the stream with a ClassCastException.
 */
package com.torletia.teacher.ui.feature.hotpush.publishbook;

import com.torletia.teacher.bean.PublishBook;

import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava map step that emits each PublishBook unchanged.
 */
public final class PublishBookSaver implements Function {

        /**
         * Single shared instance, and the private constructor keeps it the only one.
         */
        public static final PublishBookSaver INSTANCE = new PublishBookSaver();

        private PublishBookSaver() {}

        @Override
        public final Object apply(Object it) throws Throwable {
            PublishBook publishTask = (PublishBook) it;

            return publishTask;
        }
    }
