/*
 * Identity function for RxJava pipelines over BaseResponse, kept as one shared instance; apply
 * hands back the same object without reading or altering any field.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Returns each response unchanged.
 */
public final class ChoosePoetryResponseMapper implements Function<BaseResponse, BaseResponse> {
  /**
   * The constructor is private, so this is the only instance that exists.
   */
  public static final ChoosePoetryResponseMapper INSTANCE = new ChoosePoetryResponseMapper();

  private ChoosePoetryResponseMapper() {
  }

  @Override
  public final BaseResponse apply(BaseResponse baseResponse) throws Throwable {
    return baseResponse;
  }
}
