/*
 * Supplies a shared, stateless Rx Function that narrows an untyped chain element to BookListBean
 * by a cast, giving back the identical object, just as BookListFunction does.
 */
package com.torletia.teacher.ui.feature.gradingbook.searchbook;

import com.torletia.teacher.bean.BookListBean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Single shared instance: returns the BookListBean unchanged;
 * other types throw ClassCastException.
 */
public final class BookListResultFunction implements Function {
  public static final BookListResultFunction INSTANCE = new BookListResultFunction();

  private BookListResultFunction() {}

  @Override
  public final Object apply(Object value) throws Throwable {
    BookListBean bookList = (BookListBean)value;
    return bookList;
  }
}
