/*
 * Lets a teacher hand a class over to another user, identified by a phone number entered on
 * screen. The class id and name come from the starting Intent. The submit button is enabled only
 * while the input is non-empty, and pressing it asks for confirmation before the presenter sends
 * token, classId and receiver. The presenter answers through returnTransfer, which broadcasts a
 * refresh event and shows the server message. The screen closes only after the user acknowledges a
 * successful response.
 */
package com.torletia.teacher.ui.newversion.fragment.homeschool.transfer;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.widget.dialog.ConfirmDialog;
import com.torletia.teacher.widget.dialog.ConfirmDialogListener;

import app.media.service.AudioUtils;
import app.media.service.PrefsHelper;
import app.support.dialog.BaseDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * desc   : 班级转让
 */
public class ClassTransferActivity extends BaseActivity<ClassTransferPresenter, ClassTransferModel> implements ClassTransferContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_receiver)
    EditText et_receiver;
    @BindView(R.id.btn_receiver)
    Button btn_receiver;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_transfer;
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.str_class_transfer));
        et_receiver.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled and clickable are switched together, so clearing the field, including
                // through img_clear, blocks submission again.
                if (!TextUtils.isEmpty(s.toString())) {
                    btn_receiver.setEnabled(true);
                    btn_receiver.setClickable(true);
                } else {
                    btn_receiver.setEnabled(false);
                    btn_receiver.setClickable(false);
                }
            }
        });
    }

    @SingleClick
    @OnClick({R.id.ll_back, R.id.btn_receiver, R.id.img_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_clear:
                // Setting null empties the field and fires afterTextChanged, which disables the
                // submit button.
                et_receiver.setText(null);
                break;
            case R.id.btn_receiver:
                String receiverMobilePhone = et_receiver.getText().toString();
                // An empty entry shows the field's hint as the toast text instead of sending
                // anything.
                if (AudioUtils.isEmpty(receiverMobilePhone)) {
                    ToastUtils.showShort(et_receiver.getHint().toString());
                    return;
                }
                String className = getIntent().getStringExtra("className");
                ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
                confirmDialog.setTitle("温馨提示");
                confirmDialog.setMessage("您正在转出" + className + "，成功后您将不再管理该班级，是否转让班级？");
                confirmDialog.setConfirmText(mContext.getString(R.string.common_confirm));
                confirmDialog.setCancelText(mContext.getString(R.string.common_cancel));
                confirmDialog.setCancelable(false);
                confirmDialog.setListener(new ConfirmDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog baseDialog) {//转让并且退出班级
                        Map<String, String> params = new HashMap<>();
                        params.put("token", PrefsHelper.getToken());
                        // getIntExtra yields 0 when the Intent has no int extra named classId, and
                        // the value is sent as a decimal string.
                        params.put("classId", String.valueOf(getIntent().getIntExtra("classId", 0)));
                        // receiverMobilePhone is captured at click time, so later edits to the
                        // field do not change what is sent.
                        params.put("receiver", receiverMobilePhone);
                        mPresenter.transferRequest(params);
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog baseDialog) {
                        baseDialog.dismiss();
                    }
                });
                confirmDialog.show();

                break;
            default:
                break;
        }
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

    @Override
    public void returnTransfer(BaseResponse<String> response) {
        // The refresh event is posted before the dialog opens, whether or not the response reports
        // success.
        RxBus.getInstance().post("refresh_teacher_class", true);
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
        confirmDialog.setTitle("温馨提示");
        confirmDialog.setMessage(response.rspMsg);
        confirmDialog.setConfirmText(mContext.getString(R.string.common_confirm));
        // A null cancel text, together with a lambda that supplies only the confirm handler,
        // leaves the user just the confirm action.
        confirmDialog.setCancelText(null);
        confirmDialog.setCancelable(false);
        confirmDialog.setListener(baseDialog -> confirmTransfer(response, baseDialog));
        confirmDialog.show();

    }

    /**
     * Dismisses the result dialog and closes the screen only when response.isSuccess() holds. On
     * failure the user stays on the screen to correct the receiver and try again.
     */
    public void confirmTransfer(BaseResponse response, BaseDialog baseDialog) {
        baseDialog.dismiss();

        if (response.isSuccess()) {//转让成功

            finish();
        }
    }
}
