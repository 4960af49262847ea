/*
 * Collects feedback text and a phone number and sends them through FeedBackPresenter, together
 * with the token stored in preferences under "TOKEN". submit checks the trimmed text with
 * AudioUtils.isEmpty and stops with a toast when that check reports it empty. The phone is sent
 * trimmed and is not checked. returnFeedBack closes the screen on success and otherwise shows the
 * server message in a confirm dialog. Request errors reach showErrorTip as a toast, and the
 * loading callbacks do nothing.
 */
package com.torletia.teacher.ui.feature.setting;

import android.widget.EditText;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.FeedBackBean;
import com.torletia.teacher.ui.workmanage.contract.FeedBackContract;
import com.torletia.teacher.ui.workmanage.model.FeedBackModel;
import com.torletia.teacher.ui.workmanage.presenter.FeedBackPresenter;

import app.media.service.AudioUtils;
import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;

/**
 * 意见反馈: the teacher writes a suggestion and a phone number and sends them.
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter, FeedBackModel> implements FeedBackContract.View {

    private EditText etContent;
    private EditText etPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        etContent = findViewById(R.id.et_content);
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        if (AudioUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        mPresenter.feedBackRequest(new FeedBackBean(PrefsHelper.getString(mContext, "TOKEN"), content,
                etPhone.getText().toString().trim()));
    }

    @Override
    public void returnFeedBack(BaseResponse data) {
        if (data.isSuccess()) {
            ToastUtils.showShort("提交成功");
            finish();
        } else {
            // On failure the screen stays open with the typed text, so the teacher can send again.
            DialogUtils.showConfirmDialog(mContext, data.rspMsg);
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msgStr) {
        ToastUtils.showShort(msgStr);
    }
}
