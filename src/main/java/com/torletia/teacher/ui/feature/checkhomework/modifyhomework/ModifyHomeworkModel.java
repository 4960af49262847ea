/*
 * Builds the two network calls for the modify-homework screen. Both get the service from
 * ApiClient.getService with the same arguments and pass the cache-control value and the app
 * version code as a string. Each emission goes through an identity mapper, and
 * RxSchedulers.ioToMain() is composed in before the Observable is returned to the presenter.
 */
package com.torletia.teacher.ui.feature.checkhomework.modifyhomework;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetModifyHomeworkBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class ModifyHomeworkModel implements ModifyHomeworkContract.Model {


    /**
     * 获取老师班级列表
     */
    @Override
    public Observable<TeacherClassBean> getTeacherClass(TokenBean tokenBean) {
        // Joining with an empty string turns the version code into its String form for the
        // request.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getClasses(ApiClient.getCacheControl(), "" + AppApplication.getVersionCode(), tokenBean)
                .map(TeacherClassBeanMapper.INSTANCE)
                .compose(RxSchedulers.ioToMain());
    }

    /**
     * 修改作业
     */
    @Override
    public Observable<BaseResponse> getUpdateHomework(GetModifyHomeworkBean tokenBean) {

        // The same service and headers as the class request, but this one calls getUpdateHomework
        // with the edited text and task id.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getUpdateHomework(ApiClient.getCacheControl(), "" + AppApplication.getVersionCode(), tokenBean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(RxSchedulers.ioToMain());
    }


}
