/*
 * Shows a web page whose address comes from the launching Intent's "linkUrl" extra, hosting it
 * with AgentWeb inside rlContainer and forwarding pause, resume, destroy and key events to it. The
 * only control is ll_back, which the binding class wires to onViewClicked. That method builds a
 * join point and passes it to the SingleClick timing check, which runs onViewClicked_aroundBody0
 * to finish the activity only when the tap is not a quick repeat. The last accepted tap's time and
 * id are kept in the SingleClickAspect instance, not in this activity.
 */
package com.torletia.teacher.ui.html5.eagle;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.torletia.base.base.BaseActivity;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.aop.SingleClickAspect;

import app.media.service.PrefsHelper;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import java.lang.annotation.Annotation;
import java.util.Calendar;

public class EagleBannerActivity extends BaseActivity {

    private static Annotation ajc$anno$0;
    /**
     * Describes the execution of onViewClicked(View); the static initializer fills it before any
     * click can build a join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    String linkUrl;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    String token;
    private AgentWeb mAgentWeb;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EagleBannerActivity.java", EagleBannerActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", EagleBannerActivity.class.getName(), "android.view.View", "view", "", "void"), 82);
    }

    /**
     * Body of the click handler; any view id other than ll_back is ignored.
     */
    private static final void onViewClicked_aroundBody0(EagleBannerActivity eagleBannerActivity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.ll_back) {
            eagleBannerActivity.finish();
        }
    }

    /**
     * Scans the join point arguments for a View, keeping the last one found. The body runs if at
     * least singleClick.value() ms have passed since the aspect's last accepted tap, or if the id
     * differs from that tap's id. For example, with a value of 500, a second ll_back tap 300 ms
     * after the first is dropped and only logged, while a tap at 600 ms runs. A null view matches
     * no instanceof test, so nothing runs and nothing is logged.
     */
    private static final void onViewClicked_aroundBody1$advice(EagleBannerActivity eagleBannerActivity, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint2, SingleClick singleClick) {
        View view2 = null;
        for (Object obj : joinPoint2.getArgs()) {
            if (obj instanceof View) {
                view2 = (View) obj;
            }
        }
        if (view2 != null) {
            long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
            if (currentTimeMillis - singleClickAspect.getLastTime() >= ((long) singleClick.value()) || view2.getId() != singleClickAspect.getLastId()) {
                // Only accepted taps update the time and id, so a burst of rapid taps is measured
                // against the last tap that ran, never against a dropped one.
                singleClickAspect.setLastTime(currentTimeMillis);
                singleClickAspect.setLastId(view2.getId());
                onViewClicked_aroundBody0(eagleBannerActivity, view, joinPoint2);
                return;
            }
            Log.i("SingleClick", "发生快速点击");
        }
    }

    @Override // com.torletia.base.base.BaseActivity
    public int getLayoutId() {
        return R.layout.activity_eaglebanner;
    }

    @Override // com.torletia.base.base.BaseActivity
    public void initPresenter() {
    }

    @Override // com.torletia.base.base.BaseActivity
    public void initView() {
        this.token = PrefsHelper.getString(this, "TOKEN");
        this.linkUrl = getIntent().getStringExtra("linkUrl");
        // rlContainer must already be bound here. The web view fills it, because -1 is
        // MATCH_PARENT for both width and height. If the extra is absent, linkUrl is null and go
        // receives null.
        this.mAgentWeb = AgentWeb.with(this).setAgentWebParent(this.rlContainer, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator().createAgentWeb().ready().go(this.linkUrl);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills llBack and rlContainer and attaches the ll_back click listener through
        // EagleBannerActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        // mAgentWeb is assigned only in initView, so this relies on initView having run.
        this.mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // AgentWeb gets the key first, for example BACK stepping back through page history. Only
        // keys it does not consume reach the default handling, which closes the activity on BACK.
        if (this.mAgentWeb.handleKeyEvent(i, keyEvent)) {
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override // android.app.Activity
    protected void onPause() {
        // The web view is paused before the activity's own pause and resumed before the activity's
        // own resume.
        this.mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override // android.app.Activity
    protected void onResume() {
        this.mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @OnClick({R.id.ll_back})
    @SingleClick
    public void onViewClicked(View view) {
        try {
            // The join point carries this activity as both this and target, and the clicked view
            // as its only argument, which is what the advice scans.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = EagleBannerActivity.class.getDeclaredMethod("onViewClicked", View.class).getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            // Going through the advice instead of calling the body directly is what applies the
            // quick-tap filter.
            onViewClicked_aroundBody1$advice(this, view, joinPoint, singleClickAspect, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Catches both the checked NoSuchMethodException from the reflective lookup and
            // anything thrown by the body, and passes them on unchanged without declaring them.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type variable is unchecked, so the original throwable is thrown as is. The
        // caller's throw keyword only satisfies flow analysis, because this method never returns.
        throw (T) thrown;
    }
}
