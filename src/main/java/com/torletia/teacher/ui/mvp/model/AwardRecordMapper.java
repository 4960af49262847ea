/*
 * Casts each emitted item to AwardRecord and returns it unchanged. The private constructor means
 * the one stateless INSTANCE is shared by every stream.
 */
package com.torletia.teacher.ui.mvp.model;

import com.torletia.teacher.bean.AwardRecord;

import io.reactivex.rxjava3.functions.Function;

public final class AwardRecordMapper implements Function {
    public final static AwardRecordMapper INSTANCE = new AwardRecordMapper();

    private AwardRecordMapper() {}

    @Override
    public final Object apply(Object t) throws Throwable {
        AwardRecord awardRecord = (AwardRecord) t;
        return awardRecord;
    }
}
