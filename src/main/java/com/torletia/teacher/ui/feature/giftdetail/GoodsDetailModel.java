/*
 * Builds the two network calls the gift detail screen needs. Each asks ApiClient for a service and
 * calls the endpoint with the cache-control value, the app version code as a string and the
 * request bean. It then maps the reply through a cast-only mapper and applies the project's shared
 * scheduler transformer.
 */
package com.torletia.teacher.ui.feature.giftdetail;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetgoodsDetialBean;
import com.torletia.teacher.bean.GoodsDetail;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class GoodsDetailModel implements GoodsDetailContract.Model {


    @Override
    public Observable<GoodsDetail> getGoodsDetail(GetgoodsDetialBean bean) {
        // Both methods request the service with the same arguments and differ only in endpoint and
        // mapper.
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getGoodsDetail(ApiClient.getCacheControl(), AppApplication.getVersionCode() + "",bean)
                .map(GoodsDetailMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> exchangeGift(GetgoodsDetialBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .exchangeGift(ApiClient.getCacheControl(), AppApplication.getVersionCode() + "",bean)
                .map(BaseResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
