package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.GroupListBean;

import io.reactivex.rxjava3.functions.Function;

public final class GroupAddGroupListObserver implements Function {
   public static final GroupAddGroupListObserver INSTANCE = new GroupAddGroupListObserver();

   private GroupAddGroupListObserver() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // A map step, not an Rx subscriber: it returns its own input.
      return (GroupListBean)value;
   }
}
