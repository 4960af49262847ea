package com.torletia.teacher.bean;

import io.reactivex.rxjava3.functions.Function;

/**
 * Stateless singleton RxJava Function. It returns each Register unchanged.
 */
public final class RegisterMapper implements Function
{
    public static final RegisterMapper INSTANCE = new RegisterMapper();

    private RegisterMapper()
    {
    }

    @Override
    public final Object apply(Object obj) throws Throwable
    {
        Register data = (Register) obj;
        return data;
    }
}
