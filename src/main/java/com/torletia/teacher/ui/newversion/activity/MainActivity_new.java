/*
 * Hosts three bottom tabs as fragments in one FrameLayout and shows the current one by hiding the
 * other two. It also runs an update check on start. initFragment creates or restores the fragments
 * and picks the start tab from the intent extra or from saved state; the tab bar and the Back key
 * both route through switchTo. checkUpdate fetches version data into mUpdateData, then either
 * shows a blocking service dialog or asks for storage permission. Each permission path ends in
 * showUpdate, which isShow limits to one dialog until an UpdateDialogClose event resets it.
 */
package com.torletia.teacher.ui.newversion.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.GetRequest;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.TabEntity;
import com.torletia.teacher.bean.UpdateData;
import com.torletia.teacher.http.model.HttpUpdateData;
import com.torletia.teacher.http.model.RequestHandler;
import com.torletia.teacher.ui.newversion.fragment.homepage.HomePageFragment;
import com.torletia.teacher.ui.newversion.fragment.homeschool.HomeSchoolFragment;
import com.torletia.teacher.ui.newversion.fragment.mine.MineFragment;
import com.torletia.teacher.widget.dialog.UpdateDialog;

import app.network.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity_new extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Tab shown at start. It is 0 by default, is replaced by a nonzero intent "id" extra and,
     * after recreation, by the saved position. Only 0, 1 and 2 map to a fragment in switchTo.
     */
    private int currentTabPosition = 0;

    /**
     * intTab pairs each title by index with selectIcon and unSelectIcon, so all three arrays must
     * have the same length.
     */
    private String[] mTitles = {"首页", "家校", "我的"};

    @BindView(R.id.fl_body)
    FrameLayout flBody;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    private int[] selectIcon = {R.mipmap.tab_one_selected,
            R.mipmap.tab_two_selected,
            R.mipmap.tab_three_selected};
    private int[] unSelectIcon = {R.mipmap.tab_one_normal,
            R.mipmap.tab_two_normal,
            R.mipmap.tab_three_normal};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private HomePageFragment homePageFragment;
    private HomeSchoolFragment schoolFragment;
    private MineFragment mineFragment;

    /**
     * Tab currently shown, set by switchTo. onKeyDown reads it to decide whether Back returns to
     * tab 0 or starts the exit sequence.
     */
    private int selectedPosition;
    private int id;
    /**
     * Time in milliseconds of the last first Back press. It is shared by onKeyDown and the service
     * dialog's key listener, and a second press within 2000 ms of it takes effect.
     */
    private long exitTime = 0;

    /**
     * Gate for showUpdate. It turns false once an update dialog is shown, so repeated permission
     * callbacks show only one, and the UpdateDialogClose event sets it again.
     */
    public boolean isShow = true;
    private void setShow(Boolean isShow) throws Throwable {
        this.isShow = isShow;
        LogUtils.logFormat("isShow:" + this.isShow);
    }

    @Override
    public int getLayoutId() {
         return R.layout.activity_main_new;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment(savedInstanceState);
    }

    private boolean hasPermission(){
        return EasyPermissions.hasPermissions(this, EventKeys.Permissions.storagePermissions);
    }

    private void initFragment(Bundle savedInstanceState) {

        // A missing extra or a value of 0 leaves the default tab.
        id = getIntent().getIntExtra("id", 0);
        if (id != 0) {
            currentTabPosition = id;
        }

        //开启一个Fragment事务
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // After recreation the fragment manager already holds the fragments, so they are found by
        // the tags used when adding them instead of being created twice.
        if (savedInstanceState != null) {//如有缓存

            homePageFragment = (HomePageFragment) getSupportFragmentManager().findFragmentByTag("homePageFragment");
            schoolFragment = (HomeSchoolFragment) getSupportFragmentManager().findFragmentByTag("schoolFragment");
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mineFragment");
            // Key written by onSaveInstanceState; if it was never written, getInt yields 0.
            currentTabPosition = savedInstanceState.getInt("HOME_CURRENT_TAB_POSITION");


        } else {

            //创建实例
            homePageFragment = new HomePageFragment();
            schoolFragment = new HomeSchoolFragment();
            mineFragment = new MineFragment();

            fragmentTransaction.add(R.id.fl_body, homePageFragment, "homePageFragment");
            fragmentTransaction.add(R.id.fl_body, schoolFragment, "schoolFragment");
            fragmentTransaction.add(R.id.fl_body, mineFragment, "mineFragment");
        }

        // Committing here, before switchTo, queues the adds ahead of switchTo's hide and show
        // operations.
        fragmentTransaction.commit();
        switchTo(currentTabPosition);
        tabLayout.setCurrentTab(currentTabPosition);
    }

    @Override
    public void initView() {
        mRxManager.on("UpdateDialogClose", (Boolean show) -> {
            setShow(show);
        });
        ((AppApplication) getApplication()).initSdk();
        //版本检测更新
        checkUpdate();


        //底部加载逻辑开始
        intTab();
        //底部加载逻辑结束
    }

    private void intTab() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], selectIcon[i], unSelectIcon[i]));
        }

        // setTabData builds one tab per entity. The listener then switches fragments on each new
        // selection; reselecting a tab does nothing.
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchTo(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Shows the fragment at position and hides the other two in one transaction. Any other
     * position commits nothing and leaves selectedPosition unchanged. commitAllowingStateLoss
     * avoids the exception a plain commit throws after state is saved.
     */
    private void switchTo(int position) {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

        switch (position) {
            case 0:
                // Posts the "get_jili" event with true each time the home tab is shown, including
                // at start.
                RxBus.getInstance().post("get_jili", true);
                transaction.hide(schoolFragment);
                transaction.hide(mineFragment);
                transaction.show(homePageFragment);
                transaction.commitAllowingStateLoss();
                this.selectedPosition = 0;
                break;

            case 1:
                transaction.hide(homePageFragment);
                transaction.hide(mineFragment);
                transaction.show(schoolFragment);
                transaction.commitAllowingStateLoss();
                this.selectedPosition = 1;
                break;

            case 2:
                transaction.hide(homePageFragment);
                transaction.hide(schoolFragment);
                transaction.show(mineFragment);
                transaction.commitAllowingStateLoss();
                this.selectedPosition = 2;
                break;

        }
    }

    private static final int RC_CAMERA_AND_LOCATION = 6;

    /**
     * EasyPermissions calls this method again once every permission for this request code is
     * granted. If the permissions are already held, it goes straight to showUpdate.
     */
    @AfterPermissionGranted(RC_CAMERA_AND_LOCATION)
    private void requestInstallPermission() {
        String[] perms = EventKeys.Permissions.storagePermissions;
        if (EasyPermissions.hasPermissions(this, perms)) {
            //已经获取到权限
            showUpdate();
        } else {
            //没有权限去开启
            EasyPermissions.requestPermissions(this, getString(R.string.request_permissions), RC_CAMERA_AND_LOCATION,
                    perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can dispatch to the granted and denied callbacks
        // and to the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, final List<String> list) {
        com.orhanobut.logger.Logger.d("onPermissionsGranted:" + requestCode + ":" + list.size());
        // This and the annotated method may both reach showUpdate for one grant; isShow keeps it
        // to a single dialog.
        showUpdate();

    }

    @Override
    public void onPermissionsDenied(int requestCode, final List<String> list) {
        com.orhanobut.logger.Logger.d("onPermissionsDenied:" + requestCode + ":" + list.size());
        // Offers the app settings screen. Returning from it lands in onActivityResult with
        // DEFAULT_SETTINGS_REQ_CODE.
        new AppSettingsDialog.Builder(this).setRationale("没有存储权限，请前往应用设置打开权限哦").setTitle("需要存储权限").build().show();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the storage permissions again after the settings screen, since the user may or
        // may not have granted them there.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (hasPermission()) {
                showUpdate();
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("权限取消");
            }
        }
    }

    /**
     * 获取版本更新数据
     */
    private UpdateData mUpdateData;

    /**
     * Sets the global EasyHttp configuration on every call: a new OkHttp client, logging,
     * UpdateServer as the host, RequestHandler and one retry. into() applies all of it before the
     * request is built.
     */
    public void checkUpdate() {
        EasyConfig config = EasyConfig.with(new OkHttpClient.Builder().build());
        config.setLogEnabled(true);
        config.setServer(UpdateServer.INSTANCE);
        config.setHandler(new RequestHandler(AppApplication.getAppContext()));
        config.setRetryCount(1);
        config.into();

        GetRequest builder = EasyHttp.get(this);
        // Example: with version name "2.1.0" the path is "v/" + ApiConfig.appKeys[0] +
        // "-2.1.0-official-android".
        builder.api(() -> {
            // 版本检测接口路径
            return "v/" + ApiConfig.appKeys[0] + "-" + AppApplication.getVersionName() + "-official-android";
        });
        // The wrapped OnHttpListener does nothing; results are handled by the onSucceed override
        // below.
        builder.request(new HttpCallback<HttpUpdateData<UpdateData>>(new OnHttpListener() {
            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onSucceed(Object data) {

            }

        }) {

            @Override
            public void onSucceed(HttpUpdateData<UpdateData> data) {
                // Only code 200 is handled; any other code just logs the server's message.
                if (data.getCode() == 200) {
                    mUpdateData = data.getData();
                    // 状态为5时弹出服务提示框，关闭即退出应用
                    if (mUpdateData.getForceUpdate() == 5) {
                        // Not cancellable, and both the cancel button and the double-Back key
                        // listener end the process, so leaving this dialog exits the app.
                        app.support.dialog.BaseDialog.Builder<?> builder = new app.support.dialog.BaseDialog.Builder<>(MainActivity_new.this.mContext);
                        builder.setContentView(R.layout.update_service_dialog);
                        // 设置动画
                        builder.setAnimStyle(app.support.dialog.style.AnimStyle.SCALE);
                        builder.setCanceledOnTouchOutside(true);
                        builder.setCancelable(false);
                        builder.setText(R.id.tv_update_name, mUpdateData.getVersion());
                        builder.setText(R.id.tv_update_content, Html.fromHtml(mUpdateData.getDescription()));
                        builder.setOnClickListener(R.id.btn_cancel, (app.support.dialog.BaseDialog.OnClickListener<Button>) (dialog1, view1) -> {
                            moveTaskToBack(true);
                            dialog1.dismiss();
                            System.exit(0);
                        });
                        // Acts only on the release of Back. The first press shows a toast, and a
                        // second press within 2000 ms sends the task back and exits. Returning
                        // true consumes the event.
                        builder.setOnKeyListener((dialog11, event) -> {
                            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                                if (System.currentTimeMillis() - exitTime > 2000) {
                                    ToastUtils.showShort("再按一次退出");
                                    exitTime = System.currentTimeMillis();
                                } else {
                                    moveTaskToBack(true);
                                    System.exit(0);
                                }
                                return true;
                            }
                            return false;
                        });
                        builder.show();
                    }
                    else {
                        // Any other forceUpdate value goes through the storage permission check
                        // before the update dialog.
                        requestInstallPermission();
                    }
                } else {
                    LogUtils.logFormat(data.getMessage());
                }
            }
        });
    }

    /**
     * Shows at most one update dialog per isShow reset, and nothing while mUpdateData is null.
     * isShow is cleared before the null check, so an attempt with null data still uses up the
     * gate.
     */
    private void showUpdate() {
        if (isShow) {
            isShow = false;
            if (mUpdateData != null) {
                app.support.dialog.DialogManager builder = app.support.dialog.DialogManager.getInstance();
                UpdateDialog dialog = new UpdateDialog(this);
                dialog.setVersionName(mUpdateData.getVersion());
                // A forceUpdate of 0 marks the update as forced; any other value that reaches here
                // gives an optional update.
                dialog.setForceUpdate(mUpdateData.getForceUpdate() == 0 ? true : false);
                dialog.setUpdateLog(mUpdateData.getDescription());
                dialog.setDownloadUrl(mUpdateData.getDownloadUrl());
                builder.addShow(dialog.create());
            }
        }
    }

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity_new.class));
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    /**
     * 拦截back按钮事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on tab 1 or 2 returns to the home tab. On tab 0, a press at time t shows a toast
        // and stores t; a second press at t+1500 is within 2000 ms and moves the task to the back
        // without finishing the activity. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectedPosition != 0) {
                switchTo(0);
                tabLayout.setCurrentTab(0);
            } else {
                if (System.currentTimeMillis() - exitTime > 2000) {
                    ToastUtils.showShort("再按一次退出");
                    exitTime = System.currentTimeMillis();
                } else {
                    moveTaskToBack(true);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skips saving when tabLayout is not bound; on restore, getInt then reads 0.
        if (tabLayout != null) {
            outState.putInt("HOME_CURRENT_TAB_POSITION", tabLayout.getCurrentTab());
        }

    }
}
