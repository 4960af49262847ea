package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ReadShareResponseFilter implements Function {
   public static final ReadShareResponseFilter INSTANCE = new ReadShareResponseFilter();

   private ReadShareResponseFilter() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // Any result from ReadShareModel.access$1900 is ignored; the emitted value is always the
      // incoming BaseResponse.
      ReadShareModel.access$1900((BaseResponse)value);
      return (BaseResponse)value;
   }
}
