/*
 * Settings screen: it shows the cache size and app version, and sends each row tap to the about,
 * password, agreement or privacy screen, to cache clearing, to logout or to an update check.
 * Logout goes through the presenter with the stored token. returnLoginOut, the View callback for
 * the logout reply, wipes the token and restarts at login. An update check fetches version data
 * over EasyHttp into mUpdateData and then needs storage permission before showUpdate queues the
 * update dialog. That permission can come from a direct grant, from EasyPermissions re-running the
 * annotated method, or from returning out of the system settings page.
 */
package com.torletia.teacher.ui.feature.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.GetRequest;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.baseapp.AppManager;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.CacheUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.UpdateData;
import com.torletia.teacher.http.model.HttpUpdateData;
import com.torletia.teacher.http.model.RequestHandler;
import com.torletia.teacher.ui.activity.AboutActivity;
import com.torletia.teacher.ui.activity.ChangePwdActivity;
import com.torletia.teacher.ui.feature.login.LoginActivity;
import com.torletia.teacher.ui.html5.UserPrivacyActivity;
import com.torletia.teacher.ui.workmanage.activity.UserAgreementActivity;
import com.torletia.teacher.ui.workmanage.contract.SettingContract;
import com.torletia.teacher.ui.workmanage.model.SettingModel;
import com.torletia.teacher.ui.workmanage.presenter.SettingPresenter;
import com.torletia.teacher.widget.dialog.ConfirmDialog;
import com.torletia.teacher.widget.dialog.ConfirmDialogListener;
import com.torletia.teacher.widget.dialog.UpdateDialog;

import java.util.List;

import okhttp3.OkHttpClient;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SettingActivity extends BaseActivity<SettingPresenter, SettingModel> implements SettingContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.ll_about)
    LinearLayout ll_about;
    @BindView(R.id.bt_loginOut)
    Button bt_loginOut;
    @BindView(R.id.ll_change_pwd)
    LinearLayout ll_change_pwd;

    @BindView(R.id.ll_clear_cache)
    LinearLayout ll_clear_cache;
    @BindView(R.id.tv_cacheSize)
    TextView tv_cacheSize;
    @BindView(R.id.ll_version_update)
    LinearLayout ll_version_update;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Holds the update info from the last successful check. It stays null until a check succeeds,
     * so showUpdate does nothing before then, and each later success overwrites it.
     */
    private UpdateData mUpdateData;

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model before any click can reach loginOutRequest.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("设置");
        // One try covers both labels: if reading the cache size throws, the version label is left
        // unset too.
        try {
            String cacheSize = CacheUtils.getCacheSize(mContext);
            tv_cacheSize.setText(cacheSize);
            tv_version.setText("V" + AppApplication.getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @SuppressLint("StringFormatInvalid")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16061 is the default request code of the AppSettingsDialog shown in onPermissionsDenied.
        // Coming back from settings fires no permission callback, so permissions have to be
        // checked again here.
        if (requestCode == 16061) { //走到设置界面,请求权限返回了
            if (hasPermission()) { //检测权限
                showUpdate(); //拥有了权限,开始更新
            } else {
                com.torletia.base.log.ToastUtils.showShort("权限取消");
            }
        }
    }

    private boolean hasPermission() {

        return EasyPermissions.hasPermissions(this, EventKeys.Permissions.storagePermissions);
    }

    /**
     * These three loading and error hooks are empty, so presenter progress and error messages show
     * nothing on this screen.
     */
    @Override
    public void showLoading(String type) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        com.orhanobut.logger.Logger.d("onPermissionsGranted:" + requestCode + ":" + list.size());
        // Code 6 is skipped because, once all its permissions are granted, EasyPermissions re-runs
        // requestInstallPermission through @AfterPermissionGranted(6), which calls showUpdate
        // itself. Handling it here too would queue the dialog twice.
        if (requestCode != 6 && hasPermission()) {
            showUpdate();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        com.orhanobut.logger.Logger.d("onPermissionsDenied:" + requestCode + ":" + list.size());
        // Any denied permission, even a partial denial, leads to the settings prompt; the return
        // from settings is handled in onActivityResult.
        new AppSettingsDialog.Builder(this)
                .setRationale("没有存储权限，请前往应用设置打开权限哦")
                .setTitle("需要存储权限")
                .build().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so EasyPermissions can dispatch onPermissionsGranted,
        // onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @SingleClick
    @OnClick({R.id.ll_about
            , R.id.bt_loginOut, R.id.ll_change_pwd, R.id.ll_clear_cache, R.id.ll_version_update,
            R.id.ll_back, R.id.ll_user_agreement, R.id.ll_user_privacy})
    public void onViewClicked(View view) {
        // The ids arrive through the binding's click listeners; @SingleClick and the binding's
        // debouncing both guard against repeated taps.
        switch (view.getId()) {
            case R.id.ll_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.bt_loginOut:
                ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
                confirmDialog.setMessage("确定要退出登录吗?")
                        .setConfirm(mContext.getString(R.string.common_confirm))
                        .setCancel(mContext.getString(R.string.common_cancel))
                        .setCanceledOnTouchOutside(false)
                        .setListener(new ConfirmDialogListener() {
                            @Override
                            public void onConfirm(app.support.dialog.BaseDialog dialog) {
                                // Sends the stored TOKEN with the logout request; the dialog
                                // closes without waiting for the reply.
                                mPresenter.loginOutRequest(app.media.service.PrefsHelper.getString(mContext, "TOKEN"));
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(app.support.dialog.BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.ll_change_pwd:
                startActivity(ChangePwdActivity.class);
                break;
            case R.id.ll_clear_cache:
                ConfirmDialog confirmDialog2 = new ConfirmDialog(mContext);
                confirmDialog2.setMessage("确定要清除所有缓存吗?")
                        .setConfirm(mContext.getString(R.string.common_confirm))
                        .setCancel(mContext.getString(R.string.common_cancel))
                        .setCanceledOnTouchOutside(false)
                        .setListener(new ConfirmDialogListener() {
                            @Override
                            public void onConfirm(app.support.dialog.BaseDialog dialog) {
                                CacheUtils.clearCache(mContext);
                                // The label is reset to fixed text rather than measured again
                                // after clearing.
                                tv_cacheSize.setText("0MB");
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(app.support.dialog.BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.ll_version_update:
                // Only the network check starts here; the permission check and the dialog follow
                // from its success callback.
                checkUpdate();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_user_agreement:
                startActivity(UserAgreementActivity.class);
                break;
            case R.id.ll_user_privacy:
                startActivity(UserPrivacyActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void returnLoginOut(BaseResponse info) {
        // The stored token is blanked, every activity tracked by AppManager is finished, and then
        // LoginActivity is started from this finishing activity's context, so login replaces the
        // tracked screens.
        app.media.service.PrefsHelper.putString(mContext, "TOKEN", "");
        AppManager.getAppManager().finishAllActivity();
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    /**
     * Runs from checkUpdate's success, and again through EasyPermissions once request code 6 is
     * fully granted; both paths end in showUpdate.
     */
    @AfterPermissionGranted(6)
    private void requestInstallPermission() {
        String[] permissions = EventKeys.Permissions.storagePermissions;
        if (EasyPermissions.hasPermissions(this, permissions)) {    //有权限就开始更新
            showUpdate();
        } else {    //没有权限,就请求权限
            EasyPermissions.requestPermissions(this,
                    getString(R.string.request_permissions),
                    6,
                    permissions);
        }
    }

    private void showUpdate() {
        // Null means no check has succeeded yet, for example when returning from settings before
        // any update data arrived; then nothing is shown.
        if (null != mUpdateData) {
            app.support.dialog.DialogManager mDialogManager = app.support.dialog.DialogManager.getInstance();
            UpdateDialog updateDialog = new UpdateDialog(this);
            updateDialog.setVersionName(mUpdateData.getVersion())
                    .setForceUpdate(mUpdateData.getForceUpdate() == 0)
                    .setUpdateLog(mUpdateData.getDescription())
                    .setDownloadUrl(mUpdateData.getDownloadUrl());
            // The dialog is queued through the shared DialogManager instead of being shown
            // directly.
            mDialogManager.addShow(updateDialog.create());
        }
    }


    protected void checkUpdate() {
        // Every check builds a fresh OkHttpClient and reinstalls the global EasyHttp configuration
        // with into(), with logging on and one retry, replacing whatever configuration was set
        // before.
        OkHttpClient build = new OkHttpClient.Builder()
                .build();

        EasyConfig config = EasyConfig.with(build);
        config.setLogEnabled(true);
        config.setServer(HttpConfig.instance);
        config.setHandler(new RequestHandler(AppApplication.getAppContext()));
        config.setRetryCount(1);
        config.into();
        GetRequest api = EasyHttp.get(this);
        // The path is built from the first app key and the current version name: for key k and
        // version 1.2.0 it becomes v/k-1.2.0-official-android, resolved against the configured
        // server.
        api.api(() -> "v/" + app.network.ApiConfig.appKeys[0] + "-" + AppApplication.getVersionName() + "-official-android");
        // The wrapped listener matters only on failure, where its onFail shows the retry toast;
        // success is handled by the overriding onSucceed below.
        api.request(new HttpCallback<HttpUpdateData<UpdateData>>(new OnHttpListener() {
            @Override
            public void onSucceed(Object result) {

            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showShort("检查更新失败，请稍后重试");
            }
        }) {
            @Override
            public void onSucceed(HttpUpdateData<UpdateData> data) {
                // Only code 200 stores the data and moves on to the permission check. Any other
                // code shows the server's message and leaves mUpdateData as it was.
                if (data.getCode() == 200) {
                    mUpdateData = data.getData();
                    requestInstallPermission(); //检测权限
                } else {
                    ToastUtils.showLong(data.getMessage());
                }
            }
        });
    }

}
