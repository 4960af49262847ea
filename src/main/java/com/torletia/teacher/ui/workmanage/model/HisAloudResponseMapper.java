package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class HisAloudResponseMapper implements Function {
   public static final HisAloudResponseMapper INSTANCE = new HisAloudResponseMapper();

   private HisAloudResponseMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // Any exception from HisAloudModel.access$1900 becomes the stream's error; on success this
      // same BaseResponse is re-emitted.
      HisAloudModel.access$1900((BaseResponse)value);
      return (BaseResponse)value;
   }
}
