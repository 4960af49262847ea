/*
 * Provides one shared, stateless Rx Function that casts its input to PublishBean and returns the
 * same object; any other type throws ClassCastException.
 */
package com.torletia.teacher.ui.feature.gradingbook.searchbook;

import com.torletia.teacher.bean.PublishBean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Single shared instance: returns the PublishBean unchanged.
 */
public final class PublishFunction implements Function {
  public static final PublishFunction INSTANCE = new PublishFunction();

  private PublishFunction() {}

  @Override
  public final Object apply(Object value) throws Throwable {
    PublishBean publish = (PublishBean)value;
    return publish;
  }
}
