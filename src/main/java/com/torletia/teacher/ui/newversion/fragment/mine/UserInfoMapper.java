package com.torletia.teacher.ui.newversion.fragment.mine;

import com.torletia.teacher.bean.UserInfoBean;

import e.a.a.b.n;

/**
 * Casts its argument to UserInfoBean and returns the same object. Any other type throws
 * ClassCastException.
 */
public final class UserInfoMapper implements n {
    public static final UserInfoMapper instance = new UserInfoMapper();

    private UserInfoMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        UserInfoBean userInfoBean = (UserInfoBean) obj;
        return userInfoBean;
    }
}
