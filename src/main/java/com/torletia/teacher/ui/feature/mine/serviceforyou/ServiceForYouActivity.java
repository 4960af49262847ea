/*
 * Shows a service screen whose call button dials the number displayed in the hotline text view,
 * after making sure the CALL_PHONE permission is held. getLayoutId supplies the layout and
 * initView sets the title. Clicks on the back row and on the call button both reach onViewClicked
 * through the generated binding class.
 */
package com.torletia.teacher.ui.feature.mine.serviceforyou;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;

import app.media.service.DialogUtils;

/**
 * @Description :为您服务
 */
public class ServiceForYouActivity extends BaseActivity {

    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * 返回
     */
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * 拨打电话
     */
    @BindView(R.id.tv_call)
    TextView tvCall;

    /**
     * 服务热线号码
     */
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;


    /**
     * Supplies the layout whose view ids the bound fields and the click handler refer to.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_serviceforyou;
    }

    @Override
    public void initView() {
        tvTitle.setText("为您服务");
    }

    /**
     * Left empty because this screen loads no data and uses no presenter.
     */
    @Override
    public void initPresenter() {

    }

    /**
     * Both bound views route here, and the view id selects the action.
     */
    @SingleClick
    @OnClick({R.id.ll_back, R.id.tv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.tv_call:
                // Checked on every tap, because the user can revoke the permission in system
                // settings between taps.
                int hasCallPhone = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
                //检查是否已经添加Manifest.permission.CALL_PHONE权限
                if (hasCallPhone != PackageManager.PERMISSION_GRANTED) {
                    //是否需要显示权申请原因的使用说明的view界面
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                        // When the user has declined before, a prompt is shown and the app details
                        // settings page is opened so the permission can be granted there. No call
                        // is placed on this tap, so the user must tap again after granting.
                        DialogUtils.showConfirmDialog(mContext, "请授权！");
                        Intent localIntent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        localIntent.setData(Uri.fromParts("package",
                                this.getPackageName(), null));
                        this.startActivity(localIntent);
                    } else {
                        //注册、申请权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                } else {
                    //这里直接跳转到拨打界面
                    Uri data = Uri.parse("tel:" + tvServicePhone.getText().toString().trim());
                    // ACTION_CALL dials at once without a dialer confirmation, which is why it
                    // needs the permission. The number is the view's text, trimmed: " 12345 "
                    // becomes tel:12345.
                    startActivity(new Intent(Intent.ACTION_CALL, data));
                }
                break;
        }
    }

    private static final int REQUEST_CALL_PHONE = 1;
}
