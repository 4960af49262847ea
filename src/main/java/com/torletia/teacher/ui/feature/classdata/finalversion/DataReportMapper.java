/*
 * An RxJava Function singleton whose apply casts its argument to DataReportBean and returns the
 * same object, so a mapped stream of reports keeps its values as they are.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion;

import com.torletia.teacher.bean.DataReportBean;

import io.reactivex.rxjava3.functions.Function;

// Returns the report unchanged
public final class DataReportMapper implements Function {
    /**
     * Shared stateless instance; the private constructor prevents others.
     */
    public static final DataReportMapper INSTANCE = new DataReportMapper();

    private DataReportMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        // An argument of any other type throws ClassCastException at this cast.
        DataReportBean dataReportBean = (DataReportBean) obj;
        return dataReportBean;
    }
}
