/*
 * Stateless RxJava map step reached only through the shared INSTANCE, because the constructor is
 * private. It narrows an untyped stream value to DeleteMemberBean and reads none of its fields.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.DeleteMemberBean;

import io.reactivex.rxjava3.functions.Function;

public final class ChooseLeaderDeleteMemberMapper implements Function {
   public static final ChooseLeaderDeleteMemberMapper INSTANCE = new ChooseLeaderDeleteMemberMapper();

   private ChooseLeaderDeleteMemberMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // Emits the same instance; a non-DeleteMemberBean fails the cast.
      return (DeleteMemberBean)value;
   }
}
