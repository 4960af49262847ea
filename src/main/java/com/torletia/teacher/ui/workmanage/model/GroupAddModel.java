/*
 * Gathers the group-management requests that the group-add screen needs: adding members, setting
 * leaders in bulk, loading group lists, deleting groups or members, and checking whether grouping
 * is finished. Each method follows the same chain. It gets the service from ApiClient, passes the
 * cache-control value and the token read at call time, maps the response through its own singleton
 * mapper, and applies RxSchedulers.applySchedulers(). Map and compose only build the chain; each
 * mapper runs once per emitted response after subscription.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AddMember;
import com.torletia.teacher.bean.BatchSetLeader;
import com.torletia.teacher.bean.DeleteGroup;
import com.torletia.teacher.bean.DeleteMemberBean;
import com.torletia.teacher.bean.GetGroupList;
import com.torletia.teacher.bean.GroupListBean;
import com.torletia.teacher.bean.JudgeResult;
import com.torletia.teacher.bean.SetLeaderBean;
import com.torletia.teacher.ui.workmanage.contract.GroupAddContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class GroupAddModel implements GroupAddContract.Model {

    @Override
    public Observable<BaseResponse> addMember(AddMember addMember) {

        // Returns a BaseResponse rather than data, so callers learn only the outcome of the add.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .addMember(ApiClient.getCacheControl(), AppApplication.getToken(), addMember)
                .map(GroupAddResponseHook.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> batchSetLeader(BatchSetLeader batchSetLeader) {

        // Leaders are set for several entries in one request, through a single BatchSetLeader
        // body.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .batchSetLeader(ApiClient.getCacheControl(), AppApplication.getToken(), batchSetLeader)
                .map(GroupAddResponseFilter.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<GroupListBean> changeLeaderList(GetGroupList getGroupList) {

        // Uses the same GetGroupList input and GroupListBean output as getGroupList, but calls the
        // changeLeaderList endpoint and maps with GroupAddGroupListLoader.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .changeLeaderList(ApiClient.getCacheControl(), AppApplication.getToken(), getGroupList)
                .map(GroupAddGroupListLoader.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> deleteGroup(DeleteGroup deleteGroup) {

        // Removes a whole group by its DeleteGroup body; only a BaseResponse comes back.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .deleteGroup(ApiClient.getCacheControl(), AppApplication.getToken(), deleteGroup)
                .map(GroupAddResponseRelay.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<DeleteMemberBean> deleteMember(SetLeaderBean setLeaderBean) {

        // Uses the deleteMember endpoint that ChooseLeaderModel also calls, but maps the
        // DeleteMemberBean with GroupAddDeleteMemberMapper.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .deleteMember(ApiClient.getCacheControl(), AppApplication.getToken(), setLeaderBean)
                .map(GroupAddDeleteMemberMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<GroupListBean> getGroupList(GetGroupList getGroupList) {

        // Loads the list for the same request shape as changeLeaderList; the two are told apart
        // only by endpoint and mapper.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getGroupList(ApiClient.getCacheControl(), AppApplication.getToken(), getGroupList)
                .map(GroupAddGroupListObserver.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<JudgeResult> isGroupFinish(String ip, String port) {

        // Here the service is looked up with "2003", and the ip and port go only into the request.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .isGroupFinish(ApiClient.getCacheControl(), AppApplication.getToken(), ip, port)
                .map(GroupAddJudgeResultMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
