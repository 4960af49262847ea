/*
 * Singleton RxJava map step that narrows each value to JudgeResult. The private constructor keeps
 * INSTANCE as the only object of this class.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.JudgeResult;

import io.reactivex.rxjava3.functions.Function;

public final class GroupAddJudgeResultMapper implements Function {
   public static final GroupAddJudgeResultMapper INSTANCE = new GroupAddJudgeResultMapper();

   private GroupAddJudgeResultMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // The JudgeResult is emitted unchanged.
      return (JudgeResult)value;
   }
}
