/*
 * Shows one reading activity's detail web page in an embedded AgentWeb view, using the contest
 * item and class id that an earlier screen put in DataCache under url_type and "classId". initView
 * builds the page address from the service type, the saved token, the activity id, a grade level
 * taken from the saved class name, and the class id. The pause, resume, destroy and key callbacks
 * pass through to the web view only when it was created. The back row steps back through the web
 * history before closing, and the test button hands the activity id to EvaluationResultActivity
 * through DataCache.
 */
package com.torletia.teacher.ui.feature.readingcontest.detail;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.just.agentweb.AgentWeb;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.base.DataCache;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ReadingContestBean;
import com.torletia.teacher.ui.feature.readingcontest.result.EvaluationResultActivity;

import app.media.service.PrefsHelper;
import app.media.service.AudioUtils;

/**
 * 测评详情
 */
@Deprecated
public class ReadingContestDetailActivity extends BaseActivity {

    private static final String TAG = "ReadingContestDetailAct";
    /**
     * DataCache key under which the caller must store a ReadingContestBean.DataList before
     * starting this screen; initView reads the bean back with a null default.
     */
    public static String url_type = "url_type";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    private ReadingContestBean.DataList data;
    @BindView(R.id.btn_test)
    Button btnTest;

    private AgentWeb mAgentWeb;
    private String url;
    /**
     * Copied from the cached bean in initView; it stays 0 when no bean was cached, so the test
     * button then passes "0".
     */
    private int activityId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reading_contest_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        tvTitle.setText("活动详情");
        // The grade level comes from AudioUtils, which maps the prefix of the class name saved in
        // preferences.
        String prefix = AudioUtils.getPrefix(PrefsHelper.getString(mContext, "CLASS_NAME"));
        int gradeLevel = AudioUtils.gradeToLevel(prefix);
        data = (ReadingContestBean.DataList) DataCache.getInstance().get(url_type, null);
        String classId = (String) DataCache.getInstance().get("classId", null);
        // With no cached bean nothing is loaded and mAgentWeb stays null, which is why every
        // lifecycle, key and click handler below checks it first.
        if (data != null) {
            activityId = data.activityId;
            // A missing classId is joined in as the text "null", because plain string
            // concatenation is used.
            url = "https://www.reading-app.example/teacher-web/acvitity/" + AppApplication.getServiceType() + "/activityDetail?token=" + PrefsHelper.getToken() + "&activityId=" + data.activityId + "&gradeLevel=" + gradeLevel + "&classId=" + classId;
            // the token is masked in the log output
            Log.d(TAG, "跳转url: " + url.replaceAll("token=[^&]*", "token=***"));
            // The two -1 values are MATCH_PARENT, so the web view fills rlContainer.
            mAgentWeb = AgentWeb.with(this)//传入Activity
                    .setAgentWebParent(rlContainer, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                    .useDefaultIndicator()// 使用默认进度条
                    .createAgentWeb()
                    .ready()
                    .go(url);
        }

    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is taken only when AgentWeb handles it, for example by going back in the page
        // history; otherwise the activity's default handling runs.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @OnClick({R.id.ll_back, R.id.btn_test})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Back first walks the web view's own history and closes the screen only when
                // there is no earlier page.
                if (mAgentWeb != null && mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                    mAgentWeb.getWebCreator().getWebView().goBack();
                } else {
                    finish();
                }
                break;
            case R.id.btn_test:
                String activityId_type = EvaluationResultActivity.activityId_type;
                // Stored as a String because EvaluationResultActivity reads this key back with a
                // String cast.
                DataCache.getInstance().put(activityId_type, activityId + "");
                ActivityUtils.startActivity(EvaluationResultActivity.class);
                // Finishing here means back from the result screen skips this detail page.
                finish();
                break;
            default:
        }
    }

}
