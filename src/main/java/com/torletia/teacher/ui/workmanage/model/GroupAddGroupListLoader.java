package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.GroupListBean;

import io.reactivex.rxjava3.functions.Function;

public final class GroupAddGroupListLoader implements Function {
   public static final GroupAddGroupListLoader INSTANCE = new GroupAddGroupListLoader();

   private GroupAddGroupListLoader() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // If GroupAddModel.access$3400 throws, map turns it into onError and this GroupListBean is
      // never emitted.
      GroupAddModel.access$3400((GroupListBean)value);
      return (GroupListBean)value;
   }
}
