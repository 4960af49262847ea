/*
 * Fetches a MessageBean for an ip, a port and a num. The three strings go to the request in that
 * order, after the cache-control value and the token read at call time.
 */
package com.torletia.teacher.ui.workmanage.model;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.MessageBean;
import com.torletia.teacher.ui.workmanage.contract.MessageContract;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class MessageModel implements MessageContract.Model {

    @Override
    public Observable<MessageBean> getMessageList(String ip, String port, String num) {

        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getMessageList(ApiClient.getCacheControl(), AppApplication.getToken(), ip, port, num)
                .map(MessageBeanMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
