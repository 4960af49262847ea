/*
 * Shows the user's own page: the profile header, counts and account number from the user-info
 * load, plus the link data used by the invite-to-register share popup. Both loads go through the
 * presenter with the token read in initView. They run in initView, on pull-to-refresh and on
 * event-bus messages. Their answers land in returnMine and returnRegisterShareData, which fill the
 * views and the fields the click handler reads later. Clicks open other screens, copy the account,
 * open the share popup, or fetch complaint contacts with a direct OkHttp request whose answer
 * opens a dialog on the UI thread.
 */
package com.torletia.teacher.ui.newversion.fragment.mine;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.log.LogUtils;
import com.torletia.base.util.ClipboardUtil;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.ContactDetailsBean;
import com.torletia.teacher.bean.KefuResponseBean;
import com.torletia.teacher.bean.ReviewScore;
import com.torletia.teacher.bean.Share;
import com.torletia.teacher.bean.UserInfoBean;
import com.torletia.teacher.ui.feature.mine.SettingActivity;
import com.torletia.teacher.ui.feature.mine.myaidou.MyHoneyActivity;
import com.torletia.teacher.ui.feature.mine.myclass.MyClassActivity;
import com.torletia.teacher.ui.feature.mine.personinfo.PersonInfoActivity;
import com.torletia.teacher.ui.feature.mine.prize.PrizeActivity;
import com.torletia.teacher.ui.feature.mine.serviceforyou.ServiceForYouActivity;
import com.torletia.teacher.ui.feature.setting.FeedBackActivity;
import com.torletia.teacher.ui.html5.HelpCenterActivity;
import com.torletia.teacher.widget.dialog.KefuDialog;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.util.share.ShareUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MineFragment extends BaseFragment<MinePresenter, MineModel> implements MineContract.View {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_my_class)
    TextView tvMyClass;
    @BindView(R.id.tv_aidou_num)
    TextView tvAidouNum;
    @BindView(R.id.iv_person_info)
    ImageView ivPersonInfo;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set only in initView, so every later load, whether from a refresh or an event, sends the
     * token value captured at that moment.
     */
    String mToken;


    /**
     * These three share fields stay null until returnRegisterShareData fills them, and the share
     * buttons pass whatever they hold at tap time.
     */
    String shareContent;
    String shareTitle;
    String shareUrl;

    /**
     * Replaced on each tap of tv_register; the cancel button dismisses whichever popup was created
     * last.
     */
    SharePopup mShareWindow;
    /**
     * Filled by returnMine and passed to MyHoneyActivity as the "aiDouNum" extra; it is null if no
     * user-info answer has arrived yet.
     */
    String aiDouNum;
    ReviewScore.Data data;
    private boolean isSharing;
    private boolean isResume;
    private boolean isShareSuccess;



    /**
     * The "refresh_gift" event reloads only the user info, not the share data.
     */
    private void onRefreshGiftEvent(Object o) {
        getMineData();
    }

    private void getMineData() {
        mPresenter.getMineData(mToken);
    }

    private void getRegisterShareData(){
        mPresenter.getRegisterShareData(mToken);
    }

    /**
     * The "refresh_register_data" event reloads only the share data.
     */
    private void onRegisterDataEvent(Object o) {
        getRegisterShareData();
    }

    /**
     * autoRefresh triggers the pull-to-refresh listener, so an updateHeader event reloads both the
     * user info and the share data.
     */
    private void onRefreshEvent(Object o) {
        refreshLayout.autoRefresh();
    }

    @Override
    public void initPresenter() {
        // Hands this fragment to the presenter as its view and mModel as its model, so presenter
        // results reach returnMine and returnRegisterShareData.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        mToken = AppApplication.getToken();
        // Only pull-down refresh is used; there is no paging to load.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stops the spinner at once instead of waiting for the answers; returnMine and
                // returnRegisterShareData call finishRefresh again when they arrive.
                refreshLayout.finishRefresh();
                getMineData();
                getRegisterShareData();
            }
        });
        // Each subscription is keyed by an event name, and its handler runs whenever a message
        // with that name is posted through the manager.
        mRxManager.on("refresh_gift", o -> onRefreshGiftEvent(o));
        mRxManager.on("refresh_register_data", o -> onRegisterDataEvent(o));
        mRxManager.on(EventKeys.updateHeader, o -> onRefreshEvent(o));

        // The first load runs as soon as the views are set up, without waiting for a pull.
        getMineData();
        getRegisterShareData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.iv_person_info, R.id.tv_service, R.id.tv_register, R.id.tv_opinion, R.id.tv_help, R.id.tv_setting, R.id.ll_aidou, R.id.ll_tousu, R.id.tv_copy, R.id.ll_prize,R.id.ll_class})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_person_info:
                startActivity(PersonInfoActivity.class);
                break;
            //我的服务
            case R.id.tv_service:
                startActivity(ServiceForYouActivity.class);
                break;
            //建议及帮助反馈
            case R.id.tv_opinion:
                startActivity(FeedBackActivity.class);
                break;
            case R.id.tv_help:
                startActivity(HelpCenterActivity.class);
                break;
            //设置
            case R.id.tv_setting:
                startActivity(SettingActivity.class);
                break;
            //我的爱豆
            case R.id.ll_aidou:
                // Passes the last experience score shown, or null before the first answer.
                startActivity(new Intent(requireActivity(), MyHoneyActivity.class).putExtra("aiDouNum", aiDouNum));
                break;
            //我要投诉
            case R.id.ll_tousu:
                // This request bypasses the presenter and model: a new client is made on each tap,
                // and the URL is passed through ApiClient.url before use.
                OkHttpClient okHttpClient = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(app.network.ApiClient.url("https://help.example/common/help/contactDetails?param=tousu"))
                        .get()
                        .build();
                // OkHttp calls these callbacks on a background thread, which is why the dialog is
                // posted with runOnUiThread.
                okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.logFormat(e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Reads the whole body as one string; OkHttp allows this only once per
                        // response. A non-2xx HTTP status still reaches here, and only rspCode
                        // decides the outcome.
                        String strResp = response.body().string();
                        LogUtils.logFormat(strResp);

                        Gson gson = new Gson();

                        // Only rspCode "200" opens the dialog, and only while the fragment still has
                        // its activity; any other code, an empty or unreadable body, and any network
                        // failure, is only logged.
                        try {
                            KefuResponseBean kefuResponseBean = gson.fromJson(strResp, KefuResponseBean.class);
                            // Read on the background thread; it is null once the fragment has been
                            // detached, which skips the dialog.
                            FragmentActivity activity = getActivity();
                            if (kefuResponseBean != null && "200".equals(kefuResponseBean.rspCode) && activity != null) {
                                activity.runOnUiThread(() -> showKefuResponse(kefuResponseBean));
                            }
                        } catch (JsonSyntaxException e) {
                            LogUtils.logFormat(e.getMessage());
                        }
                    }

                    // Runs on the UI thread and shows only the data list from the parsed answer.
                    private void showKefuResponse(KefuResponseBean kefuResponseBean) {
                        showKefuDialog(kefuResponseBean.data);
                    }
                });
                break;
            //奖学金
            case R.id.ll_prize:
                startActivity(PrizeActivity.class);
                break;
            case R.id.ll_class:
                startActivity(MyClassActivity.class);
                break;
            case R.id.tv_copy:
                // Copies the text currently shown in tvAccount, which returnMine sets to the
                // account number once the data has loaded.
                String messageToCopy = tvAccount.getText().toString();
                ClipboardUtil.copyToClipboard(messageToCopy);
                com.blankj.utilcode.util.ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_register:
                // The listener reads the share fields at tap time, so the popup picks up data that
                // arrives after it opens.
                mShareWindow = new SharePopup(requireActivity(), new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.iv_wechat:
                                //微信
                                ShareUtils.shareToWeChat(requireActivity(), 0, shareUrl, shareTitle, shareContent);
                                break;
                            case R.id.iv_qq:
                                //qq
                                ShareUtils.shareToQQ(requireActivity(), 0, shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96", shareTitle, shareContent);
                                break;
                            case R.id.iv_dingtalk:
                                //钉钉
                                ShareUtils.shareToDingTalk(requireActivity(), false, shareUrl, shareTitle, shareContent);
                                break;
                            case R.id.tv_cancel:
                                // Only the cancel button dismisses the popup here; the share
                                // buttons leave it open.
                                mShareWindow.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
                // init is called before showAtLocation, which anchors the popup to the bottom of
                // the clicked view's window.
                mShareWindow.init();
                mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Shown only when com.blankj.utilcode.util.ActivityUtils.isActivityAlive returns true for the activity;
     * setCancelable(false) keeps it open until it is closed from inside the dialog.
     */
    final void showKefuDialog(List<ContactDetailsBean> detailsBean) {
        if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(getActivity())) {
            KefuDialog kefuDialog = new KefuDialog(requireActivity());
            kefuDialog.setContactDetails(detailsBean);
            kefuDialog.setCancelable(false);
            kefuDialog.showDialog();
        }
    }

    @Override
    public void returnMine(UserInfoBean userInfoBean) {
        LogUtils.logInfo("我的页面数据-userInfoBean = " + userInfoBean);
        // Ends any running pull-to-refresh, even when the answer carries no data.
        refreshLayout.finishRefresh();
        // A null bean, or an error answer without data, leaves the old values on screen.
        // The image path is appended to a fixed host prefix.
        if (userInfoBean != null && userInfoBean.data != null) {
            GlideImageLoader.load(ivHeader, "https://images.example/" + userInfoBean.data.imageUrl);
            // Kept in a field so the aidou click can forward the value to MyHoneyActivity.
            aiDouNum = userInfoBean.data.experienceScore;
            tvAidouNum.setText(aiDouNum);
            tvMyClass.setText(userInfoBean.data.classNum);
            tvUserName.setText(userInfoBean.data.userName);
            // The account text set here is what the copy button later places on the clipboard.
            tvAccount.setText(userInfoBean.data.accountNo);
        }
    }

    @Override
    public void returnRegisterShareData(Share share) {
        LogUtils.logInfo("邀请学生注册分享数据-returnRegisterShareData = " + share);
        // Called for the share answer too, so whichever of the two answers arrives last ends the
        // refresh.
        refreshLayout.finishRefresh();
        // A null share, or an error answer without data, keeps the previous share fields.
        if (share != null && share.getData() != null) {
            // These values are read only when a share button is tapped, not when the answer
            // arrives.
            shareUrl = share.getData().shareUrl;
            shareTitle = share.getData().shareTitle;
            shareContent = share.getData().shareContent;
        }
    }

    /**
     * Empty, so an error message from the presenter changes nothing on screen and the old values
     * stay shown.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Empty, so the loading hooks show nothing; the refresh layout is the only progress indicator
     * on this page.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
