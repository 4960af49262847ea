/*
 * Issues the home page's seven server requests. Every method asks ApiClient.getService for a
 * service with the same arguments: 0, the application context and "2003". It then calls one
 * endpoint with the cache-control value, the application code and the caller's token or request
 * bean, maps the reply through an identity mapper and applies RxSchedulers.applySchedulers.
 * HomePagePresenter subscribes to each returned Observable.
 */
package com.torletia.teacher.ui.newversion.fragment.homepage;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.Dynamic;
import com.torletia.teacher.bean.GetDynamicBean;
import com.torletia.teacher.bean.HotBookList;
import com.torletia.teacher.bean.MyShare;
import com.torletia.teacher.bean.SchoolMagazine;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class HomePageModel implements HomePageContract.Model {
    /**
     * Here and in the next two methods, the application code is turned into a String by appending
     * an empty string. The last four methods pass getCode() as it is.
     */
    @Override
    public Observable<SchoolMagazine> schoolMagazine(String token) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .schoolMagazine(ApiClient.getCacheControl(),AppApplication.getCode() + "", token)
                .map(SchoolMagazineMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<HotBookList> getHotPushBook(String token) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getHotPushBook(ApiClient.getCacheControl(),AppApplication.getCode() + "", token)
                .map(HotBookListMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Unlike the token-only calls above, the dynamic feed sends the caller's GetDynamicBean in
     * place of a token string.
     */
    @Override
    public Observable<Dynamic> getDynamic(GetDynamicBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getDynamic(ApiClient.getCacheControl(),AppApplication.getCode() + "", bean)
                .map(DynamicMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }


    /**
     * The banner, share and class requests all send a TokenBean. Banner's Observable stays typed
     * as a raw BaseResponse, matching View.returnBanner.
     */
    @Override
    public Observable<BaseResponse> banner(TokenBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(), "2003")
                .getBanner(ApiClient.getCacheControl(),AppApplication.getCode(),bean)
                .map(BannerResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<MyShare> getShare(TokenBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(),"2003")
                .getShare(ApiClient.getCacheControl(), AppApplication.getCode(),bean)
                .map(MyShareMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<TeacherClassBean> getClasses(TokenBean bean) {
        return ApiClient.getService(0, BaseApplication.getAppContext(),"2003")
                .getClasses(ApiClient.getCacheControl(),AppApplication.getCode(),bean)
                .map(TeacherClassMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Takes an id rather than a token; its BaseResponse<List<String>> element passes through
     * AwardInfoResponseMapper unchanged.
     */
    @Override
    public Observable<BaseResponse<List<String>>> getAwardInfo(String id) {
        return ApiClient.getService(0, BaseApplication.getAppContext(),"2003")
                .getAwardInfo(ApiClient.getCacheControl(),AppApplication.getCode(),id)
                .map(AwardInfoResponseMapper.INSTANCE)
                .compose(RxSchedulers.applySchedulers());
    }
}
