/*
 * RxJava map step that casts each emitted object to ShareListBean and returns it unchanged; any
 * other type fails the cast and errors the stream.
 */
package com.torletia.teacher.ui.feature.gradingbook.bookdetailnew;

import com.torletia.teacher.bean.ShareListBean;

import io.reactivex.rxjava3.functions.Function;

public final class ShareListMapper implements Function {
	
	public static final ShareListMapper INSTANCE = new ShareListMapper();
	
	private ShareListMapper() {
		super();
	}

	@Override
	public Object apply(Object ob) throws Throwable {
		
		final ShareListBean _result = (ShareListBean) ob;
		
		return _result;
	}
	
}
