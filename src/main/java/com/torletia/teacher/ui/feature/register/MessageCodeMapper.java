/*
 * Passes each MessageCode through unchanged, as a shared RxJava map function used by
 * RegisterModel.getCode after the code request.
 */
package com.torletia.teacher.ui.feature.register;

import com.torletia.teacher.bean.MessageCode;

import io.reactivex.rxjava3.functions.Function;

public final class MessageCodeMapper implements Function<MessageCode, MessageCode> {

    public static final MessageCodeMapper INSTANCE = new MessageCodeMapper();

    private MessageCodeMapper() {

    }

    @Override
    public MessageCode apply(MessageCode getData) throws Throwable {
         return getData;
    }

}
