/*
 * An identity step for set-default replies: it casts the value to BaseResponse and returns the
 * same object, so a value of any other type fails the stream with ClassCastException.
 */
package com.torletia.teacher.ui.feature.paybook.address.addresslist;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class BaseResponseMapper implements Function {
  public static final BaseResponseMapper INSTANCE = new BaseResponseMapper();

  private BaseResponseMapper() {
  }

  @Override
  public final Object apply(Object value) throws Throwable {
    BaseResponse response = (BaseResponse) value;
    return response;
  }
}
