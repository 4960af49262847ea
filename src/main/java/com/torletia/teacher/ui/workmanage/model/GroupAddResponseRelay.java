/*
 * Stateless map step for BaseResponse streams, shared through INSTANCE. The cast is its only check
 * on the value.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * The same BaseResponse instance goes downstream.
 */
public final class GroupAddResponseRelay implements Function {
   public static final GroupAddResponseRelay INSTANCE = new GroupAddResponseRelay();

   private GroupAddResponseRelay() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      return (BaseResponse)value;
   }
}
