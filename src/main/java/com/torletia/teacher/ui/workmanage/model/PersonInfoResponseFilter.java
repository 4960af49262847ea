/*
 * Stateless map step shared through INSTANCE. Each value is cast to BaseResponse, and a mismatch
 * ends the stream with an error.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class PersonInfoResponseFilter implements Function {
   public static final PersonInfoResponseFilter INSTANCE = new PersonInfoResponseFilter();

   private PersonInfoResponseFilter() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // Filters nothing: the BaseResponse always reaches downstream.
      return (BaseResponse)value;
   }
}
