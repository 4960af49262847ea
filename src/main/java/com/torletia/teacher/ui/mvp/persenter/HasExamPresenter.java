/*
 * Loads a BookDetailExamList for a GetExamBean through the model and passes it to the view via
 * returnExam. Failures are only logged, so the view gets no callback then.
 */
package com.torletia.teacher.ui.mvp.persenter;

import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.BookDetailExamList;
import com.torletia.teacher.bean.GetExamBean;
import com.torletia.teacher.ui.mvp.contract.HasExamContract;

public class HasExamPresenter extends HasExamContract.Presenter{
    public void getExam(GetExamBean getExamBean) {
        mRxManage.add(mModel.getExam(getExamBean).subscribeWith(new RxSubscriber<BookDetailExamList>(mContext, false) {
            @Override
            protected void _onError(String message) {
                LogUtils.logFormat("请求失败");
            }

            @Override
            protected void _onNext(BookDetailExamList bookDetailExamList) {
                mView.returnExam(bookDetailExamList);
            }
        }));
    }
}
