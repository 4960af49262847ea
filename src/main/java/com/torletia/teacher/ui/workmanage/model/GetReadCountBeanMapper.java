/*
 * Singleton map step that narrows each emitted value to ReadTaskBean and returns it, reading and
 * changing no fields.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.ReadTaskBean;

import io.reactivex.rxjava3.functions.Function;

public final class GetReadCountBeanMapper implements Function {
   public static final GetReadCountBeanMapper INSTANCE = new GetReadCountBeanMapper();

   private GetReadCountBeanMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      return (ReadTaskBean)value;
   }
}
