/*
 * Declares the school-magazine model and view interfaces and an abstract presenter over them that
 * adds no methods. The model returns Observables for fetching the magazine by token and for
 * reporting a share. The view receives their results along with loading and error states.
 */
package com.torletia.teacher.ui.html5.schoolmagazine;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.SchoolMagazine;
import com.torletia.teacher.bean.ShareBean;

import io.reactivex.rxjava3.core.Observable;

public interface SchoolMagazineContract {


    interface Model extends BaseModel {

        Observable<SchoolMagazine> schoolMagazine(String token);


        Observable<BaseResponse> setShareSuccess(ShareBean shareBean);

    }

    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void returnSchoolMagazine(SchoolMagazine schoolMagazine);

        void returnShareSuccess(BaseResponse baseResponse);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

    }

}
