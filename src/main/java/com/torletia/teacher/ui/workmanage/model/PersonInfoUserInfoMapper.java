/*
 * Stateless singleton map step that narrows each emitted value to UserInfoBean. A value of another
 * type becomes an onError.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.UserInfoBean;

import io.reactivex.rxjava3.functions.Function;

public final class PersonInfoUserInfoMapper implements Function {
   public static final PersonInfoUserInfoMapper INSTANCE = new PersonInfoUserInfoMapper();

   private PersonInfoUserInfoMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // The UserInfoBean is returned unchanged.
      return (UserInfoBean)value;
   }
}
