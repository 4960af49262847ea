/*
 * RxJava map step that casts each emitted object to BookDetailBean and returns it unchanged; any
 * other type fails the cast and errors the stream.
 */
package com.torletia.teacher.ui.feature.gradingbook.bookdetailnew;

import com.torletia.teacher.bean.BookDetailBean;

import io.reactivex.rxjava3.functions.Function;

public final class BookDetailMapper implements Function {
	
	public static final BookDetailMapper INSTANCE = new BookDetailMapper();
	
	private BookDetailMapper() {
		super();
	}

	@Override
	public Object apply(Object ob) throws Throwable {
		
		final BookDetailBean _result = (BookDetailBean) ob;
		
		return _result;
	}
	
}
