/*
 * Supplies one stateless Rx Function that casts its input to BookTypeBean and returns that same
 * object, so a raw chain can be narrowed; other inputs throw ClassCastException.
 */
package com.torletia.teacher.ui.feature.gradingbook.searchbook;

import com.torletia.teacher.bean.BookTypeBean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Single shared instance: returns the BookTypeBean unchanged.
 */
public final class BookTypeFunction implements Function {
  public static final BookTypeFunction INSTANCE = new BookTypeFunction();

  private BookTypeFunction() {}

  @Override
  public final Object apply(Object value) throws Throwable {
    BookTypeBean bookType = (BookTypeBean)value;
    return bookType;
  }
}
