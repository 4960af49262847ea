/*
 * Singleton map step for ChooseMemberBean streams. Because it implements the raw Function type,
 * the cast in apply is the only type check, and it runs once per emission.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.ChooseMemberBean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Identity map: the emitted ChooseMemberBean is the input object.
 */
public final class ChooseMemberBeanMapper implements Function {
   public static final ChooseMemberBeanMapper INSTANCE = new ChooseMemberBeanMapper();

   private ChooseMemberBeanMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      return (ChooseMemberBean)value;
   }
}
