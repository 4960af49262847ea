/*
 * Screen titled for welfare activities; it sets its title and closes when the back row is tapped,
 * and uses no presenter.
 */
package com.torletia.teacher.ui.feature.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;

public class WelfareActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("福利活动");
    }

    @SingleClick
    @OnClick(R.id.ll_back)
    public void onViewClicked(View v) {
        finish();
    }
}
