/*
 * Reuses the user-agreement layout as an about screen. It sets the title, makes the back row
 * finish the activity, and adds one TextView, built in code, to the layout's container.
 */
package com.torletia.teacher.ui.activity;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torletia.base.base.BaseActivity;
import com.torletia.teacher.R;
import com.torletia.teacher.app.AppApplication;

/**
 * 关于我们: the app's name and version, opened from the settings screen.
 */
public class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_useragreement;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        // Back only finishes this activity; nothing is returned to the caller.
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        TextView tvAbout = new TextView(this);
        tvAbout.setGravity(Gravity.CENTER);
        // The 80 is in raw pixels, not dp, so the gap above the text varies with screen density.
        tvAbout.setPadding(0, 80, 0, 0);
        // Two lines: the app name, then "V" followed by the version name from AppApplication.
        tvAbout.setText(getString(R.string.app_name) + "\nV" + AppApplication.getVersionName());
        ((LinearLayout) findViewById(R.id.ll_container)).addView(tvAbout, new LinearLayout.LayoutParams(-1, -2));
    }
}
