/*
 * Fetches the class list from the network. ApiClient's service is called with a cache-control
 * value, the app version code and the request bean. Each result goes through ChineseClassMapper,
 * and RxSchedulers.applySchedulers is applied before the Observable is returned.
 */
package com.torletia.teacher.ui.feature.recite.fragment;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ChineseClass;
import com.torletia.teacher.bean.ChineseClassBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class ChineseClassModel implements ChineseClassContract.Model {
    @Override
    public Observable<ChineseClass> getChineseClass(ChineseClassBean chineseClassBean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getChineseClass(ApiClient.getCacheControl(), AppApplication.getVersionCode(), chineseClassBean)
                .map(ChineseClassMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Returns its argument unchanged, and never throws despite the declared Throwable.
     */
    static ChineseClass handleChineseClassData(ChineseClass chineseClass) throws Throwable {
        return chineseClass;
    }
}
