/*
 * Stateless singleton whose cast to MessageBean is the only check on each value. A mismatch
 * surfaces downstream as an error.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.MessageBean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Pass-through Rx Function for MessageBean: returns the input object.
 */
public final class MessageBeanMapper implements Function {
   public static final MessageBeanMapper INSTANCE = new MessageBeanMapper();

   private MessageBeanMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      return (MessageBean)value;
   }
}
