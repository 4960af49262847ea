/*
 * Identity function for RxJava pipelines over BaseResponse, shared as one instance; apply hands
 * back the same object, so success checks happen further downstream.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Returns each response unchanged.
 */
public final class ChoosePoetryResponseFilter implements Function<BaseResponse, BaseResponse> {
  /**
   * The constructor is private, so this is the only instance that exists.
   */
  public static final ChoosePoetryResponseFilter INSTANCE = new ChoosePoetryResponseFilter();

  private ChoosePoetryResponseFilter() {
  }

  @Override
  public final BaseResponse apply(BaseResponse baseResponse) throws Throwable {
    return baseResponse;
  }
}
