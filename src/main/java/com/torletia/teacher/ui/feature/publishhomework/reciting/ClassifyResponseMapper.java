/*
 * Identity mapper used in ClassifyModel's request chain, kept as one shared instance.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/* Passes the response through unchanged. */
public final class ClassifyResponseMapper implements Function<BaseResponse, BaseResponse> {
  public static final ClassifyResponseMapper INSTANCE = new ClassifyResponseMapper();

  /**
   * The constructor is private, so INSTANCE is the only instance of this mapper.
   */
  private ClassifyResponseMapper() {
  }

  @Override
  public final BaseResponse apply(BaseResponse baseResponse) {
    return baseResponse;
  }
}
