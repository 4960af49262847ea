package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.UserInfoBean;

import io.reactivex.rxjava3.functions.Function;

public final class PersonInfoUserInfoMapper implements Function {
   public static final PersonInfoUserInfoMapper INSTANCE = new PersonInfoUserInfoMapper();

   private PersonInfoUserInfoMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // PersonInfoModel.access$3300 runs synchronously on whichever thread delivers the item,
      // before the UserInfoBean is returned.
      PersonInfoModel.access$3300((UserInfoBean)value);
      return (UserInfoBean)value;
   }
}
