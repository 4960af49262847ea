/*
 * Fetches the wrong-topic list from the network for LookWrongPresenter. It builds the API service,
 * calls getWrongTopicList, passes each result through WrongTestListMapper and applies the shared
 * ioMain transformer before handing the Observable back.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.lookwrong;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetBookDetialBean;
import com.torletia.teacher.bean.WrongTestListBean;

import app.network.ApiClient;
import io.reactivex.rxjava3.core.Observable;

public class LookWrongModel implements LookWrongContract.Model {

    @Override
    public Observable<WrongTestListBean> wrongTopicList(GetBookDetialBean bean) {
        // The cache-control value, the app code turned into a string with +"" and the request bean
        // are passed to getWrongTopicList; the map step keeps the bean unchanged.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getWrongTopicList(ApiClient.getCacheControl(),AppApplication.getCode()+"",bean)
                .map(WrongTestListMapper.instance)
                .compose(RxSchedulers.ioMain());
    }

}
