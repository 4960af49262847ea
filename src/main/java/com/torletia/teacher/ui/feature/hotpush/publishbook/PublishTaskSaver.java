/*
 * Casts each upstream item to PublishTask and returns that same object, so an item of any other
 * type fails the stream with a ClassCastException.
 */
package com.torletia.teacher.ui.feature.hotpush.publishbook;

import com.torletia.teacher.bean.PublishTask;

import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava map step that emits each PublishTask unchanged.
 */
public final class PublishTaskSaver implements Function {

        /**
         * Single shared instance, and the private constructor keeps it the only one.
         */
        public static final PublishTaskSaver INSTANCE = new PublishTaskSaver();

        private PublishTaskSaver() {}

        @Override
        public final Object apply(Object it) throws Throwable {
            PublishTask publishTask = (PublishTask) it;

            return publishTask;
        }
    }
