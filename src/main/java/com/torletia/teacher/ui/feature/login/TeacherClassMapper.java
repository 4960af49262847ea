/*
 * Identity RxJava Function that casts each emitted value to TeacherClassBean and returns it
 * unchanged, so a value of any other type throws ClassCastException.
 */
package com.torletia.teacher.ui.feature.login;

import com.torletia.teacher.bean.TeacherClassBean;

import io.reactivex.rxjava3.functions.Function;

public final class TeacherClassMapper implements Function {
  public static final TeacherClassMapper INSTANCE = new TeacherClassMapper();

  private TeacherClassMapper() {
  }

  @Override
  public final Object apply(Object object) throws Throwable {
    TeacherClassBean it = (TeacherClassBean) object;
    return it;
  }
}
