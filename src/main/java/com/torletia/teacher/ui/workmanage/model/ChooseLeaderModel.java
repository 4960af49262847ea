/*
 * Builds the request streams used when choosing a group leader. newAddGroup sends a NewAddGroup
 * and yields a GroupResultBean. deleteMember sends a SetLeaderBean and yields a DeleteMemberBean.
 * Both send the cache-control value and the current token, then apply the RxSchedulers
 * transformer.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.DeleteMemberBean;
import com.torletia.teacher.bean.GroupResultBean;
import com.torletia.teacher.bean.NewAddGroup;
import com.torletia.teacher.bean.SetLeaderBean;
import com.torletia.teacher.ui.workmanage.contract.ChooseLeaderContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class ChooseLeaderModel implements ChooseLeaderContract.Model {

    @Override
    public Observable<GroupResultBean> newAddGroup(NewAddGroup newAddGroup) {
        // GroupResultMapper only casts, so the GroupResultBean is emitted exactly as received.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .newAddGroup(ApiClient.getCacheControl(), AppApplication.getToken(), newAddGroup)
                .map(GroupResultMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<DeleteMemberBean> deleteMember(SetLeaderBean setLeaderBean) {

        // The same deleteMember endpoint is called from GroupAddModel, which maps its result
        // through a different mapper.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .deleteMember(ApiClient.getCacheControl(), AppApplication.getToken(), setLeaderBean)
                .map(ChooseLeaderDeleteMemberMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
