/*
 * Defines the MVP contract for the album screen. View lists the callbacks the presenter reports
 * to, Model lists the two network calls, each returning an RxJava Observable, and Presenter fixes
 * the generic types for AlbumPresenter.
 */
package com.torletia.teacher.ui.feature.recite.activity;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.teacher.bean.ChineseClass;
import com.torletia.teacher.bean.ChineseClassBean;
import com.torletia.teacher.bean.SinologyInfo;
import com.torletia.teacher.bean.SinologyInfoBean;

import io.reactivex.rxjava3.core.Observable;

public interface AlbumContract {
    interface View{
        void showErrorTip(String msg);
        void showLoading(String content);
        void stopLoading();
        void returnSinologyInfo(SinologyInfo sinologyInfo);
        void returnChineseList(ChineseClass chineseClass);
    }

    /**
     * Each call takes a request bean and returns an Observable that emits the parsed response.
     */
    interface Model extends BaseModel{
        Observable<SinologyInfo> getSinologyInfo(SinologyInfoBean sinologyInfoBean);
        Observable<ChineseClass> hotSinology(ChineseClassBean chineseClassBean);
    }

    /**
     * Has no members of its own. AlbumPresenter adds the request methods on top of this typed
     * base.
     */
    class Presenter extends BasePresenter<View,Model>{

    }
}
