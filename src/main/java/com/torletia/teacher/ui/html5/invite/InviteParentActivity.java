/*
 * Shows a fixed invite page in an AgentWeb view and lets the user share an invitation from a
 * bottom popup. initView loads the page and asks the presenter for invite and share data;
 * returnRecommendForParent stores the share title, text and URL that the popup's actions send
 * later. Taps on ll_back and bt_recommend pass through the SingleClick timing check. Share
 * outcomes are reported through the presenter's setShareSuccess. shareToQQ reports at once, while
 * the shareToWechat path sets isSharing and relies on onStart, a 200 ms delayed check and onResume
 * to decide when to report.
 */
package com.torletia.teacher.ui.html5.invite;

import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.aop.SingleClickAspect;
import com.torletia.teacher.bean.RecommendForParent;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import java.lang.annotation.Annotation;
import java.util.Calendar;

public class InviteParentActivity extends BaseActivity<InviteParentPresenter, InviteParentModel> implements InviteParentContract.View {

    private static final String TAG = "InviteParentActivity";

    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    private AgentWeb mAgentWeb;
    @BindView(R.id.rl_web)
    RelativeLayout rl_web;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    String shareContent;
    String shareTitle;
    String shareUrl;
    String introduceUrl;
    String token;

    /**
     * Rebuilt on every bt_recommend tap; the popup's listener reads this field to dismiss the
     * current popup.
     */
    SharePopup mShareWindow;

    /**
     * isSharing is set by shareToWechat and cleared by the next onStart or onResume. isResume is
     * true between onResume and onPause. isShareSuccess is set by the delayed check in onStart and
     * consumed by the next onResume.
     */
    private boolean isSharing;
    private boolean isResume;
    private boolean isShareSuccess;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("InviteParentActivity.java", InviteParentActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", InviteParentActivity.class.getName(), "android.view.View", "view", "", "void"), 164);
    }

    private static final void onViewClicked_aroundBody0(InviteParentActivity inviteParentActivity, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id != R.id.bt_recommend) {
            // Back first walks the web view's history, and the activity finishes only when there
            // is no earlier page.
            if (id == R.id.ll_back) {
                if (inviteParentActivity.mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    inviteParentActivity.mAgentWeb.getWebCreator().getWebView().goBack();
                } else {
                    inviteParentActivity.finish();
                }
            }
        } else {
            // The listener reads the share fields when an icon is tapped, so data that arrives
            // after the popup opens is still used. The fields stay null until a response with
            // rspCode "200" arrives.
            inviteParentActivity.mShareWindow = new SharePopup(inviteParentActivity.mContext, new View.OnClickListener() {

                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.iv_dingtalk:
                            ShareUtils.shareToDingTalk(inviteParentActivity.mContext, false, inviteParentActivity.shareUrl, inviteParentActivity.shareTitle, inviteParentActivity.shareContent);
                            return;
                        case R.id.iv_qq:
                            inviteParentActivity.shareToQQ();
                            return;
                        case R.id.iv_wechat:
                            inviteParentActivity.shareToWechat();
                            return;
                        case R.id.tv_cancel:
                            inviteParentActivity.mShareWindow.dismiss();
                            return;
                        default:
                            return;
                    }
                }
            });
            inviteParentActivity.mShareWindow.showDingtalkLayout();
            // 80 is Gravity.BOTTOM, and with zero offsets the popup sits at the bottom of the
            // window that holds the tapped view.
            inviteParentActivity.mShareWindow.showAtLocation(view, 80, 0, 0);
        }
    }

    /**
     * Same filter as in other annotated handlers, using the shared aspect state. Because ids are
     * compared, tapping ll_back and then bt_recommend in quick succession runs both, while a quick
     * second tap on the same button is dropped.
     */
    private static final void onViewClicked_aroundBody1$advice(InviteParentActivity inviteParentActivity, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint2, SingleClick singleClick) {
        View view2 = null;
        for (Object obj : joinPoint2.getArgs()) {
            if (obj instanceof View) {
                view2 = (View) obj;
            }
        }
        if (view2 != null) {
            long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
            if (currentTimeMillis - singleClickAspect.getLastTime() >= ((long) singleClick.value()) || view2.getId() != singleClickAspect.getLastId()) {
                singleClickAspect.setLastTime(currentTimeMillis);
                singleClickAspect.setLastId(view2.getId());
                onViewClicked_aroundBody0(inviteParentActivity, view, joinPoint2);
                return;
            }
            Log.i("SingleClick", "发生快速点击");
        }
    }

    final void shareToQQ() {
        // Reports with "1" right after the share is handed off, without waiting for any outcome.
        ShareUtils.shareToQQ(this.mContext, 0, this.shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96", this.shareTitle, this.shareContent);
        mPresenter.setShareSuccess(new ShareBean(token, shareUrl, shareTitle, shareContent, "1", "邀请家长"));
    }

    final void shareToWechat() {
        // Set before the share starts, so the next onStart after returning to this screen
        // schedules the delayed success check.
        this.isSharing = true;
        ShareUtils.shareToWechat(BaseApplication.getAppContext(), 0, this.shareUrl, this.shareTitle, this.shareContent);
    }

    @Override // com.torletia.base.base.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_inviteparent_h5;
    }

    @Override // com.torletia.base.base.BaseActivity
    public void initPresenter() {
        // Gives the presenter this view and the model, which the invitePage, share and
        // setShareSuccess calls rely on.
        mPresenter.setVM(this, mModel);
    }

    @Override // com.torletia.base.base.BaseActivity
    public void initView() {
        this.token = PrefsHelper.getToken();
        this.tvTitle.setText(getString(R.string.str_invite_parent));
        this.mAgentWeb = AgentWeb.with(this).
                setAgentWebParent(this.rl_web, new LinearLayout.LayoutParams(-1, -1)).
                useDefaultIndicator().createAgentWeb().ready().
                go("https://www.reading-app.example/teacher-app/share/1/invite_page");
        // Both requests are sent with null bodies; the invite data comes back through
        // returnRecommendForParent.
        mPresenter.invitePage(null);
        mPresenter.share(null);
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        // mAgentWeb is assigned in initView, so this relies on initView having run.
        this.mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (this.mAgentWeb.handleKeyEvent(i, keyEvent)) {
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        this.mAgentWeb.getWebLifeCycle().onPause();
        // Marks the screen as away, so the delayed check scheduled in onStart can tell whether
        // onResume has followed.
        this.isResume = false;
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        this.mAgentWeb.getWebLifeCycle().onResume();
        LogUtils.logFormat("测试分享 onResume");
        // If the screen was only paused and not stopped, onStart does not run first and isSharing
        // is cleared here, so no delayed check is scheduled for that share.
        this.isSharing = false;
        this.isResume = true;
        // Reports with "2" and then clears the flag, so the toast and the report happen once for
        // each detected share.
        if (this.isShareSuccess) {
            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(token, shareUrl, shareTitle, shareContent, "2", "邀请家长"));
            this.isShareSuccess = false;
        }
    }

    @Override // android.app.Activity
    public void onStart() {
        super.onStart();
        LogUtils.logFormat("测试分享 onStart");
        // After shareToWechat, returning to the screen runs onStart, which clears isSharing and
        // posts a check 200 ms later. onResume normally follows first and sets isResume to true,
        // so the check does nothing. Only when onResume has not run within those 200 ms is
        // isShareSuccess set, and the toast and report then wait for the next onResume.
        if (this.isSharing) {
            this.isSharing = false;
            // The Handler is created on the thread running onStart, so the check runs on that same
            // thread's queue.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume) {
                        Log.i("TAG", "分享成功，留在微信");
                        isShareSuccess = true;
                    }
                }
            }, 200);
        }
    }

    @OnClick({R.id.ll_back, R.id.bt_recommend})
    @SingleClick
    public void onViewClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = InviteParentActivity.class.getDeclaredMethod("onViewClicked", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            // Going through the advice applies the quick-tap filter before the body runs.
            onViewClicked_aroundBody1$advice(this, view, joinPoint, singleClickAspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // com.torletia.teacher.ui.html5.invite.InviteParentContract.View
    public void returnRecommendForParent(RecommendForParent baseResponse) {
        Log.e("InviteParentActivity", "邀请家长-baseResponse = " + baseResponse);
        // Only a "200" code copies the share data. Any other code leaves the previous values in
        // place, which are null before the first success.
        if (baseResponse.rspCode.equals("200")) {
            RecommendForParent.ShareData data = baseResponse.data;
            shareContent = data.shareContent;
            shareTitle = data.shareTitle;
            shareUrl = data.shareUrl;
            introduceUrl = data.introduceUrl;
        }
    }

    @Override // com.torletia.teacher.ui.html5.invite.InviteParentContract.View
    public void returnShare(BaseResponse baseResponse) {
        // The share result is only logged; the fields are filled by returnRecommendForParent.
        Log.e("InviteParentActivity", "分享结果-baseResponse = " + baseResponse);
    }

    @Override // com.torletia.teacher.ui.html5.invite.InviteParentContract.View
    public void returnShareSuccess(BaseResponse baseResponse) {
    }

    @Override // com.torletia.teacher.ui.html5.invite.InviteParentContract.View
    public void showErrorTip(String str) {
    }

    @Override // com.torletia.teacher.ui.html5.invite.InviteParentContract.View
    public void showLoading(String str) {
    }

    @Override // com.torletia.teacher.ui.html5.invite.InviteParentContract.View
    public void stopLoading() {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
