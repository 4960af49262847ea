/*
 * Shows the signed-in teacher's profile (avatar, name, school, classes, gender and duty) and lets
 * the user change the avatar, gender and duty. initView asks the presenter for the user info and
 * the duty list. The presenter answers through returnUserInfo and returnDutyList, which fill the
 * views and cache mData and mDutiesArray. An avatar change starts at the header popup and goes
 * through a permission request, PhotoSelector and onActivityResult to uploadImage, which uploads
 * the file and sends its storage key to the server. When that update answers, an RxBus event
 * starts an automatic refresh, which requests the user info again and redraws the page.
 */
package com.torletia.teacher.ui.feature.mine.personinfo;

import android.Manifest;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.DeviceUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.DutyListBean;
import com.torletia.teacher.bean.UpdateDutyBean;
import com.torletia.teacher.bean.UpdateGenderBean;
import com.torletia.teacher.bean.UpdateImgBean;
import com.torletia.teacher.bean.UserInfoBean;
import com.torletia.teacher.ui.workmanage.contract.PersonInfoContract;
import com.torletia.teacher.ui.workmanage.model.PersonInfoModel;
import com.torletia.teacher.ui.workmanage.presenter.PersonInfoPresenter;
import com.torletia.teacher.widget.share.DutyPopup;
import com.torletia.teacher.widget.share.GenderPopup;
import com.torletia.teacher.widget.share.PicPopup;

import app.media.service.OssUploader;
import app.media.service.PrefsHelper;
import app.media.service.util.photo.PhotoSelector;
import app.media.service.util.settings.AppSettingsUtils;

import lib.permission.runtime.core.PermissionDenied;
import lib.permission.runtime.core.PermissionGranted;
import lib.permission.runtime.core.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View callbacks; mPresenter, mModel, mRxManager and mContext are not
 * declared here and are used as inherited from BaseActivity.
 */
public class PersonInfoActivity extends BaseActivity<PersonInfoPresenter, PersonInfoModel> implements
        PersonInfoContract.View {
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.ll_class_info)
    LinearLayout ll_class_info;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.ll_gender)
    RelativeLayout ll_gender;
    @BindView(R.id.ll_duty)
    RelativeLayout ll_duty;
    @BindView(R.id.tv_duty)
    TextView tv_duty;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /********************** fields *********************/

    private String mDeviceBrand;

    private DutyPopup mSelectDutyWindow;
    /**
     * Kept as a field because itemsOnClick1 dismisses it when a gender is picked.
     */
    private GenderPopup mSelectGenderWindow;
    private PhotoSelector photoSelectUtils; // 图片选择
    private String uploadImgUri;     // 上传图片的地址
    private OssUploader mOssHeaderManager; // oss阿里云的管理类
    private String uploadUrl;

    /**
     * Kept as a field because itemsOnClick dismisses it before asking for permissions.
     */
    private PicPopup mSelectPicPopupWindow;
    /**
     * Replaced by returnDutyList; while it is null or empty, a click on the duty row opens
     * nothing.
     */
    private List<DutyListBean.Duty> mDutiesArray = new ArrayList<>();

    private File cameraFile;
    private static final String IMAGE_FILE_NAME = "circleImage.jpg";
    private int flag = 0;
    private static final int REQUEST_CODE_LOCAL = 22;
    private static final int REQUEST_CODE_CUTTING = 21;
    private static final int REQUEST_CODE_CAMERA = 23;
    /**
     * Last user info from returnUserInfo; updateDuty reads the current duty id from it, so it is
     * null, and a duty change cannot run, until the first answer arrives.
     */
    private UserInfoBean.UserInfo mData;

    /********************** 初始化 *********************/

    @Override
    public int getLayoutId() {
        return R.layout.activity_personinfo;
    }

    /**
     * 初始化presenter
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("个人信息");

        // 获取手机厂商
        mDeviceBrand = DeviceUtils.getBrand();
        LogUtils.logFormat("手机厂商" + mDeviceBrand);

        // The uploader comes from the application object, and uploadImage uses it for every avatar
        // upload.
        mOssHeaderManager = AppApplication.getOssUploader();

        getUserInfo();   //获取个人信息

        mPresenter.getDutyListRequest(AppApplication.getToken());   // 获取职位列表信息

        // 更新职位信息
        mRxManager.register("update_duty", this::updateDuty);
        // 更新头像信息
        mRxManager.register(EventKeys.updateHeader, this::finishRefresh);

        // Pull-to-refresh only reloads the user info; the updateHeader event registered above
        // reaches the same path through finishRefresh and autoRefresh.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Nothing is paged here, so a load-more gesture is closed at once.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUserInfo();
                // The spinner is closed right after the request is issued; the views change only
                // when returnUserInfo is called.
                refreshLayout.finishRefresh();
            }
        });

        // Must be set up before any photo result can arrive, because onActivityResult forwards
        // every result to photoSelectUtils.
        initPhotoSelectUtil(); // 初始化图片选择的工具类

    }

    /**
     * 图片选择初始化，回调返回图片文件和图片uri
     */
    private void initPhotoSelectUtil() {
        // The callback gets the captured or chosen file; its path becomes uploadImgUri and is
        // uploaded straight away.
        photoSelectUtils = new PhotoSelector(this, (file, uri) -> {
            LogUtils.logInfo("返回的图片路径: \n图片路径: "
                    + file.getAbsolutePath() + "\n图片url: " + uri.toString());

            uploadImgUri = file.toString();
            uploadImage(uploadImgUri);
        }, true);
    }


    /********************* 网络请求信息 *********************/
    /**
     * 获取用户个人信息
     */
    private void getUserInfo() {
        mPresenter.userInfoRequest(AppApplication.getToken());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding every result lets PhotoSelector pick out its own camera and gallery results
        // and call the callback set in initPhotoSelectUtil.
        photoSelectUtils.onActivityResult(requestCode, resultCode, data);
    }

    // 动态权限申请

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionHelper then calls the method annotated with the matching request code: for
        // 10001, takePhoto if granted or showTip1 if denied; for 10002, selectPhoto or showTip2.
        PermissionHelper.onPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionGranted(requestCode = 10001)
    private void takePhoto() {
        photoSelectUtils.takePhoto();
    }

    @PermissionDenied(requestCode = 10001)
    private void showTip1() {
        showDialog();
    }

    @PermissionGranted(requestCode = 10002)
    private void selectPhoto() {
        photoSelectUtils.selectPhoto();
    }

    @PermissionDenied(requestCode = 10002)
    private void showTip2() {
        showDialog();
    }

    /**
     * Shared by both denial handlers; the positive button opens this app's system settings so the
     * user can grant the camera and storage permissions there.
     */
    private void showDialog() {
        AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(this);
        alertDialog1.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialog1.setTitle("权限申请提示");
        alertDialog1.setMessage("在设置-应用-权限 中开启相机、存储权限，才能正常使用拍照或图片选择功能");

        alertDialog1.setPositiveButton("去设置", (dialog, which) -> {
            AppSettingsUtils.openAppSettings(mContext);
        });
        alertDialog1.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog1.create().show();
    }


    /* 以下为oss上传的内容 */

    /**
     * 根据保存的MD5获取头像在oss上的路径
     */
    public String getImageFolderName(String uploadImgUri) {
        // The key depends only on the MD5 value saved in preferences, not on the argument, so
        // every upload for the same stored value targets the same key, for example
        // header/teacher/<md5>/avatar.png.
        return "header/teacher/" + PrefsHelper.getString(mContext, "MD5") + "/avatar.png";
    }

    /**
     * 上传头像至oss，同时请求更新服务器上的头像路径
     */
    private void uploadImage(String uploadImgUri) {
        LogUtils.logInfo("上传的图片地址 0: " + uploadImgUri);
        LogUtils.logInfo("上传的图片地址 1: " + getImageFolderName(uploadImgUri));
        // The same key is the upload destination here and, through updateHeader, the path saved on
        // the server; returnUserInfo later puts the bucket host in front of it to display it.
        mOssHeaderManager.upload(getImageFolderName(uploadImgUri), uploadImgUri);
        this.uploadUrl = uploadImgUri;
        updateHeader(uploadImgUri); // 更新头像
    }

    public String proceedUrl(String serverUrl) {
        // Returns the text after the last slash, for example header/teacher/x/avatar.png gives
        // avatar.png; String.split drops trailing empty pieces, so a/b/ gives b.
        String[] strings = serverUrl.split("/");
        String ret = strings[strings.length - 1];
        return ret;
    }


    /********************* 网络请求方法实现 *********************/

    @Override
    public void returnDutyList(DutyListBean data) {
        LogUtils.logFormat("返回的职务信息为" + data.toString());
        // Until this runs, the duty row ignores clicks because mDutiesArray is still empty.
        mDutiesArray = data.data.dutiesArray;
    }

    @Override
    public void returnUserInfo(UserInfoBean data) {
        LogUtils.logFormat("返回的个人信息数据为" + data.toString());
        // The stored imageUrl is a relative storage key, so the bucket host is put in front of it
        // for loading.
        mData = data.data;
        // 头像展示
        GlideImageLoader.load(iv_image, "https://oss-bucket.example/" + mData.imageUrl);

        tv_username.setText(mData.userName);
        tv_school.setText(mData.schoolName);
        tv_gender.setText(mData.gender);
        // 班级信息
        // A refresh answers again, so the rows of the last answer go before the new ones are added.
        ll_class_info.removeAllViews();
        for (UserInfoBean.ClzGroup clzGroup : mData.clzGroup) {
            // One item_class row is inflated for each class group, so an empty clzGroup leaves the
            // class section blank.
            View view1 = View.inflate(mContext, R.layout.item_class, null);
            TextView tv_class = view1.findViewById(R.id.tv_class);
            tv_class.setText(clzGroup.className);
            ll_class_info.addView(view1);
        }
        // 使用职能名称
        tv_duty.setText(mData.duties.dutiesName);
    }

    @Override
    public void returnUpdateHeader(BaseResponse data) {
        LogUtils.logInfo("返回的头像信息: " + data.toString());
        // Posting updateHeader calls finishRefresh through the registration in initView, so the
        // page reloads the user info and shows the new avatar.
        RxBus.getInstance().post(EventKeys.updateHeader, true);
    }

    @Override
    public void returnUpdateDuty(BaseResponse data) {
    }

    @Override
    public void returnUpdateGender(BaseResponse data) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }


    /**
     * 变换职务
     */
    private void updateDuty(DutyListBean.Duty mDuty) {
        // The label changes before the request is sent; the request carries both the old duty id
        // from mData and the newly chosen id and name.
        tv_duty.setText(mDuty.dutiesName);
        mPresenter.updateDutyRequest(new UpdateDutyBean(AppApplication.getToken(),
                mData.duties.dutiesId, mDuty.dutiesId, mDuty.dutiesName));
    }

    /**
     * 变换头像
     */
    private void updateHeader(String uploadImgUri) {
        // Sends the storage key built by getImageFolderName, not the local file path.
        mPresenter.updateHeaderRequest(new UpdateImgBean(AppApplication.getToken(),
                getImageFolderName(uploadImgUri)));
    }

    /**
     * 完成刷新
     */
    private void finishRefresh(Object o) {
        // autoRefresh shows the refresh header and fires onRefresh, which calls getUserInfo.
        refreshLayout.autoRefresh();
    }


    /************************* 重写点击事件 *****************************/

    @SingleClick
    @OnClick({R.id.ll_gender, R.id.ll_duty, R.id.ll_back, R.id.rl_header})
    public void onViewClicked(View view) {
        // Each popup case builds a new popup on every click; the back row closes the page.
        switch (view.getId()) {
            case R.id.ll_gender:
                mSelectGenderWindow = new GenderPopup(mContext, itemsOnClick1);
                mSelectGenderWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_duty:
                // The duty popup needs a list to show, so it opens only after returnDutyList has
                // delivered at least one duty.
                if (mDutiesArray != null && mDutiesArray.size() > 0) {
                    mSelectDutyWindow = new DutyPopup(mContext, mDutiesArray);
                    mSelectDutyWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.rl_header:
                // 弹出头像选择
                mSelectPicPopupWindow = new PicPopup(mContext, itemsOnClick);
                mSelectPicPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * 选择图片后的展开列表点击事件
     */
    private View.OnClickListener itemsOnClick = v -> {
        // The popup is dismissed first; the chosen item decides the request code, and that code
        // decides which annotated handler runs after the permission answer.
        mSelectPicPopupWindow.dismiss();
        switch (v.getId()) {
            case R.id.tv_camera:
                // 拍照便捷键
                PermissionHelper permissionHelper = PermissionHelper.with(mContext);
                // Code 10001 asks for storage and camera and leads to takePhoto or showTip1.
                permissionHelper.requestCode(10001);
                permissionHelper.permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                        .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                permissionHelper.request();
                break;

            // Code 10002 asks for storage only and leads to selectPhoto or showTip2.
            case R.id.tv_local:
                // 打开相册便捷键
                PermissionHelper.requestPermissions(mContext, 10002,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                break;
        }
    };

    /**
     * 选择性别后展开列表点击事件
     */
    private View.OnClickListener itemsOnClick1 = v -> {
        mSelectGenderWindow.dismiss();
        switch (v.getId()) {
            // The label is set at once to the displayed word, while the request carries the code M
            // here and F for the other button.
            case R.id.tv_boy:
                tv_gender.setText("男");
                mPresenter.updateGenderRequest(new UpdateGenderBean(AppApplication.getToken(), "M"));
                break;

            case R.id.tv_girl:
                tv_gender.setText("女");
                mPresenter.updateGenderRequest(new UpdateGenderBean(AppApplication.getToken(), "F"));
                break;
        }
    };

}
