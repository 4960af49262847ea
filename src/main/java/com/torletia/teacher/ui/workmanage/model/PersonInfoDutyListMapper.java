/*
 * Singleton map step that narrows each value to DutyListBean and returns it with no other effect.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.DutyListBean;

import io.reactivex.rxjava3.functions.Function;

public final class PersonInfoDutyListMapper implements Function {
   public static final PersonInfoDutyListMapper INSTANCE = new PersonInfoDutyListMapper();

   private PersonInfoDutyListMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      return (DutyListBean)value;
   }
}
