/*
 * Shows a certificate preview in the user-agreement layout: it sets the title, makes the back row
 * close the screen, and appends one centred text view with the intent's "activityName" to
 * ll_container. No presenter is used, so initPresenter is empty.
 */
package com.torletia.teacher.ui.feature.mine.myhonor.preview;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torletia.base.base.BaseActivity;
import com.torletia.teacher.R;

/**
 * Preview of one honour certificate: the name of the activity it was won in ("activityName").
 */
public class PreviewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_useragreement;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("荣誉证书");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        TextView tvName = new TextView(this);
        tvName.setGravity(Gravity.CENTER);
        tvName.setPadding(0, 80, 0, 0);
        // A missing extra gives null, which leaves the text view blank.
        tvName.setText(getIntent().getStringExtra("activityName"));
        ((LinearLayout) findViewById(R.id.ll_container)).addView(tvName, new LinearLayout.LayoutParams(-1, -2));
    }
}
