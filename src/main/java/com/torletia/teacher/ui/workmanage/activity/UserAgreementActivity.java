/*
 * Hosts a web page in an AgentWeb view that fills llContainer, with a header title and a back
 * control. initView reads the title and address from pageTitle and pageUrl, which a subclass can
 * override to show a different page. Pause, resume and destroy are forwarded to the web view's
 * lifecycle, and both the back key and the back control step back through the page history before
 * closing the screen.
 */
package com.torletia.teacher.ui.workmanage.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.torletia.base.base.BaseActivity;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;

import app.network.ApiConfig;

/**
 * Shows the user registration agreement page in an AgentWeb view placed inside llContainer. The
 * other H5 page screens extend it with their own title and page.
 */
public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private AgentWeb mAgentWeb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_useragreement;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText(pageTitle());
        // Layout params of -1, -1 are MATCH_PARENT in both directions; the default indicator shows
        // load progress, and go starts loading the address.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(pageUrl());
    }

    /**
     * Hook for the header text, read once in initView.
     */
    protected String pageTitle() {
        return "用户注册协议";
    }

    protected String pageUrl() {
        return ApiConfig.Urls.protocolUrl;
    }

    /**
     * mAgentWeb is created in initView, so these lifecycle calls rely on that having run first.
     */
    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {

        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, for example to go back in its page history; only keys it
        // leaves unhandled reach the default handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back})
    @SingleClick
    public void onViewClicked(View view) {
        // Steps back in the page if the web view reports it can. Otherwise it closes the screen.
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
        } else {
            finish();
        }
    }
}
