/*
 * Shows one reading task to a teacher. initView requests the task detail with the stored token and
 * the task id and type from the fragment arguments, and returnReciteTaskDetail fills the date, the
 * content and two grids of student names. The share button opens a popup that passes the task's
 * share link to QQ or WeChat. The start, resume and pause callbacks then watch for the return from
 * the sharing app and report one share to the server. Tapping the detail row opens the completed
 * list for the same task.
 */
package com.torletia.teacher.ui.feature.checkhomework.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torletia.base.base.BaseFragment;
import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.GetReciteTaskDetailBean;
import com.torletia.teacher.bean.ReciteCompleteList;
import com.torletia.teacher.bean.ReciteTaskDetail;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.ui.adapter.CheckReadingDetailAdapter;
import com.torletia.teacher.ui.feature.checkhomework.homeworkdetail.ReciteTaskDetailContract;
import com.torletia.teacher.ui.feature.checkhomework.homeworkdetail.ReciteTaskDetailModel;
import com.torletia.teacher.ui.feature.checkhomework.homeworkdetail.ReciteTaskDetailPresenter;
import com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.ReciteCompleteListActivity;
import com.torletia.teacher.widget.MyGridView;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import java.util.List;

public class AloudHomeworkFragment extends BaseFragment<ReciteTaskDetailPresenter, ReciteTaskDetailModel> implements ReciteTaskDetailContract.View {


    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.gd_read_ok)
    MyGridView gdReadOk;
    @BindView(R.id.ll_read_ok)
    LinearLayout llReadOk;
    @BindView(R.id.gd_read_ok_no)
    MyGridView gdReadOkNo;
    @BindView(R.id.ll_read_ok_no)
    LinearLayout llReadOkNo;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.tv_unCompleteStudent)
    TextView tvUnCompleteStudent;
    @BindView(R.id.tv_CompleteStudent)
    TextView tvCompleteStudent;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;

    /**
     * A new popup replaces this on every share tap, so cancel always dismisses the latest one.
     */
    SharePopup mShareWindow;

    /**
     * Read from PrefsHelper under "TOKEN" in initView and reused for both the detail request and
     * the share report.
     */
    String mToken;
    private Unbinder unbinder;
    String reciteTaskId;
    ReciteTaskDetail.Data data;
    String shareTitle;
    String shareUrl;
    /**
     * Never changed in this class, so the detail request always asks for page 1.
     */
    int currentPage = 1;
    /**
     * Read from the "READ_TYPE" argument and passed both to the detail request and to
     * ReciteCompleteListActivity as "type".
     */
    int type;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_aloud_homework;
    }


    @Override
    protected void onInvisible() {

    }

    @Override
    protected void initView() {
        mToken = PrefsHelper.getString(requireActivity(), "TOKEN");
        // Without arguments, reciteTaskId stays null and type stays 0, and the request below is
        // still sent with those values.
        if (getArguments() != null) {
            reciteTaskId = getArguments().getString("reciteTaskId");
            type = getArguments().getInt("READ_TYPE");
        }
        // Sent once per initView; the answer comes back in returnReciteTaskDetail.
        mPresenter.reciteTaskDetailRequest(new GetReciteTaskDetailBean(mToken, reciteTaskId, "10", currentPage, type));

    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has built the view, so the bound fields are null until
        // this returns; the Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset stop a second unbind call, which the binding class rejects with
        // an IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    /**
     * Copied from the detail response and used only in the share report built in onResume.
     */
    String shareContent;
    /**
     * Set by the delayed check in onStart and cleared once onResume has reported the share.
     */
    private boolean isShareSuccess;
    /**
     * Set only when a share is handed to QQ or WeChat, so the onStart check runs only after a real
     * share attempt.
     */
    private boolean isSharing;
    /**
     * True from onResume until onPause; the delayed check in onStart reads it.
     */
    private boolean isResume;


    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing isSharing here means onStart acts only on the first return after a share tap.
        isSharing = false;
        isResume = true;
        //判断是否是分享到微信成功
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            // Built from the share fields cached by the last detail response; clearing the flag
            // afterwards keeps it to one report per detected share.
            ShareBean shareBean = new ShareBean(mToken, shareUrl, shareTitle, shareContent, "2", "朗读作业");
            mPresenter.setShareSuccess(shareBean);
            isShareSuccess = false;
        }
    }

    /**
     * 分享
     */
    @Override
    public void onStart() {
        super.onStart();
        // Coming back from the share app runs onStart before onResume. The check, 200 ms later,
        // sets isShareSuccess only when onResume has not run in that time, and the report is then
        // sent on the next onResume.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume) {
                        Log.i("TAG", "分享成功，留在微信");
                        isShareSuccess = true;
                    }
                }
            }, 200);
        }
    }

    @SingleClick
    @OnClick({R.id.bt_share, R.id.rl_detail})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_detail:
                // returnReciteTaskDetail makes this row clickable only when completed names exist.
                startActivity(new Intent(requireActivity(), ReciteCompleteListActivity.class).putExtra("type", type).putExtra("reciteTaskId", reciteTaskId));
                break;
            case R.id.bt_share:
                mShareWindow = new SharePopup(requireActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.iv_qq:
                                // data stays null until the detail response arrives, so an early
                                // tap does nothing and isSharing stays false.
                                if (data == null) {
                                    break;
                                }
                                // The flag is set before the hand-off so the onStart check sees it
                                // when the user comes back.
                                isSharing = true;
                                ShareUtils.shareToQq(requireActivity(), 0, data.shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96", data.shareTitle, "");
                                break;
                            case R.id.iv_wechat:
                                if (data == null) {
                                    break;
                                }
                                isSharing = true;
                                // Unlike the QQ path, this passes the application context rather
                                // than the activity.
                                ShareUtils.shareToWechat(BaseApplication.getContext(), 0, data.shareUrl, data.shareTitle, "");
                                break;
                            case R.id.tv_cancel:
                                mShareWindow.dismiss();
                                break;
                        }
                    }
                });
                mShareWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

                break;
        }
    }

    @Override
    public void returnReciteCompleteList(ReciteCompleteList reciteCompleteList) {

    }

    @Override
    public void returnReciteTaskDetail(ReciteTaskDetail reciteTaskDetail) {
        LogUtils.logFormat("朗读任务阅读详情-reciteTaskDetail = " + reciteTaskDetail);
        // data is replaced even with null, which turns off sharing, but the cached share fields
        // keep their earlier values.
        data = reciteTaskDetail.data;
        if (data != null) {
            shareTitle = data.shareTitle;
            shareUrl = data.shareUrl;
            shareContent = data.shareContent;
            // Date and week are joined with no separator.
            tvDate.setText(reciteTaskDetail.data.date + reciteTaskDetail.data.week);
            tvContent.setText(reciteTaskDetail.data.taskContent);
            List<String> unCompletedStudentNames = reciteTaskDetail.data.unCompletedStudentNames;
            // A non-empty list shows the grid and hides the placeholder text; a null or empty list
            // does the reverse.
            if (unCompletedStudentNames != null && unCompletedStudentNames.size() > 0) {
                gdReadOkNo.setVisibility(View.VISIBLE);
                tvUnCompleteStudent.setVisibility(View.GONE);
                CheckReadingDetailAdapter checkReadingDetailAdapter = new CheckReadingDetailAdapter(requireActivity(), reciteTaskDetail.data.unCompletedStudentNames);
                gdReadOkNo.setAdapter(checkReadingDetailAdapter);
            } else {
                gdReadOkNo.setVisibility(View.GONE);
                tvUnCompleteStudent.setVisibility(View.VISIBLE);
            }

            List<String> completedStudentNames = reciteTaskDetail.data.completedStudentNames;
            // The completed list also sets the detail row's icon and whether it can be clicked.
            if (completedStudentNames != null && completedStudentNames.size() > 0) {
                gdReadOk.setVisibility(View.VISIBLE);
                tvCompleteStudent.setVisibility(View.GONE);
                rlDetail.setBackgroundResource(R.drawable.details_icon);
                rlDetail.setClickable(true);
                CheckReadingDetailAdapter checkReadingDetailAdapter = new CheckReadingDetailAdapter(requireActivity(), reciteTaskDetail.data.completedStudentNames);
                gdReadOk.setAdapter(checkReadingDetailAdapter);
            } else {
                rlDetail.setBackgroundResource(R.drawable.details_non_icon);
                rlDetail.setClickable(false);
                gdReadOk.setVisibility(View.GONE);
                tvCompleteStudent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void returnShareSuccess(BaseResponse baseResponse) {
        LogUtils.logFormat("分享之后返回的结果为" + baseResponse.toString());
    }

    @Override
    public void showErrorTip(String s) {

    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }
}
