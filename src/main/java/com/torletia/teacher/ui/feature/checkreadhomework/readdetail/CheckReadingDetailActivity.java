/*
 * Shows one reading assignment for a class. initView reads the token and intent extras and asks
 * the presenter for the detail. returnReadingDetail fills in the book name and dates, plus three
 * student grids: in progress, not started and completed. The share button opens a popup, and
 * onPause, onStart and onResume work with a 200 ms delayed check to decide when to report a share
 * through the presenter. The top row opens ReadingRankActivity with the same task and class id.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readdetail;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.GetReadingDetailBean;
import com.torletia.teacher.bean.ReadindDetail;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.ui.adapter.reading.ReadingProgressAdapter;
import com.torletia.teacher.ui.feature.checkreadhomework.readdetail.readingrank.ReadingRankActivity;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckReadingDetailActivity extends BaseActivity<CheckReadingDetailPresenter, CheckReadingDetailModel> implements
        CheckReadingDetailContract.View {

    private static final String TAG = CheckReadingDetailActivity.class.getSimpleName();
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.tv_bookName)
    TextView tvBookName;
    @BindView(R.id.ll_read_ok)
    LinearLayout llReadOk;
    @BindView(R.id.ll_read_ok_no)
    LinearLayout llReadOkNo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_CompleteStudent)
    TextView tvCompleteStudent;
    @BindView(R.id.tv_unCompleteStudent)
    TextView tvUnCompleteStudent;
    @BindView(R.id.rv_list1)
    RecyclerView rvList1;
    @BindView(R.id.tv_readingStudent)
    TextView tvReadingStudent;
    @BindView(R.id.ll_reading)
    LinearLayout llReading;
    @BindView(R.id.rv_list2)
    RecyclerView rvList2;
    @BindView(R.id.rv_list3)
    RecyclerView rvList3;
    @BindView(R.id.ll_action_in)
    LinearLayout ll_action_in;
    @BindView(R.id.tv_action_in)
    TextView tv_action_in;
    @BindView(R.id.img_action_in)
    ImageView img_action_in;
    @BindView(R.id.ll_action_not)
    LinearLayout ll_action_not;
    @BindView(R.id.tv_action_not)
    TextView tv_action_not;
    @BindView(R.id.img_action_not)
    ImageView img_action_not;

    /**
     * Sent as the page in every detail request; it starts at 1 and nothing in this class changes
     * it.
     */
    int currentPage = 1;

    private ReadingProgressAdapter readingProgressAdapter;
    int classId;
    String readId;
    /**
     * Data from the last detail response; it is null before any response arrives or when the
     * response has none, and the share buttons do nothing while it is null.
     */
    ReadindDetail.Data data;
    /**
     * Set when a share is launched and cleared in onStart or onResume, so each launch arms the
     * delayed check once.
     */
    private boolean isSharing;
    /**
     * True between onResume and onPause; the delayed check in onStart reads it.
     */
    private boolean isResume;
    /**
     * Set only by the delayed check and cleared in onResume after the success report is sent.
     */
    private boolean isShareSuccess;
    /**
     * Copied from each non-null response so that onResume can build the ShareBean.
     */
    String shareUrl;
    String shareTitle;
    String shareContent;
    String mToken;
    /**
     * Kept in a field so the popup's own listener can dismiss it; each tap on the share button
     * makes a new popup.
     */
    SharePopup mShareWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkreadingdetail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The same token is sent with the detail request and with the share-success report.
        mToken = PrefsHelper.getString(mContext, "TOKEN");
        //获取传过来的id
        classId = getIntent().getIntExtra("classId", 0);
        // readId and title come from the starting Intent; classId falls back to 0 when its extra
        // is missing.
        readId = getIntent().getStringExtra("readId");
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        // Runs after classId and readId are read, because getData puts both into the request.
        getData();

    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, a delayed check from onStart counts the user as still away in the share
        // app.
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        //分享后返回，进行分享成功的请求
        isSharing = false;
        isResume = true;
        // The report uses the share fields stored from the last response, and the flag is cleared
        // so each success is reported once.
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(mToken, shareUrl, shareTitle, 
                    shareContent, "2", "阅读详情"));
            isShareSuccess = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs only after a share was launched; isSharing is cleared first so a later onStart does
        // not arm a second check.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Example: if onResume runs within the 200 ms, isResume is true and nothing is
                    // recorded; if it has not, isShareSuccess is set and the next onResume reports
                    // it.
                    if (!isResume) {
                        Log.i("TAG", "分享成功，留在微信");
                        isShareSuccess = true;
                    }
                }
            }, 200);//延迟200毫秒后判断是否已回到页面
        }
    }

    /**
     * The request carries the token, classId as a string, readId, the fixed "10" and currentPage,
     * and returnReadingDetail receives the reply.
     */
    private void getData() {
        mPresenter.readingDetailRequest(new GetReadingDetailBean(mToken,
                String.valueOf(classId), readId, "10", currentPage));
    }

    private void initAdapter1(ReadindDetail readingAnswerReport) {
        // Copies the list so the trim does not touch the response. Example: 5 names leave the
        // first 3, and this grid has no expand control.
        List<String> datas = new ArrayList<>(readingAnswerReport.data.doingStudentNames);
        if (datas.size() > 3) {
            datas = datas.subList(0, 3);
        }
        ReadingProgressAdapter adapter = new ReadingProgressAdapter(R.layout.item_read_rogress, datas);
        rvList1.setHasFixedSize(true);
        rvList1.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rvList1.setAdapter(adapter);
    }

    private void initAdapter2(ReadindDetail readingAnswerReport) {
        // The response list is passed as is, because setRecyclerViewAction makes its own copy.
        List<String> datas = readingAnswerReport.data.unStartedStudentNames;
        setRecyclerViewAction(datas, rvList2, ll_action_in, tv_action_in, img_action_in);
    }

    private void initAdapter3(ReadindDetail readingAnswerReport) {
        List<String> datas = readingAnswerReport.data.completedStudentNames;
        setRecyclerViewAction(datas, rvList3, ll_action_not, tv_action_not, img_action_not);
    }

    @SingleClick
    @OnClick({R.id.ll_back, R.id.bt_share, R.id.ll_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.bt_share:
                mShareWindow = new SharePopup(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                mShareWindow.dismiss();
                                break;
                            case R.id.iv_wechat:
                                // With no response data loaded yet, the tap is ignored and no
                                // share is started.
                                if (data == null) break;
                                // Set before leaving the app, so the onStart that runs on return
                                // arms the delayed success check.
                                isSharing = true;
                                ShareUtils.shareToWechat(BaseApplication.getAppContext(),
                                        0, data.shareUrl, data.shareTitle, "share");

                                break;

                            case R.id.iv_qq:
                                if (data == null) break;
                                isSharing = true;
                                ShareUtils.shareToQq(mContext, 0, data.shareUrl,
                                        "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96",
                                        data.shareTitle, "");
                                break;
                        }
                    }
                });
                // Shown at the bottom of the window that holds the clicked view.
                mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_top:
               // The ranking screen gets readId under the key "readTaskId" and classId under
               // "classId".
               mContext.startActivity(new Intent(mContext,ReadingRankActivity.class)
                       .putExtra("readTaskId",readId).putExtra("classId",classId));
                break;
            default:
        }
    }

    @Override
    public void returnReadingDetail(ReadindDetail readingDetailCommon) {
        Log.e(TAG, "阅读详情-readStatus = " + readingDetailCommon);
        // data is replaced even when it is null, so a response with no data disables sharing from
        // then on.
        data = readingDetailCommon.data;
        if (data != null) {
            shareUrl = readingDetailCommon.data.shareUrl;
            shareTitle = readingDetailCommon.data.shareTitle;
            shareContent = readingDetailCommon.data.shareContent;
            tvBookName.setText("《" + readingDetailCommon.data.bookName + "》");
            tvDate.setText("开始时间 : " + readingDetailCommon.data.startDate + " 至 " +
                    "结束时间 : " + readingDetailCommon.data.endDate);
            //设置各阅读状态的学生
            List<String> doingStudentNames = readingDetailCommon.data.doingStudentNames;//进行中的
            // Each of the three lists follows the same rule: a non-empty list shows its grid and
            // hides its empty-state text, while a null or empty list does the reverse.
            if (doingStudentNames != null && doingStudentNames.size() > 0) {
                rvList1.setVisibility(View.VISIBLE);
                tvReadingStudent.setVisibility(View.GONE);
                //初始化进行中
                initAdapter1(readingDetailCommon);
            } else {
                rvList1.setVisibility(View.GONE);
                tvReadingStudent.setVisibility(View.VISIBLE);
            }
            List<String> unStartedStudentNames = readingDetailCommon.data.unStartedStudentNames;//未开始的
            if (unStartedStudentNames != null && unStartedStudentNames.size() > 0) {
                rvList2.setVisibility(View.VISIBLE);
                tvUnCompleteStudent.setVisibility(View.GONE);
                //初始化未开始
                initAdapter2(readingDetailCommon);
            } else {
                rvList2.setVisibility(View.GONE);
                tvUnCompleteStudent.setVisibility(View.VISIBLE);
            }
            List<String> completedStudentNames = readingDetailCommon.data.completedStudentNames;//已完成的
            if (completedStudentNames != null && completedStudentNames.size() > 0) {
                rvList3.setVisibility(View.VISIBLE);
                tvCompleteStudent.setVisibility(View.GONE);
                //初始化已完成
                initAdapter3(readingDetailCommon);
            } else {
                rvList3.setVisibility(View.GONE);
                tvCompleteStudent.setVisibility(View.VISIBLE);
            }
        }
        // The share button becomes visible even when the response had no data; taps on its targets
        // then do nothing.
        btShare.setVisibility(View.VISIBLE);

    }

    /**
     * The parameter rvList3 hides the field of the same name, so the grid actually passed in gets
     * the adapter.
     */
    private void setRecyclerViewAction(List<String> completedStudentNames, RecyclerView rvList3, LinearLayout linear,
                                       TextView textViews, ImageView imageViews) {
        // Copies the list so the trim leaves the full list intact for expanding; callers pass only
        // non-null, non-empty lists.
        List<String> datas = new ArrayList<>(completedStudentNames);
        // Example: 8 names show the first 6 and reveal the toggle row; 6 or fewer show them all
        // and hide the row.
        if (datas.size() > 6) {
            datas = datas.subList(0, 6);
            linear.setVisibility(View.VISIBLE);
        } else {
            linear.setVisibility(View.GONE);
        }
        List<String> finalDatas = datas;
        ReadingProgressAdapter adapter = new ReadingProgressAdapter(R.layout.item_read_rogress, finalDatas);
        rvList3.setHasFixedSize(true);
        rvList3.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        ReadingProgressAdapter finalAdapter = adapter;
        // The toggle state is read from the label text. "查看更多数据" swaps in the full list and "收起数据"
        // swaps back to the trimmed one. A label holding neither string makes the tap do nothing.
        linear.setOnClickListener(view -> {
            String name = textViews.getText().toString();
            if ("查看更多数据".equals(name)) {
                finalAdapter.setNewInstance(completedStudentNames);
                textViews.setText("收起数据");
                imageViews.setImageResource(R.mipmap.icon_check_top);
            } else if ("收起数据".equals(name)) {
                finalAdapter.setNewInstance(finalDatas);
                textViews.setText("查看更多数据");
                imageViews.setImageResource(R.mipmap.icon_check_bottom);
            }

        });
        // The adapter is attached after the listener is set, and the listener swaps the data of
        // this same adapter.
        rvList3.setAdapter(adapter);
    }

    @Override
    public void returnShareSuccess(BaseResponse baseResponse) {

    }

    /**
     * Errors are shown as a toast; the loading state is not shown on this screen.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

}
