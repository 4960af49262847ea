package com.torletia.teacher.bean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Stateless singleton RxJava Function. It passes each MessageCode to RegisterModel.access$1900 and
 * returns that same instance.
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
        MessageCode data = (MessageCode) obj;
        RegisterModel.access$1900(data);
        return data;
    }
}
