package com.torletia.teacher.ui.feature.gradingbook.searchbook;

import com.torletia.teacher.bean.PublishBean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Single shared instance: passes the PublishBean to SearchBookModel.access$4200 and returns the
 * same object unchanged.
 */
public final class PublishFunction implements Function {
  public static final PublishFunction INSTANCE = new PublishFunction();

  private PublishFunction() {}

  @Override
  public final Object apply(Object value) throws Throwable {
    PublishBean publish = (PublishBean)value;
    SearchBookModel.access$4200(publish);
    return publish;
  }
}
