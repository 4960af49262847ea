package com.torletia.teacher.ui.feature.checkhomework;

import com.torletia.teacher.bean.AllClass;

import e.a.a.b.n;

public final class AllClassMapper implements n {
    /**
     * Has no state, so one shared INSTANCE serves every stream.
     */
    public static final AllClassMapper INSTANCE = new AllClassMapper();

    private AllClassMapper() {
    }

    @Override
    public final Object apply(Object object) throws Throwable {
        AllClass allClass = (AllClass) object;
        // Any return value is discarded, and the same AllClass object is passed on.
        ReciteTaskModel.mapAllClass(allClass);
        return allClass;
    }
}
