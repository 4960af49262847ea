package com.torletia.teacher.ui.feature.login;

import com.torletia.base.basebean.BaseResponse;

import e.a.a.b.n;

public final class UserLoginMapper implements n {
  public static final UserLoginMapper INSTANCE = new UserLoginMapper();

  private UserLoginMapper() {
  }

  @Override
  public final Object apply(Object object) throws Throwable {
    BaseResponse it = (BaseResponse) object;
    return it;
  }
}
