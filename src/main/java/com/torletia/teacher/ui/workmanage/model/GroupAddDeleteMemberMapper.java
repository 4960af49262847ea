package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.DeleteMemberBean;

import io.reactivex.rxjava3.functions.Function;

public final class GroupAddDeleteMemberMapper implements Function {
   public static final GroupAddDeleteMemberMapper INSTANCE = new GroupAddDeleteMemberMapper();

   private GroupAddDeleteMemberMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // Side call on GroupAddModel.access$4200 only; the map result is still the original
      // DeleteMemberBean reference.
      GroupAddModel.access$4200((DeleteMemberBean)value);
      return (DeleteMemberBean)value;
   }
}
