package com.torletia.teacher.ui.html5;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.torletia.base.base.BaseActivity;
import com.torletia.teacher.R;

/**
 * An H5 page screen: a title bar and the page of the URL that the subclass names, with back
 * stepping through the page history first.
 */
public abstract class H5PageActivity extends BaseActivity {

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
        ((TextView) findViewById(R.id.tv_title)).setText(pageTitle());
        findViewById(R.id.ll_back).setOnClickListener(this::onBackClicked);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) findViewById(R.id.ll_container), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(pageUrl());
    }

    protected abstract String pageTitle();

    protected abstract String pageUrl();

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
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back steps through the page history first, then closes the screen.
     */
    private void onBackClicked(View view) {
        if (!mAgentWeb.back()) {
            finish();
        }
    }
}
