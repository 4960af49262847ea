package com.torletia.teacher.ui.feature.gradingbook.searchbook;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Single shared instance: returns the BaseResponse unchanged;
 * other types throw ClassCastException.
 */
public final class BaseResponseFunction implements Function {
  public static final BaseResponseFunction INSTANCE = new BaseResponseFunction();

  private BaseResponseFunction() {}

  @Override
  public final Object apply(Object value) throws Throwable {
    BaseResponse response = (BaseResponse)value;
    return response;
  }
}
