/*
 * Shows the detail of one homework task to a teacher. initView reads the task id and type from the
 * launching Intent and the saved token, then asks the presenter for the detail;
 * returnReciteTaskDetail fills the date, the content and the two student grids from the reply. The
 * share button opens a SharePopup whose handlers use the share URL and title from the last loaded
 * data. The lifecycle callbacks share the isSharing, isResume and isShareSuccess flags to judge
 * whether a share finished, and a later onResume then shows a toast and reports it through the
 * presenter.
 */
package com.torletia.teacher.ui.feature.checkhomework.homeworkdetail.detailNew;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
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

public class ReciteTaskDetailActivityNew extends BaseActivity<ReciteTaskDetailPresenter, ReciteTaskDetailModel> implements ReciteTaskDetailContract.View {
    /**
     * mToken and reciteTaskId are set in initView; the three share strings are copied from each
     * loaded detail and later sent in the share report.
     */
    String mToken,reciteTaskId,shareTitle,shareContent,shareUrl;
    /**
     * type and currentPage go unchanged into the detail request, and type is also forwarded to
     * ReciteCompleteListActivity; nothing in this class changes either value.
     */
    int type = 1;
    int currentPage = 1;
    /**
     * Last detail payload; it stays null until a reply arrives, or if a reply had no data, and
     * then both share targets do nothing.
     */
    ReciteTaskDetail.Data data;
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
     * Handles the three bound clicks; the generated binding calls it for bt_share, ll_back and
     * rl_detail, and it picks the action by view id.
     */
    @OnClick({R.id.bt_share, R.id.ll_back, R.id.rl_detail})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_share:
                // A new popup is built on every share click; its listener reads data at click
                // time, so it uses whatever detail was loaded last.
                mShareWindow = new SharePopup(this,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.iv_wechat:
                                        if (data == null) {
                                            break;
                                        }
                                        // Marks a share as started so onStart can check, once the
                                        // user comes back, whether the share went through.
                                        isSharing = true;
                                        ShareUtils.shareToWechat(BaseApplication.getAppContext(), 0, data.shareUrl, data.shareTitle, "");
                                        break;
                                    case R.id.iv_qq:
                                        if (data == null) {
                                            break;
                                        }
                                        isSharing = true;
                                        ShareUtils.shareToQq(mContext, 0, data.shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96", data.shareTitle, "");
                                        break;
                                    case R.id.tv_cancel:
                                        mShareWindow.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_detail:
                // Opens the complete list with the same type and task id used for this detail
                // request.
                startActivity(new Intent(this, ReciteCompleteListActivity.class).putExtra("type", type).putExtra("reciteTaskId", reciteTaskId));
                break;
            default:
                break;
        }
    }
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.tv_CompleteStudent)
    TextView tvCompleteStudent;
    @BindView(R.id.tv_unCompleteStudent)
    TextView tvUnCompleteStudent;
    @BindView(R.id.tv_taskType)
    TextView tvTaskType;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Copy of the taskType Intent extra; -1 when the extra is absent.
     */
    private int taskType;
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnReciteCompleteList(ReciteCompleteList reciteCompleteList) {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("作业详情");
        mToken = PrefsHelper.getString(this, "TOKEN");
        reciteTaskId = getIntent().getStringExtra("id");
        taskType = getIntent().getIntExtra("taskType", -1);
        // Only values 1 to 4 make tvTaskType visible and set its label; any other value, including
        // -1, leaves it as the layout defines it.
        if(taskType == 1){
            tvTaskType.setVisibility(View.VISIBLE);
            tvTaskType.setText("朗读作业");
        }else if(taskType == 2){
            tvTaskType.setVisibility(View.VISIBLE);
            tvTaskType.setText("背诵作业");
        }else if(taskType ==3){
            tvTaskType.setVisibility(View.VISIBLE);
            tvTaskType.setText("吟诵作业");
        }else if(taskType ==4){
            tvTaskType.setVisibility(View.VISIBLE);
            tvTaskType.setText("书写作业");
        }
        getReciteDetail();
    }
    /**
     * Requests the detail for reciteTaskId with the page size string "10", the current page and
     * type; the presenter answers through returnReciteTaskDetail.
     */
    private void getReciteDetail(){
        mPresenter.reciteTaskDetailRequest(new GetReciteTaskDetailBean(mToken,reciteTaskId,"10",currentPage,type));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_recitetaskdetail_new;
    }

    @Override
    public void returnReciteTaskDetail(ReciteTaskDetail reciteTaskDetail) {
        LogUtils.logFormat("朗读任务阅读详情-reciteTaskDetail = "+reciteTaskDetail);
        // A reply whose data is null changes no view and leaves the share strings at their
        // previous values.
        data = reciteTaskDetail.data;
        if(data !=null) {
            shareContent = data.shareContent;
            shareTitle = data.shareTitle;
            shareUrl = data.shareUrl;
            tvDate.setText(reciteTaskDetail.data.date+reciteTaskDetail.data.week);
            tvContent.setText(reciteTaskDetail.data.taskContent);

            // A null or empty unfinished list hides its grid and shows the tvUnCompleteStudent
            // label instead; otherwise the grid is shown with a fresh adapter over those names.
            if (reciteTaskDetail.data.unCompletedStudentNames != null && reciteTaskDetail.data.unCompletedStudentNames.size() >0) {
                gdReadOkNo.setVisibility(View.VISIBLE);
                tvUnCompleteStudent.setVisibility(View.GONE);
                CheckReadingDetailAdapter adapter2 = new CheckReadingDetailAdapter(this,reciteTaskDetail.data.unCompletedStudentNames);
                gdReadOkNo.setFocusable(false);
                gdReadOkNo.setAdapter(adapter2);
            }else {
                gdReadOkNo.setVisibility(View.GONE);
                tvUnCompleteStudent.setVisibility(View.VISIBLE);
            }
            // With at least one finished student, rl_detail gets the details icon and is made
            // clickable; with none it gets the other icon and is made unclickable.
            if (reciteTaskDetail.data.completedStudentNames != null && reciteTaskDetail.data.completedStudentNames.size() >0) {
                gdReadOk.setVisibility(View.VISIBLE);
                tvCompleteStudent.setVisibility(View.GONE);
                rlDetail.setBackgroundResource(R.drawable.details_icon);
                rlDetail.setClickable(true);
                CheckReadingDetailAdapter adapter1 = new CheckReadingDetailAdapter(this,reciteTaskDetail.data.completedStudentNames);
                gdReadOk.setFocusable(false);
                gdReadOk.setAdapter(adapter1);
            }else {
                gdReadOk.setVisibility(View.GONE);
                tvCompleteStudent.setVisibility(View.VISIBLE);
                rlDetail.setBackgroundResource(R.drawable.details_non_icon);
                rlDetail.setClickable(false);
            }
        }
    }
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;

    @Override
    public void returnShareSuccess(BaseResponse baseResponse) {

    }

    /**
     * isResume tracks whether the activity is in the foreground; isSharing is set when a share
     * starts; isShareSuccess is set by the delayed check in onStart and consumed in onResume.
     */
    private boolean isResume;
    private boolean isSharing;
    private boolean isShareSuccess;
    SharePopup mShareWindow;
    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any pending share marker is cleared here, so a later onStart without a new share click
        // posts no check.
        isSharing = false;
        isResume = true;
        // If the delayed check in onStart set the flag, this shows a toast, reports the share with
        // the stored share strings and the type string "2", and clears the flag so each flagged
        // share is reported once.
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(mToken, shareUrl, shareTitle, shareContent, "2", "语文作业详情"));
            isShareSuccess = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs only when a share was started before the activity stopped; clearing isSharing first
        // keeps a later onStart from posting a second check.
        if (isSharing) {
            isSharing = false;
            // After 200 ms the share counts as successful only if the activity is not in the
            // resumed state by then; the next onResume reads the flag.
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
}
