/*
 * Identity RxJava Function that casts each emitted value to BaseResponse and returns it unchanged,
 * so any other type throws ClassCastException.
 */
package com.torletia.teacher.ui.feature.login;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class UserLoginMapper implements Function {
  public static final UserLoginMapper INSTANCE = new UserLoginMapper();

  private UserLoginMapper() {
  }

  @Override
  public final Object apply(Object object) throws Throwable {
    BaseResponse it = (BaseResponse) object;
    return it;
  }
}
