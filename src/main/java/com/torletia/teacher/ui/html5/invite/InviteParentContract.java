/*
 * Defines the three roles of the invite-parent screen. Model returns Observables for the invite
 * data, the share data and the share-success report; View receives the results and the loading and
 * error signals. Presenter, a BasePresenter over both, exposes one request method per Model call.
 * InviteParentActivity implements View and InviteParentModel implements Model.
 */
package com.torletia.teacher.ui.html5.invite;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.RecommendForParent;
import com.torletia.teacher.bean.ShareBean;

import io.reactivex.rxjava3.core.Observable;

public interface InviteParentContract {
    interface Model extends BaseModel {
        Observable<RecommendForParent> getInvitePage ( Object requestBody );
        Observable<BaseResponse> getShare ( Object requestBody );
        /**
         * Takes a ShareBean that the activity builds from the token and the stored share fields.
         */
        Observable<BaseResponse> setShareSuccess ( ShareBean requestBody );
    }

    interface View {
        void returnRecommendForParent ( RecommendForParent baseResponse );
        void returnShare ( BaseResponse baseResponse );
        void returnShareSuccess ( BaseResponse baseResponse );
        void showErrorTip ( String str );
        void showLoading ( String str );
        void stopLoading ();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void invitePage ( Object body );
        public abstract void share ( Object body );
        public abstract void setShareSuccess ( ShareBean body );
    }
}
