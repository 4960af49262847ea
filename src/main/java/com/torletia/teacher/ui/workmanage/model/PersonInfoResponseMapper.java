/*
 * Singleton RxJava map step that narrows each value to BaseResponse. It holds no fields, so
 * sharing INSTANCE across streams carries no state between them.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class PersonInfoResponseMapper implements Function {
   public static final PersonInfoResponseMapper INSTANCE = new PersonInfoResponseMapper();

   private PersonInfoResponseMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // Same pass-through shape as the other BaseResponse steps here.
      return (BaseResponse)value;
   }
}
