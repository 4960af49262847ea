/*
 * Shows the reading ranking for one task and class, and offers a share popup. initView reads the
 * stored token and the intent extras, attaches an adapter and asks the presenter for the ranking,
 * and the presenter answers through returnReadRank. That callback keeps the response's data, fills
 * the book name and date range, and shows either the list or the empty layout. The share buttons
 * read the same data, so they act only after a ranking has arrived.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readdetail.readingrank;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.ReadingRank;
import com.torletia.teacher.bean.ReadingRankBean;
import com.torletia.teacher.ui.adapter.ReadingRankAdapter;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class ReadingRankActivity extends BaseActivity<ReadingRankPresenter, ReadingRankModel> implements ReadingRankContract.View {

    int currentPage = 1;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_bookName)
    TextView tvBookName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private boolean isResume;
    private boolean isSharing;
    private boolean isShareSuccess;
    /**
     * These are the request parameters, set in initView from preferences and intent extras.
     * classId falls back to 0 when the extra is missing.
     */
    String token;
    int classId;
    String readTaskId;
    List<ReadingRank.ReadingList> readingRankList = new ArrayList<>();
    ReadingRankAdapter readingRankAdapter;
    /**
     * Holds the last payload from returnReadRank. The share buttons read shareUrl and shareTitle
     * from it and do nothing while it is null.
     */
    ReadingRank.Data data;
    SharePopup mShareWindow;
    String shareUrl;
    String shareTitle;
    String shareContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_readingrank;
    }

    @Override
    public void initView() {
        tvTitle.setText("正在阅读排行榜");
        // The token and extras must be read before getData, because the request bean is built from
        // these fields. readTaskId is null when the intent lacks it.
        token = PrefsHelper.getString(mContext, "TOKEN");
        classId = getIntent().getIntExtra("classId", 0);
        readTaskId = getIntent().getStringExtra("readTaskId");
        irecyclerView.setLayoutManager(new LinearLayoutManager(this));
        readingRankAdapter = new ReadingRankAdapter(this, readingRankList);
        irecyclerView.setAdapter(readingRankAdapter);
        getData(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds a fresh ReadingRankBean from token, readTaskId and classId on each call. showLoading
     * is passed on as the presenter's RxSubscriber flag; initView passes true.
     */
    private void getData(boolean showLoading) {
        mPresenter.readRank(new ReadingRankBean(token, readTaskId, classId), showLoading);
    }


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
    public void returnReadRank(ReadingRank readingRank) {
        LogUtils.logFormat("正在阅读排行榜数据 = " + readingRank);
        // A response whose data is null leaves the previous texts, list and visibility untouched.
        data = readingRank.data;
        if (data != null) {
            shareUrl = data.shareUrl;
            shareTitle = data.shareTitle;
            shareContent = data.shareContent;
            tvBookName.setText("《" + readingRank.data.bookName + "》");
            tvDate.setText("开始时间 : " + readingRank.data.startDate + " 至 " + "结束时间 : " + readingRank.data.endDate);
            // A null or empty reading list hides the recycler and shows rl_empty; otherwise the
            // reverse happens. For example, three entries make the recycler visible and rl_empty
            // gone, and then addAll receives all three.
            if (readingRank.data.getReadingList() != null && readingRank.data.getReadingList().size() > 0) {
                irecyclerView.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                readingRankAdapter.addAll(data.getReadingList());
            } else {
                irecyclerView.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void returnShareSuccess(BaseResponse baseResponse) {

    }

    /**
     * Shared handler for the back and share views, which ReadingRankActivity_ViewBinding wires
     * through a debouncing listener. Back finishes the activity, and share opens the popup.
     */
    @OnClick({R.id.ll_back, R.id.bt_share})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.bt_share:
                // Each share click creates a new SharePopup and replaces the reference in
                // mShareWindow, so the cancel button dismisses the latest popup.
                mShareWindow = new SharePopup(mContext, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                mShareWindow.dismiss();
                                break;
                            case R.id.iv_wechat:
                                // Both share targets return early when no ranking has loaded yet,
                                // and both calls pass 0 as the second argument. WeChat receives
                                // the URL and title; QQ uses the six-argument overload, with an
                                // empty third argument and the title fourth.
                                if (data == null) break;
                                ShareUtils.share(BaseApplication.getAppContext(), 0, data.shareUrl, data.shareTitle, "");
                                break;
                            case R.id.iv_qq:
                                if (data == null) break;
                                ShareUtils.share(BaseApplication.getAppContext(), 0, data.shareUrl, "", data.shareTitle, "");
                                break;
                        }
                    }
                });
                mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
        }

    }
}
