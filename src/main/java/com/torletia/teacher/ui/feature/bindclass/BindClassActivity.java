/*
 * Screen that inflates its layout, connects its presenter and model, and reads the stored login
 * token into mToken when its view is initialised; the loading and error callbacks do nothing here.
 */
package com.torletia.teacher.ui.feature.bindclass;

import com.torletia.base.base.BaseActivity;
import com.torletia.teacher.R;

import app.media.service.PrefsHelper;

public class BindClassActivity extends BaseActivity<BindClassPresenter, BindClassModel> implements BindClassContract.View {


    String mToken;

    @Override
    public void initPresenter() {
        // Hands the presenter this activity as its view, together with the model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        mToken = PrefsHelper.getString(this, "TOKEN");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindclass;
    }


    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }


}
