/*
 * Shared-instance RxJava map step that narrows each value to JudgeResult. A ClassCastException
 * thrown in apply reaches subscribers through onError, as any mapper exception does.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.JudgeResult;

import io.reactivex.rxjava3.functions.Function;

public final class ChooseMemberJudgeResultMapper implements Function {
   public static final ChooseMemberJudgeResultMapper INSTANCE = new ChooseMemberJudgeResultMapper();

   private ChooseMemberJudgeResultMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // The value emitted downstream is the same JudgeResult reference.
      return (JudgeResult)value;
   }
}
