package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.DeleteMemberBean;

import io.reactivex.rxjava3.functions.Function;

public final class ChooseLeaderDeleteMemberMapper implements Function {
   public static final ChooseLeaderDeleteMemberMapper INSTANCE = new ChooseLeaderDeleteMemberMapper();

   private ChooseLeaderDeleteMemberMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // Runs ChooseLeaderModel.access$1900 on the bean, then emits that same instance; a
      // non-DeleteMemberBean fails the cast first.
      ChooseLeaderModel.access$1900((DeleteMemberBean)value);
      return (DeleteMemberBean)value;
   }
}
