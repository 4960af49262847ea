package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.JudgeResult;

import io.reactivex.rxjava3.functions.Function;

public final class ChooseMemberJudgeResultMapper implements Function {
   public static final ChooseMemberJudgeResultMapper INSTANCE = new ChooseMemberJudgeResultMapper();

   private ChooseMemberJudgeResultMapper() {
   }

   @Override
   public final Object apply(Object value) throws Throwable {
      // The JudgeResult is handed to ChooseMemberModel.access$3300; the value emitted downstream
      // is still the same object reference.
      ChooseMemberModel.access$3300((JudgeResult)value);
      return (JudgeResult)value;
   }
}
