/*
 * Sends the wrong-topic request and routes its outcome to the view. A call to
 * wrongTopicListRequest subscribes to the model's Observable and adds the subscription to
 * mRxManage. Success goes to returnWrongTopicList; failure goes to stopLoading and showErrorTip.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.lookwrong;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.GetBookDetialBean;
import com.torletia.teacher.bean.WrongTestListBean;

public class LookWrongPresenter extends LookWrongContract.Presenter {

    public LookWrongPresenter() {
    }

    /**
     * Needs mModel, mView and mRxManage set up beforehand. For example, the readdetail activity
     * calls setVM in initPresenter before it makes any request.
     */
    public void wrongTopicListRequest(GetBookDetialBean bean) {
        mRxManage.add(mModel.wrongTopicList(bean)
                .subscribeWith(new RxSubscriber<WrongTestListBean>(mContext, false) {
            @Override
            protected void _onNext(WrongTestListBean bean) {
                // The success path passes the bean straight on and never calls stopLoading.
                mView.returnWrongTopicList(bean);
            }

            @Override
            protected void _onError(String message) {
                // A failure is logged and passed to the view through stopLoading and showErrorTip.
                LogUtils.logFormat("请求失败");
                mView.stopLoading();
                mView.showErrorTip(message);
            }
        }));
    }
}
