package com.torletia.teacher.ui.feature.recite.fragment;

import com.torletia.teacher.bean.ChineseClass;

import io.reactivex.rxjava3.functions.Function;

/**
 * A stateless mapper, so one shared INSTANCE is enough. It returns the ChineseClass
 * unchanged.
 */
public final class ChineseClassMapper implements Function {
  public static final ChineseClassMapper INSTANCE = new ChineseClassMapper();

  private ChineseClassMapper() {
  }

  @Override
  public final Object apply(Object obj) throws Throwable {
    // Any input that is not a ChineseClass throws ClassCastException here.
    ChineseClass chineseClass = (ChineseClass) obj;
    return chineseClass;
  }
}
