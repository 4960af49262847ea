package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.ChooseMemberBean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Identity map with a side call: the emitted ChooseMemberBean is the input object after
 * access$1900 runs.
 */
public final class ChooseMemberBeanMapper implements Function {
   public static final ChooseMemberBeanMapper INSTANCE = new ChooseMemberBeanMapper();

   private ChooseMemberBeanMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      ChooseMemberModel.access$1900((ChooseMemberBean)value);
      return (ChooseMemberBean)value;
   }
}
