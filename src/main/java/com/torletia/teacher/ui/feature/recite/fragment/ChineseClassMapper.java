package com.torletia.teacher.ui.feature.recite.fragment;

import com.torletia.teacher.bean.ChineseClass;

import e.a.a.b.n;

/**
 * A stateless mapper, so one shared INSTANCE is enough. It calls ChineseClassModel.access$1900 on
 * the ChineseClass and then returns the same object unchanged.
 */
public final class ChineseClassMapper implements n {
  public static final ChineseClassMapper INSTANCE = new ChineseClassMapper();

  private ChineseClassMapper() {
  }

  @Override
  public final Object apply(Object obj) throws Throwable {
    // Any input that is not a ChineseClass throws ClassCastException here.
    ChineseClass chineseClass = (ChineseClass) obj;
    ChineseClassModel.access$1900(chineseClass);
    return chineseClass;
  }
}
