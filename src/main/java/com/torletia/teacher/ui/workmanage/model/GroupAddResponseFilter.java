/*
 * Stateless map step for BaseResponse streams, used through the single INSTANCE. A value of
 * another type fails the cast and ends the stream with an error.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class GroupAddResponseFilter implements Function {
   public static final GroupAddResponseFilter INSTANCE = new GroupAddResponseFilter();

   private GroupAddResponseFilter() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // No value is dropped here: every BaseResponse is returned.
      return (BaseResponse)value;
   }
}
