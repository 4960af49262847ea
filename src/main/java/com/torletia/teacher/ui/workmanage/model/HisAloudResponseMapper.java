/*
 * Shared-instance map step for BaseResponse values. A value of the wrong type fails the cast, and
 * Rx turns that failure into an onError.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class HisAloudResponseMapper implements Function {
   public static final HisAloudResponseMapper INSTANCE = new HisAloudResponseMapper();

   private HisAloudResponseMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // The same BaseResponse is re-emitted.
      return (BaseResponse)value;
   }
}
