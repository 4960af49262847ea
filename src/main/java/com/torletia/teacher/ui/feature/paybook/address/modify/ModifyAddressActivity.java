/*
 * Shows a form for editing one delivery address, prefilled from the launching Intent. The confirm
 * button's background tracks whether all three fields hold text. On confirm, the phone is checked
 * against a mobile-number pattern and the name and address are checked for emoji. If both pass, a
 * trimmed AddNewAddressBean goes to the presenter. The presenter answers through
 * returnModifyAddress, which toasts the server message and closes the screen only on success.
 */
package com.torletia.teacher.ui.feature.paybook.address.modify;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.InputUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.AddNewAddressBean;

import app.media.service.PrefsHelper;

public class ModifyAddressActivity extends BaseActivity<ModifyAddressPresenter, ModifyAddressModel> implements ModifyAddressContract.View {
    private static final String TAG = "ModifyAddressActivity";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * mToken comes from saved preferences and addressId from the Intent, and both are copied
     * unchanged into the request bean.
     */
    String mToken, userName, userPhone, userAddress;
    int addressId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modifyaddress;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("修改地址");
        mToken = PrefsHelper.getString(this, "TOKEN");
        //获取Intent携带的值
        addressId = getIntent().getIntExtra("addressId", -1);
        userName = getIntent().getStringExtra("name");
        userPhone = getIntent().getStringExtra("phone");
        userAddress = getIntent().getStringExtra("address");
        // Fields are prefilled only when all three extras are present. If any one is missing, none
        // of them is set.
        if (userName != null) {
            if (userPhone != null) {
                if (userAddress != null) {
                    etName.setText(userName);
                    etPhone.setText(userPhone);
                    etAddress.setText(userAddress);
                }
            }
        }
        //三个输入框内容变化时刷新按钮状态
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each of the three watchers does its work here and calls the same check, so
                // typing in any field updates the button.
                isEmpty();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isEmpty();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isEmpty();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Only the button's background changes, and the button stays clickable, so the checks in
     * onViewClicked still run with empty fields. Text is not trimmed here, so a field holding only
     * spaces counts as filled.
     */
    private void isEmpty() {
        String s1 = etName.getText().toString();
        String s2 = etPhone.getText().toString();
        String s3 = etAddress.getText().toString();
        if (TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2) || TextUtils.isEmpty(s3)) {
            btOk.setBackgroundResource(R.drawable.settlemen_public_bt_normal);
        } else {
            btOk.setBackgroundResource(R.drawable.settlemen_public_bt_ht);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the ll_back and bt_ok click handlers to this activity
        // through the generated binding class.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Both bound views arrive here and are told apart by id: back asks for confirmation before
     * finishing, and confirm validates and then sends.
     */
    @SingleClick
    @OnClick({R.id.ll_back, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                //取消编辑
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("确定要退出编辑?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                // The negative button does nothing, so choosing it only closes the dialog and
                // keeps the form open with its edits.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create();
                builder.show();
                break;
            case R.id.bt_ok:
                //确定按钮判断手机号是否符合格式
                String s1=etName.getText().toString();
                String s2=etAddress.getText().toString();
                String s = etPhone.getText().toString();
                // matches() must cover the whole string: a 1, then a digit from 3 to 9, then nine
                // digits. "13812345678" passes. "1381234567" fails, and so does the number with a
                // leading space, because trimming comes later.
                boolean matches = s.matches("[1][3-9]\\d{9}");
                // .matches()该方法测试所有的匹配
                if (!matches) {
                    ToastUtils.showShort("请输入有效的手机号");
                }else if (InputUtils.containsEmoji(s1)||InputUtils.containsEmoji(s2)){
                    ToastUtils.showShort("不能输入表情");
                }else {
                    // Fields are read again and trimmed only after validation. The phone already
                    // matched the whole pattern, so trimming it changes nothing, while the name
                    // and address lose surrounding spaces.
                    String realNameTrim = etName.getText().toString().trim();
                    String phoneTrim = etPhone.getText().toString().trim();
                    String addressTrim = etAddress.getText().toString().trim();
                    AddNewAddressBean addressBean=new AddNewAddressBean(mToken,addressId,addressTrim,realNameTrim,phoneTrim);
                    mPresenter.ModifyAddress(addressBean);
                }
                break;
        }
    }

    @Override
    public void returnModifyAddress(BaseResponse<String> t) {
        Log.e(TAG, "修改地址-modifyAddress = " + t);
        // Success means rspCode is exactly "200". Any other code shows rspMsg and leaves the form
        // open so the user can try again.
        if (t.rspCode.equals("200")) {
            ToastUtils.showShort(t.rspMsg);
            finish();
        } else {
            ToastUtils.showShort(t.rspMsg);
        }
    }
}
