package com.torletia.teacher.ui.feature.publishhomework.reciting;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Runs ChoosePoetryModel's error check on each response and returns the same object. A Throwable
 * from that check ends the stream.
 */
public final class ChoosePoetryResponseMapper implements Function<BaseResponse, BaseResponse> {
  public static final ChoosePoetryResponseMapper INSTANCE = new ChoosePoetryResponseMapper();

  private ChoosePoetryResponseMapper() {
  }

  @Override
  public final BaseResponse apply(BaseResponse baseResponse) throws Throwable {
    ChoosePoetryModel.access$handleError(baseResponse);
    return baseResponse;
  }
}
