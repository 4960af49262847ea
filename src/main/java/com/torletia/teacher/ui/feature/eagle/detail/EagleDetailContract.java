/*
 * Defines this screen's MVP roles. The Model supplies Rx Observables for the detail and play-count
 * requests. The View receives the results plus loading and error callbacks. The Presenter binds
 * View and Model through BasePresenter's type parameters.
 */
package com.torletia.teacher.ui.feature.eagle.detail;

import com.torletia.base.base.BaseModel;
import com.torletia.base.base.BasePresenter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.EagleDetail;
import com.torletia.teacher.bean.EagleDetailBean;
import com.torletia.teacher.bean.PlayCountBean;

import io.reactivex.rxjava3.core.Observable;

public interface EagleDetailContract
{
	interface Model extends BaseModel
	{
		Observable<EagleDetail> getEagleDetail ( EagleDetailBean eagleDetailBean );

		Observable<BaseResponse> getPlayCount ( PlayCountBean playCountBean );
	}

	interface View
	{
		void returnEagleDetail ( EagleDetail eagleDetail );

		void returnPlayCount ( BaseResponse baseResponse );

		void showLoading ( String title );

		void stopLoading ();

		void showErrorTip ( String msg );
	}

	/**
	 * Subclassed by EagleDetailPresenter, which adds the request methods.
	 */
	abstract class Presenter extends BasePresenter<View , Model>
	{
	}
}
