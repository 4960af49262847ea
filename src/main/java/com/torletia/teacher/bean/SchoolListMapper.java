package com.torletia.teacher.bean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Stateless singleton for use as an RxJava Function. It returns each SchoolList
 * unchanged.
 */
public final class SchoolListMapper implements Function
{
    public static final SchoolListMapper INSTANCE = new SchoolListMapper();

    private SchoolListMapper()
    {
    }

    @Override
    public final Object apply(Object obj) throws Throwable
    {
        // Any input that is not a SchoolList throws ClassCastException inside the stream.
        SchoolList list = (SchoolList) obj;
        return obj;
    }
}
