package com.torletia.teacher.ui.feature.gradingbook.searchbook;

import com.torletia.teacher.bean.AllClass;

import io.reactivex.rxjava3.functions.Function;

/**
 * Single shared instance for an Rx chain: returns the AllClass unchanged.
 */
public final class AllClassFunction implements Function {
  public static final AllClassFunction INSTANCE = new AllClassFunction();

  private AllClassFunction() {}

  @Override
  public final Object apply(Object value) throws Throwable {
    AllClass allClass = (AllClass)value;
    return allClass;
  }
}
