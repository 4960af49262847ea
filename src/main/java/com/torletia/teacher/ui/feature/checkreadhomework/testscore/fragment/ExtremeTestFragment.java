/*
 * Shows one reading test's summary (book name, date range, number of testers, average score) above
 * a paged list of individual test scores. Both are requested through the presenter with a
 * GetReadingDetailBean built from the fragment arguments and the stored token, and they come back
 * through returnReviewScore and returnTestScoresList. Pull-to-refresh resets currentPage to 1, and
 * load-more advances it. setData uses the adapter's page-bean refresh flag and the page number to
 * decide whether rows replace the list or are appended. onStart, onResume and onPause share three
 * flags that decide whether a share success is reported to the server.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.testscore.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.GetReadingDetailBean;
import com.torletia.teacher.bean.ReviewScore;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.TestScoresList;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.TestScoreContract;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.TestScoreModel;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.TestScorePresenter;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.TestScoresListAdapter;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名: ExtremeTestFragment
 * @类型: class
 * @描述: 极限检测
 */
public class ExtremeTestFragment extends BaseFragment<TestScorePresenter, TestScoreModel> implements TestScoreContract.View, OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener {

    private static final String TAG = "ExtremeTestFragment";
    /**
     * classId, readId and bookId come from the fragment arguments in initView. classId and readId
     * are sent with every request.
     */
    int classId;
    int bookId;
    String readId;
    @BindView(R.id.tv_bookName)
    TextView tvBookName;
    @BindView(R.id.ll_read_ok)
    LinearLayout llReadOk;
    @BindView(R.id.ll_read_ok_no)
    LinearLayout llReadOkNo;
    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.tv_testAvgScore)
    TextView tvTestAvgScore;
    @BindView(R.id.tv_testCount)
    TextView tvTestCount;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;
    @BindView(R.id.tv_test)
    TextView tvTest;
    TestScoresListAdapter testScoresListAdapter;
    /**
     * The difficulty value from the "HARD" argument. It is sent with every request and handed to
     * the adapter before rows are shown.
     */
    int hard;
    /**
     * The 1-based page sent with each list request. It is reset on refresh and incremented on
     * load-more, and returnTestScoresList reads it to choose between the empty-state view and
     * setData.
     */
    int currentPage = 1;
    /**
     * Passed to the adapter when it is built. Each list response then reassigns it to that
     * response's page.
     */
    List<TestScoresList.DataList> datas = new ArrayList<>();
    SharePopup mShareWindow;
    /**
     * isResume is true between onResume and onPause. The delayed check in onStart reads it.
     */
    private boolean isResume;//是否展示
    private boolean isSharing;//是否进入分享
    private boolean isShareSuccess;//是否需要请求接口
    /**
     * Filled only from a review-score response with code "200". The share fields are sent back in
     * the share-success report.
     */
    ReviewScore.Data data;
    String shareUrl;
    String shareTitle;
    String shareContent;
    String mToken;
    private Unbinder unbinder;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initData() {
        Log.e(TAG, "initData: " + TAG);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_testscore_basistest;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound after the base class inflates the layout. The Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, onCreateView);
        return onCreateView;
    }

    private void getReviewScore() {
        // Builds the same request bean as getTestScoresList. Only the presenter method differs.
        mPresenter.reviewScoreRequest(new GetReadingDetailBean(mToken, String.valueOf(classId), readId, "10", currentPage, hard));

    }

    private void getTestScoresList() {
        mPresenter.getTestScoresList(new GetReadingDetailBean(mToken, String.valueOf(classId), readId, "10", currentPage, hard));
    }

    @Override
    protected void initView() {

        // The token must be read before the first request, because every request bean carries it.
        mToken = PrefsHelper.getString(requireActivity(), "TOKEN");

        // Without arguments, classId and hard stay 0 and readId stays null.
        if (getArguments() != null) {
            classId = getArguments().getInt("classId", 0);
            readId = getArguments().getString("readId");
            bookId = getArguments().getInt("bookId", 0);
            hard = getArguments().getInt("HARD");
        }
        irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        testScoresListAdapter = new TestScoresListAdapter(requireActivity(), datas);
        irecyclerView.setAdapter(testScoresListAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);

        // The summary and the first list page are requested back to back, so their callbacks may
        // arrive in either order.
        getReviewScore();
        // Both branches end by requesting the list with currentPage equal to 1.
        if (currentPage != 1) {
            currentPage = 1;
            getTestScoresList();
        }else {
            getTestScoresList();
        }


    }


    @Override
    public void onRefresh() {
        if (irecyclerView != null) {
            //刷新获取数据
            testScoresListAdapter.getPageBean().setRefresh(true);
            irecyclerView.setRefreshing(true);
            currentPage = 1;
            getTestScoresList();
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (irecyclerView != null) {
            testScoresListAdapter.getPageBean().setRefresh(false);
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            // The page is advanced before the request. For example, after page 1, load-more asks
            // for page 2.
            currentPage = currentPage + 1;
            getTestScoresList();
        }
    }

    /**
     * If a refresh is in progress, the rows are replaced and the spinner stops, even for an empty
     * list. Otherwise, a non-empty page 1 replaces the rows, a non-empty later page is appended,
     * and an empty page sets the footer to THE_END.
     */
    private void setData(List<TestScoresList.DataList> data) {
        testScoresListAdapter.setHard(hard);
        //下拉刷新
        if (testScoresListAdapter.getPageBean().isRefresh()) {
            irecyclerView.setRefreshing(false);
            testScoresListAdapter.replaceAll(data);
        } else {
            // For example, if load-more asks for page 3 and gets an empty list, the footer shows
            // THE_END while currentPage stays 3. Another load-more would then ask for page 4.
            if (data.size() > 0) {
                if (currentPage == 1) {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    testScoresListAdapter.replaceAll(data);
                } else {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    testScoresListAdapter.addAll(data);
                }
            } else {
                //没有更多数据
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnShareSuccess(BaseResponse baseResponse) {


    }

    /**
     * 测试分数列表
     */
    @Override
    public void returnTestScoresList(TestScoresList testScoresList) {
        Log.e(TAG, "测评分数列表-testScoresList= " + testScoresList);
        datas = testScoresList.data;
        // An empty first page shows the tvTest placeholder, stops the refresh spinner and hides
        // the list. Later pages always go to setData, so an empty one marks the end of the list.
        if (currentPage == 1) {
            if (datas.size() > 0) {
                tvTest.setVisibility(View.GONE);
                irecyclerView.setVisibility(View.VISIBLE);
                setData(datas);
            } else {
                tvTest.setVisibility(View.VISIBLE);
                irecyclerView.setRefreshing(false);
                irecyclerView.setVisibility(View.GONE);
            }
        } else {
            setData(datas);
        }

    }

    /**
     * 综合评分
     */
    @Override
    public void returnReviewScore(ReviewScore reviewScore) {
        Log.e(TAG, "测试分数-reviewScore = " + reviewScore);
        String rspCode = reviewScore.rspCode;
        // Only a "200" code fills the share fields and header texts. Any other code shows rspMsg
        // in a confirm dialog and leaves the earlier values in place.
        if (rspCode.equals("200")) {
            data = reviewScore.data;
            shareUrl = data.shareUrl;
            shareTitle = data.shareTitle;
            shareContent = data.shareContent;
            tvBookName.setText("《" + reviewScore.data.bookName + "》");
            tvDate.setText("开始时间 : " + reviewScore.data.startDate + " 至 结束时间 : " + reviewScore.data.endDate);
            tvTestCount.setText("测试人数" + reviewScore.data.testCount + "人");
            // A zero average is shown as "--", so 0.0 shows "--" and 85.5 shows "85.5".
            if (reviewScore.data.testAvgScore.doubleValue() != 0.0) {
                tvTestAvgScore.setText(String.valueOf(reviewScore.data.testAvgScore));
            } else {
                tvTestAvgScore.setText("--");
            }
        } else {
            DialogUtils.showConfirmDialog(requireContext(), reviewScore.rspMsg);
        }
    }

    /**
     * The popup is built anew on each click and kept in mShareWindow so that the inner listener
     * can dismiss it. That listener reacts only to tv_cancel.
     */
    @OnClick({R.id.bt_share})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_share:
                mShareWindow = new SharePopup(requireActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_cancel:
                                mShareWindow.dismiss();
                                break;
                        }
                    }
                });
                mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the delayed check in onStart has flagged a success, this shows a toast and reports
        // the share with the stored share fields. The flag is then cleared, so each success is
        // reported once.
        isSharing = false;
        isResume = true;
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(mToken, shareUrl, shareTitle, shareContent,"2","测评分数"));
            isShareSuccess = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        //如果进入了分享面板
        if (isSharing) {
            isSharing = false;

            //延迟后仍未回到前台，视为分享成功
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

    @Override
    protected void onInvisible() {
        Log.e(TAG, "onInvisible: " + TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check keeps unbind from being called twice, because a second call throws
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void showLoading(String msg) {

    }
}
