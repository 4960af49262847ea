/*
 * Passes each Register result through unchanged, as a shared RxJava map function used by
 * RegisterModel.getRegister.
 */
package com.torletia.teacher.ui.feature.register;

import com.torletia.teacher.bean.Register;

import io.reactivex.rxjava3.functions.Function;

public final class RegisterMapper implements Function<Register, Register> {

    public static final RegisterMapper INSTANCE = new RegisterMapper();

    private RegisterMapper() {

    }

    @Override
    public Register apply(Register getData) throws Throwable {
         return getData;
    }

}
