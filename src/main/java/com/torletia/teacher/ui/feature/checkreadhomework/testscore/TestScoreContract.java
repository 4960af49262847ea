/*
 * Declares the test-score screen: three model calls that each return an Observable, three
 * presenter entry points, and view callbacks that receive the same types the model emits.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.testscore;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.GetReadingDetailBean;
import com.torletia.teacher.bean.ReviewScore;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.TestScoresList;

import io.reactivex.rxjava3.core.Observable;

/**
 * Test scores of a reading task: the students' score list, the paper's overall review and the
 * share record.
 */
public interface TestScoreContract {

    interface View {
        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnTestScoresList(TestScoresList testScoresList);

        void returnReviewScore(ReviewScore reviewScore);

        void returnShareSuccess(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {
        Observable<TestScoresList> getTestScoresList(GetReadingDetailBean bean);

        Observable<ReviewScore> getReviewScore(GetReadingDetailBean bean);

        Observable<BaseResponse> setShareSuccess(ShareBean bean);
    }

    /**
     * Each entry point takes the bean its model call takes, a GetReadingDetailBean for
     * getTestScoresList and reviewScoreRequest and a ShareBean for setShareSuccess; their replies
     * match returnTestScoresList, returnReviewScore and returnShareSuccess by type.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getTestScoresList(GetReadingDetailBean bean);

        public abstract void reviewScoreRequest(GetReadingDetailBean bean);

        public abstract void setShareSuccess(ShareBean bean);
    }
}
