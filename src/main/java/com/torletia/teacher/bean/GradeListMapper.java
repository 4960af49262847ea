package com.torletia.teacher.bean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Stateless singleton RxJava Function. It returns each GradeList unchanged.
 */
public final class GradeListMapper implements Function
{
    public static final GradeListMapper INSTANCE = new GradeListMapper();

    private GradeListMapper()
    {
    }

    @Override
    public final Object apply(Object obj) throws Throwable
    {
        GradeList data = (GradeList) obj;
        return data;
    }
}
