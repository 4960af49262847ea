/*
 * Singleton map step that casts each value to BaseResponse and returns it, with no side effect.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class GroupAddResponseHook implements Function {
   public static final GroupAddResponseHook INSTANCE = new GroupAddResponseHook();

   private GroupAddResponseHook() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      return (BaseResponse)value;
   }
}
