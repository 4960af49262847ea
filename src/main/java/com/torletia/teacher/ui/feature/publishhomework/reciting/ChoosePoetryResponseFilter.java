package com.torletia.teacher.ui.feature.publishhomework.reciting;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Runs ChoosePoetryModel's status check on each response and returns the same object. A Throwable
 * from that check ends the stream.
 */
public final class ChoosePoetryResponseFilter implements Function<BaseResponse, BaseResponse> {
  public static final ChoosePoetryResponseFilter INSTANCE = new ChoosePoetryResponseFilter();

  private ChoosePoetryResponseFilter() {
  }

  @Override
  public final BaseResponse apply(BaseResponse baseResponse) throws Throwable {
    ChoosePoetryModel.access$handleStatus(baseResponse);
    return baseResponse;
  }
}
