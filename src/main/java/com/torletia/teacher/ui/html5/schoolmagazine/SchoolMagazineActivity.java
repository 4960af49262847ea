/*
 * Shows a shared web page in an AgentWeb view, offers sharing it to QQ or WeChat, and guesses from
 * lifecycle timing whether a share finished. initView reads the token, URL, title and text, then
 * loads the URL, and the lifecycle methods forward to AgentWeb. A share tap sets isSharing, and
 * the next onStart schedules a 200 ms check that may set isShareSuccess. The onResume after that
 * shows a toast and reports the share through the presenter.
 */
package com.torletia.teacher.ui.html5.schoolmagazine;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.SchoolMagazine;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import com.torletia.base.baseapp.BaseApplication;

public class SchoolMagazineActivity extends BaseActivity<SchoolMagazinePresenter, SchoolMagazineModel> implements SchoolMagazineContract.View {

    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    /**
     * Created in initView; onPause, onDestroy and onKeyDown use it directly, so they rely on
     * initView having run.
     */
    private AgentWeb mAgentWeb;
    String token;

    SharePopup mShareWindow;
    String shareUrl;
    String shareTitle;
    String shareContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key that AgentWeb consumes returns true here and never reaches the default activity
        // handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        mAgentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        // Clearing isSharing means an onStart that follows no share tap skips the check.
        isSharing = false;
        isResume = true;
        // Only the delayed check from onStart sets this flag; clearing it afterwards makes each
        // detected share get reported once.
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(token, shareUrl, shareTitle, shareContent, "2", "校园之声"));
            isShareSuccess = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //判断是否是微信分享，如果是判断是否分享成功
        if (isSharing){
            isSharing=false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume){
                        Log.i("TAG", "分享成功，留在微信");
                        isShareSuccess=true;
                    }
                }
            }, 200);
        }
    }


    @Override
    public void initView() {
        // All inputs are read before AgentWeb is built because go(shareUrl) starts loading the
        // page; an absent extra leaves its field null.
        token = PrefsHelper.getString(this, "TOKEN");
        shareUrl = getIntent().getStringExtra("shareUrl");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareContent = getIntent().getStringExtra("shareContent");

        // -1 is MATCH_PARENT for width and height, so the page fills rlContainer.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(shareUrl);
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this activity as its view and mModel as its model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_schoolmagazine;
    }

    @SingleClick
    @OnClick({R.id.ll_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_share:

                mShareWindow = new SharePopup(mContext, new View.OnClickListener() { //实例化菜单对象
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.iv_qq:
                                // isSharing is set before leaving for the other app so that the
                                // onStart on return runs the success check.
                                isSharing = true;
                                ShareUtils.shareToQQ(mContext, 0, shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96", shareTitle, "");
                                break;
                            case R.id.iv_wechat:
                                Context context = BaseApplication.getAppContext();
                                isSharing = true;
                                ShareUtils.shareToWeChat(context, 0, shareUrl, shareTitle, "");

                                break;
                            case R.id.tv_cancel:
                                mShareWindow.dismiss();
                                break;
                        }
                    }
                });
                mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;

        }
    }

    private boolean isShareSuccess;
    /**
     * True between onResume and onPause; the delayed check reads it.
     */
    private boolean isResume;
    private boolean isSharing;

    @Override
    public void returnSchoolMagazine(SchoolMagazine recommendForParent) {

    }

    @Override
    public void returnShareSuccess(BaseResponse baseResponse) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
