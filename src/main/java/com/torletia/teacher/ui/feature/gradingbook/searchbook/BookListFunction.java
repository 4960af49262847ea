package com.torletia.teacher.ui.feature.gradingbook.searchbook;

import com.torletia.teacher.bean.BookListBean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Single shared instance: passes the BookListBean to SearchBookModel.access$3300 and returns the
 * same object unchanged.
 */
public final class BookListFunction implements Function {
  public static final BookListFunction INSTANCE = new BookListFunction();

  private BookListFunction() {}

  @Override
  public final Object apply(Object value) throws Throwable {
    BookListBean bookList = (BookListBean)value;
    SearchBookModel.access$3300(bookList);
    return bookList;
  }
}
