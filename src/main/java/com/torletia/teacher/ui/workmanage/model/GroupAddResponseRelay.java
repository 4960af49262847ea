package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * The same BaseResponse instance goes downstream; GroupAddModel.access$4100 always sees it before
 * any later operator does.
 */
public final class GroupAddResponseRelay implements Function {
   public static final GroupAddResponseRelay INSTANCE = new GroupAddResponseRelay();

   private GroupAddResponseRelay() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      GroupAddModel.access$4100((BaseResponse)value);
      return (BaseResponse)value;
   }
}
