/*
 * Shows a homework report. On start it reads classTaskId from the intent and asks the presenter
 * for the report; returnTaskReport then fills the text views from the response. The reciteTaskId
 * taken from that report is what the see-all click passes to WorkpaperDetailActivity, so a click
 * before a successful report sends 0. The loading and error callbacks from the view contract do
 * nothing here.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.TaskReportBean;

import app.media.service.DialogUtils;

public class WorkpaperActivity extends BaseActivity<WorkpaperPresenter, WorkpaperModel> implements WorkpaperContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_avg)
    TextView tv_avg;
    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.tv_unfinished)
    TextView tv_unfinished;
    /**
     * Stays 0 until a successful report arrives, and keeps its last value if a later report fails.
     */
    private int reciteTaskId;

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_workpaper;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so that taskReportRequest has both to use.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("作业报告");
        // A missing extra gives 0, and that 0 is still sent as the request id.
        int classTaskId = getIntent().getIntExtra("classTaskId", 0);
        mPresenter.taskReportRequest(classTaskId);
    }

    @OnClick
    @SingleClick
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // Only ll_back and tv_see_all have listeners that route here, so any other id falls
        // through the switch without effect.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_see_all:
                Bundle bundle = new Bundle();
                bundle.putInt("reciteTaskId",reciteTaskId);
                startActivity(WorkpaperDetailActivity.class,bundle);
                break;
        }
    }

    @Override
    public void returnTaskReport(BaseResponse response) {
        // On failure the text views keep their previous contents and the server's rspMsg is shown
        // in a confirm dialog.
        if (response.success()) {
            // Serialises response.data back to JSON and parses that JSON as TaskReportBean, so
            // data need not already hold that type.
            TaskReportBean bean = GsonUtils.fromJson(GsonUtils.toJson(response.data), TaskReportBean.class);
            // fromHtml renders any markup in the recite content instead of showing the tags as raw
            // text.
            tv_info.setText(Html.fromHtml(bean.getReciteConte()));
            tv_avg.setText(bean.getReciteTaskClassAvg());
            // The counts are converted with String.valueOf, so they are shown as text.
            tv_complete.setText(String.valueOf(bean.getFinishReciteTaskCount()));
            tv_unfinished.setText(String.valueOf(bean.getUnfinishReciteTaskCount()));
            reciteTaskId = bean.getReciteTaskId();
        } else {
            DialogUtils.showConfirmDialog(mContext, response.rspMsg);
        }
    }
}
