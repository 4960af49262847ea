/*
 * Collects a new delivery address and sends it through AddAddressPresenter. initView binds the
 * three fields and the two buttons. save validates the input and builds the request. The server's
 * answer comes back to returnAddAddress, which shows its message and closes the screen on success.
 */
package com.torletia.teacher.ui.feature.paybook.address.addaddress;

import android.widget.EditText;
import android.widget.TextView;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.log.InputUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.AddNewAddress;
import com.torletia.teacher.bean.AddNewAddressBean;

import app.media.service.PrefsHelper;

/**
 * New delivery address: name, phone and address, saved for the signed-in teacher. Uses the
 * modify-address form.
 */
public class AddAddressActivity extends BaseActivity<AddAddressPresenter, AddAddressModel> implements AddAddressContract.View {

    private EditText etName;
    private EditText etPhone;
    private EditText etAddress;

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
        ((TextView) findViewById(R.id.tv_title)).setText("新增地址");
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etAddress = findViewById(R.id.et_address);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_ok).setOnClickListener(v -> save());
    }

    /**
     * The same checks as editing an address: a mobile number, no emoji, then the trimmed values.
     */
    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // The checks run in order and stop at the first failure: empty name or address, then the
        // phone pattern, then emoji. The phone must be 11 digits, starting with 1 and then a digit
        // from 3 to 9; for example, 13000000000 passes and 12000000000 fails.
        if (name.isEmpty() || address.isEmpty()) {
            ToastUtils.showShort("请填写完整的收货信息");
        } else if (!phone.matches("[1][3-9]\\d{9}")) {
            ToastUtils.showShort("请输入有效的手机号");
        } else if (InputUtils.containsEmoji(name) || InputUtils.containsEmoji(address)) {
            ToastUtils.showShort("不能输入表情");
        } else {
            // The token is read from preferences under "TOKEN", not from AppApplication.
            mPresenter.addAddressRequest(new AddNewAddressBean(PrefsHelper.getString(this, "TOKEN"), 0, address, name, phone));
        }
    }

    @Override
    public void returnAddAddress(AddNewAddress addNewAddress) {
        ToastUtils.showShort(addNewAddress.rspMsg);
        // Any other code shows the message but keeps the screen open with the entered values, so
        // the teacher can correct them and save again.
        if ("200".equals(addNewAddress.rspCode)) {
            finish();
        }
    }
}
