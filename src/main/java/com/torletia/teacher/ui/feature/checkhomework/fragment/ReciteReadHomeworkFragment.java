/*
 * Shows the detail of one recite task: initView requests it through the presenter, and
 * returnReciteTaskDetail fills the date, the content and two grids of student names, and keeps the
 * share fields. The share button opens a popup that sends the kept link to WeChat or QQ. onStart
 * and onResume then use isSharing, isResume and isShareSuccess to decide whether to toast and
 * report a share back through the presenter. The detail row opens the completion-list screen with
 * the same task id and type.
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
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baseapp.BaseApplication;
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

public class ReciteReadHomeworkFragment extends BaseFragment<ReciteTaskDetailPresenter, ReciteTaskDetailModel> implements ReciteTaskDetailContract.View {
    private static final String TAG = "ReciteReadHomework";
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

    /**
     * type and reciteTaskId come from the fragment arguments and are used twice: in the detail
     * request and as extras for the completion-list screen.
     */
    int type;

    String reciteTaskId;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.tv_CompleteStudent)
    TextView tvCompleteStudent;
    @BindView(R.id.tv_unCompleteStudent)
    TextView tvUnCompleteStudent;


    /**
     * Page number passed to the detail request; nothing in this class changes it from 1.
     */
    int currentPage = 1;

    /**
     * isSharing is set when a share target is tapped. isResume is true between onResume and
     * onPause. isShareSuccess carries the result of the delayed check in onStart to the next
     * onResume.
     */
    private boolean isSharing;
    private boolean isShareSuccess;
    private boolean isResume;
    /**
     * Last detail payload. It is null until a response with data arrives, and the share popup
     * checks it before reading its share fields.
     */
    ReciteTaskDetail.Data data;

    SharePopup mShareWindow;

    String mToken;

    private Unbinder unbinder;

    /**
     * Copies of the share fields from the last detail response with data, sent back with the share
     * report in onResume.
     */
    String shareUrl;
    String shareTitle;
    String shareContent;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recite_read_homework;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The stored token is used both for the detail request here and for the share report in
        // onResume.
        mToken = PrefsHelper.getString(requireActivity(), "TOKEN");

        // Without arguments, reciteTaskId stays null and type stays 0, and the request below is
        // still sent with those values.
        if (getArguments() != null) {
            reciteTaskId = getArguments().getString("reciteTaskId");
            type = getArguments().getInt("READ_TYPE");
            Log.e(TAG, "type = " + type);
        }
        mPresenter.reciteTaskDetailRequest(new GetReciteTaskDetailBean(mToken, reciteTaskId, "10", currentPage, type));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, so binding has to follow super. The Unbinder is kept
        // so onDestroyView can release the view references.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the unbinder after use stops a repeated onDestroyView from calling unbind a
        // second time, which the binding rejects with an IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming clears any pending share flag. If the delayed check in onStart flagged a
        // success, it is toasted and reported once, then reset so it is not sent again.
        isSharing = false;
        isResume = true;
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(mToken, shareUrl, shareTitle, shareContent, "2", "吟诵作业"));
            isShareSuccess = false;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Only a start that follows a share tap schedules the check. The flag is cleared at once
        // so later starts don't schedule it again.
        if (isSharing) {
            isSharing = false;
            // Not resumed shortly after starting: the user stayed in the share target app
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs 200 ms after onStart. If onResume has run by then, isResume is true and
                    // nothing is flagged.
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
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_share:
                mShareWindow = new SharePopup(requireActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both share targets need the loaded data, so before the first detail
                        // response only cancel does anything.
                        if (data == null && view.getId() != R.id.tv_cancel) {
                            return;
                        }
                        switch (view.getId()) {
                            case R.id.iv_wechat:
                                // isSharing is set before handing off so that onStart runs its
                                // check when the user comes back. Both targets get the kept
                                // shareUrl and shareTitle.
                                isSharing = true;
                                ShareUtils.shareWebToWechat(BaseApplication.getAppContext(),0, data.shareUrl, data.shareTitle,"");
                                break;
                            case R.id.iv_qq:
                                isSharing = true;
                                ShareUtils.shareWebToQQ(requireActivity(),0, data.shareUrl,"https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96",data.shareTitle,"");
                                break;
                            case R.id.tv_cancel:
                                // Cancel only closes the popup.
                                mShareWindow.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });

                // A new popup is built on each tap and shown at the bottom of the window that
                // holds the tapped button.
                mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;

            // returnReciteTaskDetail makes this row clickable only when the completed-student list
            // is non-empty.
            case R.id.rl_detail:
                startActivity(new Intent(requireActivity(), ReciteCompleteListActivity.class)
                        .putExtra("type", type)
                        .putExtra("reciteTaskId", reciteTaskId));
                break;
            default:
                break;
        }
    }

    @Override
    public void returnReciteTaskDetail(ReciteTaskDetail reciteTaskDetail) {
        Log.e(TAG, "朗读任务阅读详情-reciteTaskDetail = " + reciteTaskDetail);
        // A response without data leaves the views and the kept share fields as they were.
        data = reciteTaskDetail.data;
        if (data != null) {
            shareContent = data.shareContent;
            shareTitle = data.shareTitle;
            shareUrl = data.shareUrl;

            // Date and week are joined directly, with no separator between them.
            tvDate.setText(reciteTaskDetail.data.date + reciteTaskDetail.data.week);
            tvContent.setText(reciteTaskDetail.data.taskContent);

            List<String> unCompletedStudentNames = reciteTaskDetail.data.unCompletedStudentNames;
            // A null or empty list hides the grid and shows the placeholder text instead.
            // Otherwise a new adapter is set on each response.
            if (unCompletedStudentNames != null && unCompletedStudentNames.size() > 0) {
                gdReadOkNo.setVisibility(View.VISIBLE);
                tvUnCompleteStudent.setVisibility(View.GONE);
                CheckReadingDetailAdapter adapter1 = new CheckReadingDetailAdapter(requireActivity(), reciteTaskDetail.data.unCompletedStudentNames);
                gdReadOkNo.setAdapter(adapter1);
            } else {
                gdReadOkNo.setVisibility(View.GONE);
                tvUnCompleteStudent.setVisibility(View.VISIBLE);
            }


            List<String> completedStudentNames = reciteTaskDetail.data.completedStudentNames;
            // The completed list also drives the detail row. A non-empty list gives it the active
            // icon and makes it clickable; an empty one gives it the inactive icon and turns
            // clicks off.
            if (completedStudentNames != null && completedStudentNames.size() > 0) {
                gdReadOk.setVisibility(View.VISIBLE);
                tvCompleteStudent.setVisibility(View.GONE);
                rlDetail.setBackgroundResource(R.drawable.details_icon);
                rlDetail.setClickable(true);
                CheckReadingDetailAdapter adapter2 = new CheckReadingDetailAdapter(requireActivity(), reciteTaskDetail.data.completedStudentNames);
                gdReadOk.setAdapter(adapter2);
            } else {
                gdReadOk.setVisibility(View.GONE);
                tvCompleteStudent.setVisibility(View.VISIBLE);
                rlDetail.setBackgroundResource(R.drawable.details_non_icon);
                rlDetail.setClickable(false);
            }
        }


    }

    /**
     * The remaining contract callbacks do nothing here: the completion list, the share report's
     * response, errors and loading state are all ignored.
     */
    @Override
    public void returnReciteCompleteList(ReciteCompleteList reciteCompleteList) {

    }

    @Override
    public void returnShareSuccess(BaseResponse baseResponse) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
