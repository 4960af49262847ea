package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * A map Function, not a subscriber: PersonInfoModel.access$4100 runs on each BaseResponse, which
 * is then returned.
 */
public final class PersonInfoResponseObserver implements Function {
   public static final PersonInfoResponseObserver INSTANCE = new PersonInfoResponseObserver();

   private PersonInfoResponseObserver() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      PersonInfoModel.access$4100((BaseResponse)value);
      return (BaseResponse)value;
   }
}
