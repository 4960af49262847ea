/*
 * Casts each item in an RxJava pipeline to MessageCode and returns the same reference.
 */
package com.torletia.teacher.bean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Stateless singleton RxJava Function. It returns each MessageCode unchanged.
 */
public final class MessageCodeMapper implements Function
{
    public static final MessageCodeMapper INSTANCE = new MessageCodeMapper();

    private MessageCodeMapper()
    {
    }

    @Override
    public final Object apply(Object obj) throws Throwable
    {
        // A non-MessageCode input throws ClassCastException; null passes the cast.
        MessageCode data = (MessageCode) obj;
        return data;
    }
}
