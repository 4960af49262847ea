/*
 * RxJava map step used for the support call; it casts each emission to BaseResponse and returns it
 * unchanged, so other types error the stream.
 */
package com.torletia.teacher.ui.feature.gradingbook.bookdetailnew;

import com.torletia.base.basebean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class SupportResponseMapper implements Function {
	
	public static final SupportResponseMapper INSTANCE = new SupportResponseMapper();
	
	private SupportResponseMapper() {
		super();
	}

	@Override
	public Object apply(Object ob) throws Throwable {
		
		final BaseResponse _result = (BaseResponse) ob;
		
		return _result;
	}
	
}
