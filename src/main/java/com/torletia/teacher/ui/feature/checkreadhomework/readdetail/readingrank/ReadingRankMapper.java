/*
 * Identity step for ReadingRankModel's ranking map call: apply returns the received ReadingRank
 * unchanged, and the private constructor leaves INSTANCE as the only object.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readdetail.readingrank;

import com.torletia.teacher.bean.ReadingRank;

import io.reactivex.rxjava3.functions.Function;

public final class ReadingRankMapper implements Function<ReadingRank,ReadingRank> {

    public static final ReadingRankMapper INSTANCE = new ReadingRankMapper();

    private ReadingRankMapper() {}

    @Override
    public ReadingRank apply(ReadingRank readingRank) throws Throwable {
        return readingRank;
    }
}
