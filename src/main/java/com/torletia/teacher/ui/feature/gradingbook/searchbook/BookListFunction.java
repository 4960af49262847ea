/*
 * Holds one stateless Rx Function that casts an untyped value to BookListBean and passes the same
 * reference on; any other type fails with ClassCastException.
 */
package com.torletia.teacher.ui.feature.gradingbook.searchbook;

import com.torletia.teacher.bean.BookListBean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Single shared instance: returns the BookListBean unchanged.
 */
public final class BookListFunction implements Function {
  public static final BookListFunction INSTANCE = new BookListFunction();

  private BookListFunction() {}

  @Override
  public final Object apply(Object value) throws Throwable {
    BookListBean bookList = (BookListBean)value;
    return bookList;
  }
}
