package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * A map Function, not a subscriber: each BaseResponse is returned unchanged.
 */
public final class PersonInfoResponseObserver implements Function {
   public static final PersonInfoResponseObserver INSTANCE = new PersonInfoResponseObserver();

   private PersonInfoResponseObserver() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      return (BaseResponse)value;
   }
}
