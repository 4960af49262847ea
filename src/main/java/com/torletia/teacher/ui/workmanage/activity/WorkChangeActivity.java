/*
 * Lets a teacher edit the text of an existing assignment and send the change. initView reads the
 * task id from the intent and asks the presenter for the task; returnQueryTask then fills in the
 * date line and the current text. A tap on publish sends the edited text with the token and task
 * id, and returnChangeWork posts a success event on RxBus and closes the screen.
 */
package com.torletia.teacher.ui.workmanage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ChangeWorkBean;
import com.torletia.teacher.bean.WorkBean;
import com.torletia.teacher.ui.workmanage.contract.ChangeWorkContract;
import com.torletia.teacher.ui.workmanage.model.ChangeWorkModel;
import com.torletia.teacher.ui.workmanage.presenter.ChangeWorkPresenter;

import app.media.service.AudioUtils;

/**
 * des : 作业管理
 */
public class WorkChangeActivity extends BaseActivity<ChangeWorkPresenter, ChangeWorkModel> implements View.OnClickListener, ChangeWorkContract.View {

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.tv_publish_work)
    TextView tv_publish_work;

    @BindView(R.id.tv_change_group)
    TextView tv_change_group;

    @BindView(R.id.ll_back)
    ImageView iv_back;

    @BindView(R.id.tv_date)
    TextView tv_date;

    /**
     * Task id from the taskId extra; it is used both to load the task and to send the change.
     */
    private String mTaskId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_workchange;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mTaskId = getIntent().getStringExtra("taskId");

        tv_change_group.setOnClickListener(this);
        tv_publish_work.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        //查询作业
        mPresenter.queryTaskRequest(AppApplication.getToken(), mTaskId);
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen without sending anything, while publish checks the text before
        // sending.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_publish_work:
                // Blank text is refused with a toast, and no request is sent.
                if (AudioUtils.isEmpty(et_content.getText().toString())) {
                    ToastUtils.showShort("请输入要发布的内容");
                    return;
                }
                // Sends the field's current text, which returnQueryTask filled with the stored
                // content.
                mPresenter.changeWorkRequest(new ChangeWorkBean(AppApplication.getToken(),
                        et_content.getText().toString(), mTaskId));
                break;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
    }

    /**
     * 修改作业成功回调
     */
    @Override
    public void returnChangeWork(BaseResponse publishWork) {
        //修改作业成功
        RxBus.getDefault().post("workPublish_succeed", true);
        // The workPublish_succeed event, carrying true, goes out before the screen closes.
        finish();
    }

    /**
     * 查询作业成功回调
     */
    @Override
    public void returnQueryTask(WorkBean workBean) {
        LogUtils.logFormat("查询的作业数据为" + workBean.toString());
        // Keeps only the text before the first space of createTime and appends week with no
        // separator, so a createTime of "A B" with week "W" shows "AW". If there is no space, the
        // whole createTime is kept.
        tv_date.setText(workBean.data.createTime.split(" ")[0] + workBean.data.week);
        et_content.setText(workBean.data.content);
    }
}
