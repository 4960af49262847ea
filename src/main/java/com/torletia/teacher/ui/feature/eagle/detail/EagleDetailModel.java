/*
 * Builds the two network calls for this screen. Each gets a service from ApiClient with the same
 * fixed arguments, passes the cache-control value, the app version as a string and the request
 * bean, and applies the shared RxSchedulers.ioMain transformer. Results pass through unchanged.
 */
package com.torletia.teacher.ui.feature.eagle.detail;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSchedulers;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.EagleDetail;
import com.torletia.teacher.bean.EagleDetailBean;
import com.torletia.teacher.bean.PlayCountBean;

import app.network.ApiClient;

import io.reactivex.rxjava3.core.Observable;

public class EagleDetailModel implements EagleDetailContract.Model
{
	@Override
	public Observable<EagleDetail> getEagleDetail ( EagleDetailBean eagleDetailBean )
	{
		// The empty-string concatenation turns the app version into a String. The following map is
		// an identity step, so each EagleDetail is emitted as received.
		return ApiClient.getService( 0 , BaseApplication.getAppContext() , "2003" ).getEagleDetail( ApiClient.getCacheControl() , "" + AppApplication.getAppVersion() , eagleDetailBean )
				.map( eagleDetail -> eagleDetail )
				.compose( RxSchedulers.ioMain() );
	}

	@Override
	public Observable<BaseResponse> getPlayCount ( PlayCountBean playCountBean )
	{
		// Same call setup as getEagleDetail, but it posts the play-count bean and emits the raw
		// BaseResponse.
		return ApiClient.getService( 0 , BaseApplication.getAppContext() , "2003" ).getPlayCount( ApiClient.getCacheControl() , "" + AppApplication.getAppVersion() , playCountBean )
				.map( baseResponse -> baseResponse )
				.compose( RxSchedulers.ioMain() );
	}
}
