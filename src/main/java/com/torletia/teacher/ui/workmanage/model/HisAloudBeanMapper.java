/*
 * Singleton RxJava map step that narrows each value to HisAloudBean. It reads no fields and keeps
 * no state.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.HisAloudBean;

import io.reactivex.rxjava3.functions.Function;

public final class HisAloudBeanMapper implements Function {
   public static final HisAloudBeanMapper INSTANCE = new HisAloudBeanMapper();

   private HisAloudBeanMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // The identical HisAloudBean reference is emitted.
      return (HisAloudBean)value;
   }
}
