/*
 * A stateless RxJava Function that can sit in a map step on the share-report stream, so
 * CommentModel sees each response first.
 */
package com.torletia.teacher.ui.feature.checkhomework.comment;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * Hands the response to CommentModel and passes it on unchanged.
 */
public final class ShareResponseInterceptor implements Function<BaseResponse, BaseResponse> {

    /**
     * Holds no state, so one shared instance is enough, and the private constructor blocks others.
     */
    public static final ShareResponseInterceptor INSTANCE = new ShareResponseInterceptor();

    private ShareResponseInterceptor() {

    }

    @Override
    public final BaseResponse apply(BaseResponse baseResponse) throws Throwable {
        // If this throws, RxJava map turns it into onError and the response is dropped.
        CommentModel.handleShareResponse(baseResponse);
        return baseResponse;
    }
}
