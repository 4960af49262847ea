/*
 * RxJava map step that casts each emitted object to BaseResponse and returns it unchanged; an
 * object of another type fails the cast and errors the stream.
 */
package com.torletia.teacher.ui.feature.gradingbook.bookdetailnew;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class BaseResponseMapper implements Function {
	
	public static final BaseResponseMapper INSTANCE = new BaseResponseMapper();
	
	private BaseResponseMapper() {
		super();
	}

	@Override
	public Object apply(Object ob) throws Throwable {
		
		final BaseResponse _result = (BaseResponse) ob;
		
		return _result;
	}
	
}
