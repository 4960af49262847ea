package com.torletia.teacher.ui.feature.gradingbook.bookdetailnew;

import com.torletia.teacher.bean.AllClass;

import io.reactivex.rxjava3.functions.Function;

public final class AllClassFilter implements Function {

    public static final AllClassFilter INSTANCE = new AllClassFilter();

    private AllClassFilter() {
    }

    /**
     * Single shared instance. A non-AllClass item throws ClassCastException. The same object is
     * returned.
     */
    @Override
    public final Object apply(Object obj) throws Throwable {
        AllClass allClass = (AllClass) obj;
        return allClass;
    }
}
