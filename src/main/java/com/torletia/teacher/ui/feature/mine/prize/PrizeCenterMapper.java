package com.torletia.teacher.ui.feature.mine.prize;

import com.torletia.teacher.bean.PrizeCenter;

import e.a.a.b.n;

/**
 * Passes the prize center response through unchanged.
 */
public final class PrizeCenterMapper implements n {
    /**
     * The mapper holds no state, so one shared instance serves every request.
     */
    public static final PrizeCenterMapper INSTANCE = new PrizeCenterMapper();

    private PrizeCenterMapper() {
    }

    /**
     * Only casts. Any value that is not a PrizeCenter throws ClassCastException.
     */
    public final Object apply(Object o) throws Throwable {
       PrizeCenter prizeCenter = (PrizeCenter)o;
        return prizeCenter;
    }
}
