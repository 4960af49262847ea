/*
 * Returns its input unchanged after casting it to GroupResultBean; ChooseLeaderModel uses it after
 * newAddGroup, and a wrong type throws ClassCastException.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.teacher.bean.GroupResultBean;

import io.reactivex.rxjava3.functions.Function;

public final class GroupResultMapper implements Function {

    public static final GroupResultMapper INSTANCE = new GroupResultMapper();

    private GroupResultMapper() {
    }

    @Override
    public final Object apply(Object t) throws Throwable {
        GroupResultBean groupResultBean = (GroupResultBean) t;
        return groupResultBean;
    }
}
