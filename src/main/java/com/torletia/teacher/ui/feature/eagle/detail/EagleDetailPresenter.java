/*
 * Runs the Model's requests and sends their results to the View. Each method subscribes with an
 * RxSubscriber, adds the subscription to mRxManage and passes a successful item to mView. On
 * failure it only writes a fixed log line, so no View error or loading callback is called.
 */
package com.torletia.teacher.ui.feature.eagle.detail;

import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxSubscriber;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.bean.EagleDetail;
import com.torletia.teacher.bean.EagleDetailBean;
import com.torletia.teacher.bean.PlayCountBean;

public class EagleDetailPresenter extends EagleDetailContract.Presenter
{
	public void getEagleDetail ( EagleDetailBean eagleDetailBean )
	{
		// mModel and mView are the objects the activity passed to setVM.
		mRxManage.add( mModel.getEagleDetail( eagleDetailBean )
				.subscribeWith( new RxSubscriber<EagleDetail>( mContext , false )
				{
					@Override
					protected void _onNext ( EagleDetail eagleDetail )
					{
						mView.returnEagleDetail( eagleDetail );
					}

					@Override
					protected void _onError ( String message )
					{
						// The error message argument is discarded; only the fixed text is logged.
						LogUtils.logFormat( "请求失败" );
					}
				} ) );
	}

	public void setPlayCount ( PlayCountBean playCountBean )
	{
		mRxManage.add( mModel.getPlayCount( playCountBean )
				.subscribeWith( new RxSubscriber<BaseResponse>( mContext , false )
				{
					@Override
					protected void _onNext ( BaseResponse baseResponse )
					{
						// The activity's returnPlayCount receives this response.
						mView.returnPlayCount( baseResponse );
					}

					@Override
					protected void _onError ( String message )
					{
						LogUtils.logFormat( "请求失败" );
					}
				} ) );
	}
}
