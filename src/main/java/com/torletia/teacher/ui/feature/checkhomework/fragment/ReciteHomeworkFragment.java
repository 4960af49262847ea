/*
 * Shows the detail of one recitation task: it reads a token from preferences and the task id and
 * type from the arguments, asks the presenter for the detail, and fills the date, the content and
 * two student-name grids from the reply. The reply is kept in data, and its share fields are
 * copied for the share popup and for the share report in onResume. A share is judged through
 * lifecycle flags: tapping WeChat or QQ sets isSharing, onStart checks 200 ms later whether
 * onResume has run, and onResume reports and clears isShareSuccess. The detail row opens the
 * completion list screen for the same task id and type.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.basebean.BaseResponse;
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

public class ReciteHomeworkFragment extends BaseFragment<ReciteTaskDetailPresenter, ReciteTaskDetailModel> implements ReciteTaskDetailContract.View {

    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.tv_CompleteStudent)
    TextView tvCompleteStudent;
    @BindView(R.id.tv_unCompleteStudent)
    TextView tvUnCompleteStudent;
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
    /**
     * Popup built anew on each share tap; its cancel handler dismisses this same instance.
     */
    SharePopup mShareWindow;
    /**
     * Set when WeChat or QQ is chosen while data is loaded; cleared in onStart and onResume, so it
     * lasts only until the fragment next starts or resumes.
     */
    private boolean isSharing;
    /**
     * Stays 1 here and is sent as the page value of the only detail request.
     */
    int currentPage = 1;
    String mToken;
    private Unbinder unbinder;
    private static final String TAG = "ReciteHomeworkFragment";
    String reciteTaskId;
    int type;
    /**
     * Last task detail from the presenter; null until a reply with data arrives, and share taps do
     * nothing while it is null.
     */
    ReciteTaskDetail.Data data;
    /**
     * True between onResume and onPause; the delayed check posted in onStart reads it.
     */
    private boolean isResume;
    String shareContent;
    String shareTitle;
    String shareUrl;
    /**
     * Set by the delayed check in onStart, then read and cleared by the next onResume, which shows
     * the toast and sends the share report.
     */
    private boolean isShareSuccess;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recite_homework;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Token saved under the key TOKEN; it is also sent with the share report in onResume.
        mToken = PrefsHelper.getString(requireActivity(), "TOKEN");

        // Without arguments, reciteTaskId stays null and type stays 0, and the request below is
        // still sent with those values.
        if (getArguments() != null) {
            //背诵任务id
            reciteTaskId = getArguments().getString("reciteTaskId");
            //任务类型
            type = getArguments().getInt("READ_TYPE");
            Log.e(TAG, "type = " + type);
        }
        // The reply comes back through returnReciteTaskDetail; the literal "10" and currentPage go
        // into the request unchanged.
        mPresenter.reciteTaskDetailRequest(new GetReciteTaskDetailBean(mToken, reciteTaskId, "10", currentPage, type));
    }

    @Override
    protected void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by the base class is the one binding then fills with the view fields
        // and click listeners.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the view fields and removes the click listeners; unbinder is nulled
        // because a second unbind throws.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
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

    @SingleClick
    @OnClick({R.id.bt_share, R.id.rl_detail})
    public void onViewClicked(View view) {
        // Both ids reach this method through the listeners set up in the binding class.
        switch (view.getId()) {
            case R.id.bt_share:
                // The listener reads data at tap time, so a detail that arrived after the popup
                // opened is still the one shared.
                mShareWindow = new SharePopup(requireActivity(), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        switch (v.getId()) {

                            case R.id.iv_wechat:

                                //分享微信
                                if (data == null) {
                                    break;
                                }
                                // Marks the switch to the other app so onStart can judge the share
                                // on return.
                                isSharing = true;
                                ShareUtils.shareToWechat(BaseApplication.getAppContext(), 0, data.shareUrl, data.shareTitle, "");
                                break;

                            case R.id.iv_qq:
                                //分享QQ
                                if (data == null) {
                                    break;
                                }
                                isSharing = true;
                                ShareUtils.shareToQq(requireActivity(), 0, data.shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96", data.shareTitle, "");
                                break;

                            case R.id.tv_cancel:

                                // Cancel only dismisses the popup and leaves isSharing as it is.
                                mShareWindow.dismiss();
                                break;

                        }
                    }
                });
                //showAtLocation(View parent, int gravity, int x, int y)
                mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_detail:
                // Sends type and reciteTaskId under the keys type and reciteTaskId, not the
                // READ_TYPE key this fragment reads.
                startActivity(new Intent(requireActivity(), ReciteCompleteListActivity.class).putExtra("type", type).putExtra("reciteTaskId", reciteTaskId));
                break;
        }
    }

    @Override
    public void returnReciteCompleteList(ReciteCompleteList reciteCompleteList) {

    }

    @Override
    public void returnReciteTaskDetail(ReciteTaskDetail reciteTaskDetail) {
        Log.e(TAG, "朗读任务阅读详情-reciteTaskDetail = " + reciteTaskDetail);
        data = reciteTaskDetail.data;
        if (data != null) {
            // Copied so onResume can report a share with the values of the last detail received.
            shareContent = data.shareContent;
            shareTitle = data.shareTitle;
            shareUrl = data.shareUrl;
            tvDate.setText(reciteTaskDetail.data.date+reciteTaskDetail.data.week);
            tvContent.setText(reciteTaskDetail.data.taskContent);
            List<String> unCompletedStudentNames = reciteTaskDetail.data.unCompletedStudentNames;
            // Null and an empty list are treated alike: the grid hides and tvUnCompleteStudent
            // shows instead; a list of 3 names fills the grid with 3 entries.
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
            if (completedStudentNames != null && completedStudentNames.size() > 0) {
                gdReadOk.setVisibility(View.VISIBLE);
                tvCompleteStudent.setVisibility(View.GONE);
                // The detail row is clickable only while there are completed students, so the
                // completion list screen opens only then; its background switches with it.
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

    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by the delayed check posted in onStart.
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any pending share mark, so coming back here after onStart has already used it
        // starts no second check.
        isSharing = false;
        isResume = true;
        // Example: after a WeChat tap, onStart posts the check; if onResume comes more than 200 ms
        // later, the check has set isShareSuccess and this block reports it. If onResume runs
        // within 200 ms, the check sees isResume true and nothing is reported.
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            // Reports with the share fields copied in returnReciteTaskDetail; the literal "2" and
            // the task label go in unchanged.
            mPresenter.setShareSuccess(new ShareBean(mToken, shareUrl, shareTitle, shareContent, "2", "背诵作业"));
            // Cleared so each detected share is reported once.
            isShareSuccess = false;
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared at once so only one check is posted per share tap.
        if (isSharing) {
            isSharing = false;
            // Handler() takes the looper of the current thread, which in a lifecycle callback is
            // the main one, so the check runs there 200 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // isResume is still false only if onResume has not run within those 200 ms,
                    // which is taken as the user staying in the other app.
                    if (!isResume) {
                        //onResume还没被调用
                        Log.i("TAG", "分享成功，留在微信");
                        isShareSuccess = true;
                    }
                }
            }, 200);
        }
    }
}
