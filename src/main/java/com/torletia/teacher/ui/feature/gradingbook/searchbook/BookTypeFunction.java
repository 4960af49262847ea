package com.torletia.teacher.ui.feature.gradingbook.searchbook;

import com.torletia.teacher.bean.BookTypeBean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Single shared instance: passes the BookTypeBean to SearchBookModel.access$3400 and returns the
 * same object unchanged.
 */
public final class BookTypeFunction implements Function {
  public static final BookTypeFunction INSTANCE = new BookTypeFunction();

  private BookTypeFunction() {}

  @Override
  public final Object apply(Object value) throws Throwable {
    BookTypeBean bookType = (BookTypeBean)value;
    SearchBookModel.access$3400(bookType);
    return bookType;
  }
}
