/*
 * Map step that hands each BaseResponse to FeedBackModel.logResponse and then re-emits that same
 * object. The singleton keeps no state between emissions.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class FeedBackResponseMapper implements Function {
   public static final FeedBackResponseMapper INSTANCE = new FeedBackResponseMapper();

   private FeedBackResponseMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // The cast runs before the call, so a value of the wrong type fails here and logResponse is
      // never reached. Anything logResponse throws becomes an onError.
      FeedBackModel.logResponse((BaseResponse)value);
      return (BaseResponse)value;
   }
}
