package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.GroupListBean;

import io.reactivex.rxjava3.functions.Function;

public final class GroupAddGroupListObserver implements Function {
   public static final GroupAddGroupListObserver INSTANCE = new GroupAddGroupListObserver();

   private GroupAddGroupListObserver() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // A map step, not an Rx subscriber: it calls GroupAddModel.access$4300 and returns its own
      // input.
      GroupAddModel.access$4300((GroupListBean)value);
      return (GroupListBean)value;
   }
}
