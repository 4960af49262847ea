/*
 * Identity RxJava Function for UserInfoBean responses: the cast gives the raw stream's element a
 * concrete type, and the same object is returned unchanged.
 */
package com.torletia.teacher.ui.newversion.fragment.mine;

import com.torletia.teacher.bean.UserInfoBean;

import io.reactivex.rxjava3.functions.Function;

public final class UserInfoMapper implements Function {
    public static final UserInfoMapper instance = new UserInfoMapper();

    private UserInfoMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        UserInfoBean userInfoBean = (UserInfoBean) obj;
        return userInfoBean;
    }
}
