/*
 * Shows the test-score summary and a paged list of per-student scores for one class and reading,
 * and lets the teacher share the result. initView reads the token from preferences and the ids and
 * level from the arguments, then asks the presenter for the summary and the first list page. The
 * presenter answers through returnReviewScore, which fills the header and caches the share text,
 * and through returnTestScoresList, which fills the list. Pull-to-refresh and load-more change
 * currentPage and the adapter's refresh flag before each request. setData reads both values to
 * choose between replacing the list, appending to it or marking the end. onStart and onResume use
 * three flags to notice a return from sharing and report it to the server.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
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

@Deprecated
public class ChallengeTestFragment extends BaseFragment<TestScorePresenter, TestScoreModel> implements TestScoreContract.View, OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "ChallengeTestFragment";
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

    String mToken;
    int classId;
    String readId;
    int bookId;
    /**
     * A 1-based page number sent with every request. Refresh resets it to 1 and load-more raises
     * it before the request, and the list callback reads it to decide where the rows go.
     */
    int currentPage = 1;
    /**
     * A level read from the HARD argument. It is sent with every request and passed to the adapter
     * before each list update.
     */
    int hard;
    SharePopup mShareWindow;
    String shareUrl;
    String shareTitle;
    String shareContent;
    TestScoresListAdapter testScoresListAdapter;
    /**
     * This is the list given to the adapter when it is built. returnTestScoresList later points
     * the field at each response's list.
     */
    List<TestScoresList.DataList> datas = new ArrayList<>();
    ReviewScore.Data data;
    private Unbinder unbinder;

    public ChallengeTestFragment() {
    }

    /**
     * The summary uses the same request object as the list, including currentPage, which is 1 when
     * initView calls it.
     */
    private void getReviewScore() {
        mPresenter.reviewScoreRequest(new GetReadingDetailBean(mToken, String.valueOf(classId), readId, "10", currentPage, hard));
    }

    private void getTestScoresList() {
        mPresenter.getTestScoresList(new GetReadingDetailBean(mToken, String.valueOf(classId), readId, "10", currentPage, hard));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_testscore_basistest;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // The stored token goes into every request this fragment sends.
        mToken = PrefsHelper.getString(requireActivity(), "TOKEN");
        // Without arguments, classId, bookId and hard stay 0 and readId stays null, and requests
        // go out with those values.
        if (getArguments() != null) {
            classId = getArguments().getInt("classId", 0);
            readId = getArguments().getString("readId");
            bookId = getArguments().getInt("bookId", 0);
            hard = getArguments().getInt("HARD");
        }
        irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        testScoresListAdapter = new TestScoresListAdapter(requireActivity(), datas);
        irecyclerView.setAdapter(testScoresListAdapter);
        //刷新监听
        irecyclerView.setOnRefreshListener(this);
        //加载更多监听
        irecyclerView.setOnLoadMoreListener(this);
        // The summary and list requests are sent one after the other without waiting. Their
        // responses arrive through separate callbacks in any order.
        getReviewScore();

        // Both branches end with page 1 requested. If an earlier load had advanced currentPage, it
        // is first reset to 1.
        if (currentPage != 1) {
            currentPage = 1;
            getTestScoresList();
        } else {
            getTestScoresList();
        }
    }

    @Override
    protected void initData() {
        Log.e(TAG, "initData: ChallengeTestFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Setting unbinder to null after unbinding keeps a repeated onDestroyView from calling
        // unbind again, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void onInvisible() {
        Log.e(TAG, "onInvisible: ChallengeTestFragment");
    }


    @Override
    public void onLoadMore(View view) {
        // The bound views are null once the view is destroyed, so a load-more callback that
        // arrives after that does nothing.
        if (irecyclerView != null) {
            // A false refresh flag sends setData down the load-more path. For example, from page 1
            // this requests page 2, and its rows are appended.
            testScoresListAdapter.getPageBean().setRefresh(false);
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            currentPage++;
            getTestScoresList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onRefresh() {
        if (irecyclerView != null) {
            // A true refresh flag makes setData stop the spinner and replace the whole list,
            // whatever page had been loaded before.
            testScoresListAdapter.getPageBean().setRefresh(true);
            irecyclerView.setRefreshing(true);
            currentPage = 1;
            getTestScoresList();
        }
    }

    /**
     * True only between onResume and onPause. The delayed check in onStart reads it.
     */
    private boolean isResume;
    private boolean isShareSuccess;

    @Override
    public void onResume() {
        super.onResume();
        isSharing = false;
        isResume = true;
        //上传分享数据到服务器
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(mToken, shareUrl,
                    shareTitle, shareContent, "2", "测评分数"));
            isShareSuccess = false;
        }
    }

    private boolean isSharing;

    @Override
    public void onStart() {
        super.onStart();
        // If isSharing is set when the fragment starts, a check runs after 200 ms. If onResume has
        // not run by then, isResume is still false, and the share is marked successful so the next
        // onResume reports it.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isResume) {
                        //分享成功回来以后在run这里执行
                        Log.i("TAG", "分享成功，留在微信");
                        isShareSuccess = true;
                    }
                }
            }, 200);
        }
    }

    @SingleClick
    @OnClick({R.id.bt_share})
    public void onViewClicked(View view) {
        // Only the share button is routed here. It opens a popup anchored at the bottom, and the
        // popup's own listener reacts only to the cancel view by dismissing it.
        switch (view.getId()) {
            case R.id.bt_share:
                mShareWindow = new SharePopup(requireActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.tv_cancel) {
                            mShareWindow.dismiss();
                        }
                    }
                });
                mShareWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void returnReviewScore(ReviewScore reviewScore) {
        Log.e(TAG, "测试分数-reviewScore = " + reviewScore);
        // A response code other than the string "200" shows the response message in a confirm
        // dialog and leaves the header unchanged.
        if (reviewScore.rspCode.equals("200")) {
            data = reviewScore.data;
            shareUrl = data.shareUrl;
            shareTitle = data.shareTitle;
            shareContent = data.shareContent;
            tvBookName.setText("《" + reviewScore.data.bookName + "》");
            tvDate.setText("开始时间 : " + reviewScore.data.startDate + " 至 结束时间 : " + reviewScore.data.endDate);
            tvTestCount.setText("测试人数" + reviewScore.data.testCount + "人");
            // An average of exactly zero is shown as "--" and any other value is shown as is. For
            // example, 0.0 gives "--" and 85.5 gives "85.5".
            if (reviewScore.data.testAvgScore.doubleValue() != 0.0) {
                tvTestAvgScore.setText(String.valueOf(reviewScore.data.testAvgScore));
            } else {
                tvTestAvgScore.setText("--");
            }
        } else {
            DialogUtils.showConfirmDialog(requireContext(), reviewScore.rspMsg);
        }
    }

    @Override
    public void returnTestScoresList(TestScoresList testScoresList) {
        Log.e(TAG, "测评分数列表-testScoresList= " + testScoresList);
        datas = testScoresList.data;
        // On page 1, an empty result hides the list and shows the tvTest view instead. On later
        // pages every result goes to setData, where an empty page marks the end.
        if (currentPage == 1) {
            if (datas.size() > 0) {
                tvTest.setVisibility(View.GONE);
                irecyclerView.setVisibility(View.VISIBLE);
                setData(datas);
            } else {
                tvTest.setVisibility(View.VISIBLE);
                irecyclerView.setVisibility(View.GONE);
            }
        } else {
            setData(testScoresList.data);
        }
    }

    /**
     * Replaces or appends rows based on the adapter's refresh flag and currentPage. For example,
     * if load-more asks for page 3 and gets 0 rows, the footer shows THE_END and no rows change.
     */
    private void setData(List<TestScoresList.DataList> adds) {
        testScoresListAdapter.setHard(hard);
        // The refresh path replaces the list even when the new list is empty, which clears the
        // rows shown.
        if (testScoresListAdapter.getPageBean().isRefresh()) {
            irecyclerView.setRefreshing(false);
            testScoresListAdapter.replaceAll(adds);
        } else {
            if (adds.size() > 0) {
                if (currentPage == 1) {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    //为第一页,直接添加
                    testScoresListAdapter.replaceAll(adds);
                } else {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    testScoresListAdapter.addAll(adds);
                }
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    /**
     * Nothing is done with the share-report response, loading requests or error tips in this
     * fragment.
     */
    @Override
    public void returnShareSuccess(BaseResponse shareSuccess) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

}
