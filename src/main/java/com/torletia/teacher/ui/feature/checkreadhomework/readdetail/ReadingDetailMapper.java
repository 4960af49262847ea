/*
 * Identity step for CheckReadingDetailModel's map call: apply returns the received ReadindDetail
 * unchanged, and the private constructor leaves INSTANCE as the only object.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readdetail;

import com.torletia.teacher.bean.ReadindDetail;

import io.reactivex.rxjava3.functions.Function;

public final class ReadingDetailMapper implements Function<ReadindDetail,ReadindDetail> {

    public static final ReadingDetailMapper INSTANCE = new ReadingDetailMapper();

    private ReadingDetailMapper() {}

    @Override
    public ReadindDetail apply(ReadindDetail readindDetail) throws Throwable {
        return readindDetail;
    }
}
