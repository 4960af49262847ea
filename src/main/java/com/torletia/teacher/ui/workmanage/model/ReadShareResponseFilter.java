/*
 * Shared-instance map step over BaseResponse values. It keeps no state, and its cast is the only
 * check applied.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ReadShareResponseFilter implements Function {
   public static final ReadShareResponseFilter INSTANCE = new ReadShareResponseFilter();

   private ReadShareResponseFilter() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // The emitted value is always the incoming BaseResponse.
      return (BaseResponse)value;
   }
}
