package com.torletia.teacher.ui.feature.paybook.address.addresslist;

import com.torletia.base.basebean.BaseResponse;

import e.a.a.b.n;

/**
 * Identity mapper that casts and returns the same response; any other type throws
 * ClassCastException.
 */
public final class BaseResponseMapper implements n {
  public static final BaseResponseMapper INSTANCE = new BaseResponseMapper();

  private BaseResponseMapper() {
  }

  @Override
  public final Object apply(Object value) throws Throwable {
    BaseResponse response = (BaseResponse) value;
    return response;
  }
}
