/*
 * Runs the home page requests and hands results to the view. Each public method subscribes an
 * RxSubscriber to one HomePageContract.Model Observable and registers that subscriber with
 * mRxManage. On success the reply goes to the matching View return callback. On failure most
 * methods only log, so the view gets no callback. mModel, mView, mContext and mRxManage come from
 * BasePresenter and must be set before any request method is called.
 */
package com.torletia.teacher.ui.newversion.fragment.homepage;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.Dynamic;
import com.torletia.teacher.bean.GetDynamicBean;
import com.torletia.teacher.bean.HotBookList;
import com.torletia.teacher.bean.MyShare;
import com.torletia.teacher.bean.SchoolMagazine;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

import java.util.List;

public class HomePagePresenter extends HomePageContract.Presenter {
    /**
     * subscribeWith starts the subscription and returns the subscriber it was given, which is what
     * mRxManage.add keeps.
     */
    public void schoolMagazine(String token) {
        mRxManage.add(mModel.schoolMagazine(token)
                .subscribeWith(new RxSubscriber<SchoolMagazine>(mContext, false) {
                    @Override
                    protected void _onNext(SchoolMagazine schoolMagazine) {
                        mView.returnSchoolMagazine(schoolMagazine);
                    }

                    // A failed magazine request is only logged: message is not used and no View
                    // method is called.
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }
                }));
    }

    /**
     * Same pattern as schoolMagazine, delivering a HotBookList to returnHotPushBook; failures are
     * likewise only logged.
     */
    public void getHotPushBookList(String token) {
        mRxManage.add(mModel.getHotPushBook(token)
                .subscribeWith(new RxSubscriber<HotBookList>(mContext, false) {
                    @Override
                    protected void _onNext(HotBookList hotBookList) {
                        mView.returnHotPushBook(hotBookList);
                    }

                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }
                }));
    }

    /**
     * Passes the caller's GetDynamicBean through to the model untouched and delivers the Dynamic
     * reply to returnDynamic.
     */
    public void getDynamic(GetDynamicBean bean) {
        mRxManage.add(mModel.getDynamic(bean)
                .subscribeWith(new RxSubscriber<Dynamic>(mContext, false) {
                    @Override
                    protected void _onNext(Dynamic dynamic) {
                        mView.returnDynamic(dynamic);
                    }

                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }
                }));
    }

    /**
     * The reply is passed on as a raw BaseResponse; any inspection of its contents is left to
     * View.returnBanner.
     */
    public void banner(TokenBean bean) {
        mRxManage.add(mModel.banner(bean)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse base) {
                        mView.returnBanner(base);
                    }

                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败");
                    }
                }));
    }

    /**
     * This is the only request that calls stopLoading, and it calls it on both paths, so the
     * view's loading state ends on success and on failure alike. On success, stopLoading runs
     * before returnShare, and a success line is logged afterwards.
     */
    public void shareRequest(TokenBean bean){
        mRxManage.add(mModel.getShare(bean)
                .subscribeWith(new RxSubscriber<MyShare>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        mView.stopLoading();
                        LogUtils.logFormat("请求失败");
                    }

                    @Override
                    protected void _onNext(MyShare myShare) {
                        mView.stopLoading();
                        mView.returnShare(myShare);
                        LogUtils.logFormat("请求成功");
                    }
                })
        );
    }

    /**
     * Failures here and in awardInfoRequest add the error message to the log line; the earlier
     * methods log fixed text only.
     */
    public void teacheClassRequest(TokenBean bean){
        mRxManage.add(mModel.getClasses(bean)
                .subscribeWith(new RxSubscriber<TeacherClassBean>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败" + message);
                    }

                    @Override
                    protected void _onNext(TeacherClassBean classList) {
                        mView.returnTeacherClass(classList);
                    }
                })
        );
    }

    /**
     * Forwards the whole BaseResponse wrapper, not just its list, to returnAwardInfo.
     */
    public void awardInfoRequest(String id){
        mRxManage.add(mModel.getAwardInfo(id)
                .subscribeWith(new RxSubscriber<BaseResponse<List<String>>>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        LogUtils.logFormat("请求失败" + message);
                    }

                    @Override
                    protected void _onNext(BaseResponse<List<String >> awardList) {
                        mView.returnAwardInfo(awardList);
                    }
                })
        );
    }
}
