/*
 * Shared-instance map step that casts each value to DeleteMemberBean. It holds no fields, so the
 * one INSTANCE can sit in any number of streams at once.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.DeleteMemberBean;

import io.reactivex.rxjava3.functions.Function;

public final class GroupAddDeleteMemberMapper implements Function {
   public static final GroupAddDeleteMemberMapper INSTANCE = new GroupAddDeleteMemberMapper();

   private GroupAddDeleteMemberMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // The map result is the original DeleteMemberBean reference.
      return (DeleteMemberBean)value;
   }
}
