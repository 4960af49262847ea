package com.torletia.teacher.ui.feature.gradingbook.searchbook;

import com.torletia.teacher.bean.BookListBean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Single shared instance: passes the BookListBean to SearchBookModel.access$1900 and returns it;
 * other types throw ClassCastException.
 */
public final class BookListResultFunction implements Function {
  public static final BookListResultFunction INSTANCE = new BookListResultFunction();

  private BookListResultFunction() {}

  @Override
  public final Object apply(Object value) throws Throwable {
    BookListBean bookList = (BookListBean)value;
    SearchBookModel.access$1900(bookList);
    return bookList;
  }
}
