/*
 * Ties the home page's three roles together. Model exposes one Observable per server request.
 * Presenter, through BasePresenter's View and Model type parameters, subscribes to those
 * Observables, and View receives each reply through a matching return callback. HomePageModel and
 * HomePagePresenter implement the Model and Presenter halves.
 */
package com.torletia.teacher.ui.newversion.fragment.homepage;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.Dynamic;
import com.torletia.teacher.bean.GetDynamicBean;
import com.torletia.teacher.bean.HotBookList;
import com.torletia.teacher.bean.MyShare;
import com.torletia.teacher.bean.SchoolMagazine;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface HomePageContract {

    interface Model extends BaseModel {
        Observable<SchoolMagazine> schoolMagazine(String token);

        Observable<HotBookList> getHotPushBook(String token);

        Observable<Dynamic> getDynamic(GetDynamicBean bean);

        Observable<BaseResponse> banner(TokenBean bean);

        Observable<MyShare> getShare(TokenBean bean);

        Observable<TeacherClassBean> getClasses(TokenBean bean);

        /**
         * Unlike the other requests, the award lookup takes a bare id and yields a BaseResponse
         * typed with a list of strings.
         */
        Observable<BaseResponse<List<String>>>getAwardInfo(String id);
    }

    interface View {
        void returnSchoolMagazine(SchoolMagazine schoolMagazine);

        void returnHotPushBook(HotBookList hotBookList);

        void returnDynamic(Dynamic dynamic);

        void returnBanner(BaseResponse base);

        void returnShare(MyShare myShare);

        void returnTeacherClass(TeacherClassBean classList);

        void returnAwardInfo(BaseResponse<List<String>> awardList);

        /**
         * Loading and error hooks for the view; in HomePagePresenter, shareRequest calls
         * stopLoading on both success and failure.
         */
        void showLoading(String msg);

        void stopLoading();

        void showErrorTip(String msg);
    }

    class Presenter extends BasePresenter<View, Model> {

    }
}
