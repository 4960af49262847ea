/*
 * Stateless singleton used as an RxJava map step over GroupListBean values. It does no loading or
 * I/O, only one cast per emission.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.GroupListBean;

import io.reactivex.rxjava3.functions.Function;

public final class GroupAddGroupListLoader implements Function {
   public static final GroupAddGroupListLoader INSTANCE = new GroupAddGroupListLoader();

   private GroupAddGroupListLoader() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // The GroupListBean is emitted unchanged.
      return (GroupListBean)value;
   }
}
