/*
 * Identity step in PrizeModel's request chain: apply casts its input to PrizeCenter and returns
 * it, so an input of any other type throws ClassCastException.
 */
package com.torletia.teacher.ui.feature.mine.prize;

import com.torletia.teacher.bean.PrizeCenter;

import io.reactivex.rxjava3.functions.Function;

/**
 * Passes the prize center response through unchanged.
 */
public final class PrizeCenterMapper implements Function {
    /**
     * Holds no state, so one instance serves every request.
     */
    public static final PrizeCenterMapper INSTANCE = new PrizeCenterMapper();

    private PrizeCenterMapper() {
    }

    public final Object apply(Object o) throws Throwable {
       PrizeCenter prizeCenter = (PrizeCenter)o;
        return prizeCenter;
    }
}
