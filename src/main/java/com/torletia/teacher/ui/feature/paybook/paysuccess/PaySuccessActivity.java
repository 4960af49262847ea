/*
 * Shows the payment success screen, where the back row and the back button do the same thing. Each
 * closes this screen and then asks the app-wide activity manager to finish SettlementActivity as
 * well.
 */
package com.torletia.teacher.ui.feature.paybook.paysuccess;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.baseapp.AppManager;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.ui.feature.paybook.SettlementActivity;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.bt_back)
    Button btBack;
    @Override
    public int getLayoutId() {
        return R.layout.activity_paysuccess;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills llBack and btBack and attaches the click handler; it runs right after
        // super.onCreate, so both views must already be in this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {

    }

    // Repeated clicks on the same view within the SingleClick interval are ignored
    @SingleClick
    @OnClick({R.id.ll_back, R.id.bt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids fall through to one branch, so the row and the button behave the same; any
            // other id does nothing.
            case R.id.ll_back:
            case R.id.bt_back:
                finish();
                AppManager.getInstance().finishActivity(SettlementActivity.class);
                break;
        }
    }
}
