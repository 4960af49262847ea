/*
 * Implements the contract's model by turning each request bean into a network call on a service
 * object from ApiClient, obtained with the same three arguments every time. Each method sends
 * ApiClient's cache-control value and the current token along with the bean, casts the reply
 * through one of the shared mappers, and applies RxSchedulers.ioMain before returning the
 * Observable. The class has no fields, so every call fetches a fresh service and token.
 */
package com.torletia.teacher.ui.feature.checkreadhomework;

import com.torletia.base.baserx.RxSchedulers;
import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.ChangeDateBean;
import com.torletia.teacher.bean.CheckReading;
import com.torletia.teacher.bean.GetAllReadingBean;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.TokenBean;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class CheckReadingModel implements CheckReadingContract.Model {


    @Override
    public Observable<BaseResponse> judgeRemove(GetTaskBean bean) {
        // The token is passed as returned here, while getCheckReading and getAllTask append an
        // empty string to it.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .judgeRemove(
                        ApiClient.getCacheControl(),
                        AppApplication.getToken(),
                        bean
                )
                .map(JudgeRemoveMapper.INSTANCE)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseResponse> removeTask(GetTaskBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .removeTask(
                        ApiClient.getCacheControl(),
                        AppApplication.getToken(),
                        bean
                )
                .map(RemoveTaskMapper.INSTANCE)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseResponse> changeTime(ChangeDateBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .changeTime(
                        ApiClient.getCacheControl(),
                        AppApplication.getToken(),
                        bean
                )
                .map(ChangeTimeMapper.INSTANCE)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<CheckReading> getCheckReading(GetAllReadingBean bean) {
        // Appending "" turns the token into a String, and a null token becomes the text "null"
        // instead of staying null.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getCheckReading(
                        ApiClient.getCacheControl(),
                        AppApplication.getToken() + "",
                        bean
                )
                .map(CheckReadingMapper.INSTANCE)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<AllClass> getAllTask(TokenBean bean) {
        // Despite the method name, this calls the service's getAllClass and yields AllClass, cast
        // by AllClassMapper.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getAllClass(
                        ApiClient.getCacheControl(),
                        AppApplication.getToken() + "",
                        bean
                )
                .map(AllClassMapper.INSTANCE)
                .compose(RxSchedulers.ioMain());
    }
}
