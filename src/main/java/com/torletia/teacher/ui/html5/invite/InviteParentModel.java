/*
 * Builds each invite-parent request the same way. Each method takes a service from
 * ApiClient.getService with the same three arguments, then passes the cache-control value, the app
 * version code as a string and the request body. RxSchedulers.applySchedulers is then applied to
 * the resulting Observable.
 */
package com.torletia.teacher.ui.html5.invite;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.RecommendForParent;
import com.torletia.teacher.bean.ShareBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class InviteParentModel implements InviteParentContract.Model {
    @Override
    public Observable<RecommendForParent> getInvitePage ( Object requestBody ) {
        // Appending "" turns the version code into a string. The map lambda returns each item
        // unchanged, so the Observable only gains the schedulers from compose.
        return ApiClient.getService ( 0, BaseApplication.getAppContext (), "2003" ).getInvitePage ( ApiClient.getCacheControl (), AppApplication.getVersionCode () + "", requestBody ).map ( recommendForParent -> recommendForParent ).compose ( RxSchedulers.applySchedulers () );
    }

    @Override
    public Observable<BaseResponse> getShare ( Object requestBody ) {
        return ApiClient.getService ( 0, BaseApplication.getAppContext (), "2003" ).getShareParent ( ApiClient.getCacheControl (), AppApplication.getVersionCode () + "", requestBody ).map ( baseResponse -> baseResponse ).compose ( RxSchedulers.applySchedulers () );
    }

    @Override
    public Observable<BaseResponse> setShareSuccess ( ShareBean requestBody ) {
        // The ShareBean is sent as the body; the activity calls this with "1" from shareToQQ and
        // with "2" from onResume.
        return ApiClient.getService ( 0, BaseApplication.getAppContext (), "2003" ).setShareSuccess ( ApiClient.getCacheControl (), AppApplication.getVersionCode () + "", requestBody ).map ( baseResponse -> baseResponse ).compose ( RxSchedulers.applySchedulers () );
    }
}
