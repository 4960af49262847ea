/*
 * Singleton map step whose apply casts to BaseResponse. A value of another type fails there and
 * reaches subscribers as onError.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ReadShareResponseMapper implements Function {
   public static final ReadShareResponseMapper INSTANCE = new ReadShareResponseMapper();

   private ReadShareResponseMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // Returns its input, so the stream type stays BaseResponse.
      return (BaseResponse)value;
   }
}
