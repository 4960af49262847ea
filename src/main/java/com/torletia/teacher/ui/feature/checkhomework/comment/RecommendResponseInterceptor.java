/*
 * A stateless RxJava Function that can sit in a map step on the recommend stream, so CommentModel
 * sees each response before downstream subscribers do.
 */
package com.torletia.teacher.ui.feature.checkhomework.comment;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Hands the response to CommentModel and passes it on unchanged.
 */
public final class RecommendResponseInterceptor implements Function<BaseResponse, BaseResponse> {

    /**
     * Holds no state, so one shared instance serves every stream, and the private constructor
     * blocks others.
     */
    public static final RecommendResponseInterceptor INSTANCE = new RecommendResponseInterceptor();

    private RecommendResponseInterceptor() {

    }

    @Override
    public final BaseResponse apply(BaseResponse baseResponse) throws Throwable {
        // If this throws, RxJava map turns it into onError and the response is dropped.
        CommentModel.handleRecommendResponse(baseResponse);
        return baseResponse;
    }
}
