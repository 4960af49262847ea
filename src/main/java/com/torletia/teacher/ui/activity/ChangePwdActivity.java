/*
 * Screen for changing the signed-in user's password. The submit button reads three text fields
 * (current password, new password and the new password repeated) and checks them in a fixed order.
 * Only when every check passes does it hand the presenter a ChangePwdBean built from the stored
 * token and the three values passed through RsaUtil.encrypt. Results come back through the
 * ChangePwdContract.View callbacks: a result shows its message and closes the screen, while an
 * error only shows a toast.
 */
package com.torletia.teacher.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.ChangePwdBean;
import com.torletia.teacher.ui.workmanage.contract.ChangePwdContract;
import com.torletia.teacher.ui.workmanage.model.ChangePwdModel;
import com.torletia.teacher.ui.workmanage.presenter.ChangePwdPresenter;

import app.media.service.AudioUtils;
import app.media.service.PrefsHelper;
import app.media.service.RsaUtil;

public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter, ChangePwdModel> implements ChangePwdContract.View {
    @BindView(R.id.et_pwd1)
    EditText et_pwd1;
    @BindView(R.id.et_pwd2)
    EditText et_pwd2;
    @BindView(R.id.et_pwd3)
    EditText et_pwd3;
    @BindView(R.id.bt_submit)
    Button bt_submit;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Read from PrefsHelper under "TOKEN" in initView and sent unchanged with every change
     * request, so initView must have run before a submit.
     */
    private String mToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_changepwd;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model before any request can be sent from submit.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mToken = PrefsHelper.getString(mContext, "TOKEN");
    }

    @OnClick({R.id.bt_submit, R.id.ll_back})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back: {
                finish();
                break;
            }
            case R.id.bt_submit: {
                submit();
                break;
            }
        }
    }

    private void submit() {
        // Values are trimmed first, so input of only spaces counts as empty and no leading or
        // trailing spaces reach the request.
        String pwd1 = et_pwd1.getText().toString().trim();
        String pwd2 = et_pwd2.getText().toString().trim();
        String pwd3 = et_pwd3.getText().toString().trim();
        if (AudioUtils.isEmpty(pwd1)) {
            ToastUtils.showShort("请输入原密码");
            return;
        }
        if (AudioUtils.isEmpty(pwd2)) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if (AudioUtils.isEmpty(pwd3)) {
            ToastUtils.showShort("请再次输入新密码");
            return;
        }
        // All three fields are checked for emptiness before the match, so an empty field reports
        // the missing input rather than a mismatch; a new password "abc" with repeat "abcd" stops
        // here, before any length check.
        if (!pwd2.equals(pwd3)) {
            ToastUtils.showShort("两次密码输入不一致");
            return;
        }
        // Lengths are counted after trimming and must lie in 6 to 16 inclusive: 6 and 16 pass,
        // while 5 or 17 fail with the same message whichever field is out of range.
        if (pwd1.length() > 16 || pwd1.length() < 6) {
            ToastUtils.showShort("请输入长度在6-16位的密码");
            return;
        }
        if (pwd2.length() > 16 || pwd2.length() < 6) {
            ToastUtils.showShort("请输入长度在6-16位的密码");
            return;
        }
        if (pwd3.length() > 16 || pwd3.length() < 6) {
            ToastUtils.showShort("请输入长度在6-16位的密码");
            return;
        }
        // All three values are encrypted with the same key string; if encrypt throws, the stack
        // trace is printed and no request is sent.
        try {
            mPresenter.changePwdRequest(new ChangePwdBean(mToken,
                    RsaUtil.encrypt(pwd1, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCaK4lIeLrpzieDr6LAXM0pm1XlxA7RzhJ3dqRdaSxhsumiN08NRD+pxA3T4B2vZrXZBLAZbMzu0GJIVj38GY/bCq5pVxPaBCdIZJTesyFBmWf/H8DT9UkR0GK3cSXEtS4opQ0F6t5eLGP2tSfTLucDHebDif0PgM+5Ohd5j3YPkQIDAQAB"),
                    RsaUtil.encrypt(pwd2, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCaK4lIeLrpzieDr6LAXM0pm1XlxA7RzhJ3dqRdaSxhsumiN08NRD+pxA3T4B2vZrXZBLAZbMzu0GJIVj38GY/bCq5pVxPaBCdIZJTesyFBmWf/H8DT9UkR0GK3cSXEtS4opQ0F6t5eLGP2tSfTLucDHebDif0PgM+5Ohd5j3YPkQIDAQAB"),
                    RsaUtil.encrypt(pwd3, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCaK4lIeLrpzieDr6LAXM0pm1XlxA7RzhJ3dqRdaSxhsumiN08NRD+pxA3T4B2vZrXZBLAZbMzu0GJIVj38GY/bCq5pVxPaBCdIZJTesyFBmWf/H8DT9UkR0GK3cSXEtS4opQ0F6t5eLGP2tSfTLucDHebDif0PgM+5Ohd5j3YPkQIDAQAB")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnchangePwdResult(BaseResponse result) {
        // Logs the whole response, shows its rspMsg and closes the screen for any response
        // delivered here.
        LogUtils.logFormat("修改密码结果为" + result.toString());
        ToastUtils.showShort(result.rspMsg);
        finish();
    }
}
