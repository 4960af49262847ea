/*
 * Shows one level of a reading assignment's test results: a summary with book, period, number
 * tested and average score, plus a list of student scores. It also lets the teacher share the
 * summary link. initView reads the arguments, builds the adapter and sends two presenter requests,
 * whose replies arrive in returnReviewScore and returnTestScoresList. Sharing is tracked across
 * the lifecycle: a share tap sets isSharing, the next onStart schedules a check of isResume, and a
 * later onResume reports success when that check found the fragment not yet resumed.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.testscore.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.baseapp.BaseApplication;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.GetReadingDetailBean;
import com.torletia.teacher.bean.ReviewScore;
import com.torletia.teacher.bean.ShareBean;
import com.torletia.teacher.bean.TestScoresList;
import com.torletia.teacher.ui.adapter.multi.TestScoreMultiAdapter;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.TestScoreContract;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.TestScoreModel;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.TestScorePresenter;
import com.torletia.teacher.widget.share.SharePopup;

import app.media.service.PrefsHelper;
import app.media.service.util.share.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class BasisTestFragment
        extends BaseFragment<TestScorePresenter, TestScoreModel>
        implements TestScoreContract.View {

    private static final String TAG = "BasisTestFragment";
    int classId;
    int bookId;
    String readId;
    String mToken;

    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_test_count)
    TextView tvTestCount;
    @BindView(R.id.tv_test_avg_score)
    TextView tvTestAvgScore;
    @BindView(R.id.ll_readOk_no)
    LinearLayout llReadOkNo;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_no_student)
    TextView tvNoStudent;

    /**
     * Page number sent with both requests; the page size is fixed at "10".
     */
    int currentPage = 1;
    /**
     * isResume follows onResume and onPause; isSharing is set when a share starts and cleared on
     * the next onStart or onResume; isShareSuccess is set by the delayed check and cleared once
     * reported.
     */
    private boolean isResume;
    private boolean isSharing;

    private boolean isShareSuccess;
    /**
     * Backing list for the adapter; a refresh reply replaces it with the reply's own list.
     */
    private List<TestScoresList.DataList> dataList = new ArrayList<>();
    private TestScoreMultiAdapter scoreSingleAdapter;

    /**
     * 分享
     * 分享标题
     */
    String shareTitle;
    /**
     * 分享连接
     */
    String shareUrl;
    /**
     * 分享消息
     */
    String shareContent;
    /**
     * Level from the "HARD" argument, 0 when the key is absent.
     */
    int hard;
    /**
     * Latest summary from a reply with code "200"; while it is null, every popup button except
     * cancel is ignored.
     */
    ReviewScore.Data data;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Chooses the append branch of returnTestScoresList; while false, each reply replaces the
     * list.
     */
    private boolean isLoadMore = false;

    @Override
    protected void initData() {
        Log.e(TAG, "initData: BasisTestFragment");
    }

    /**
     * Gives the presenter this fragment as its view plus the model, which is how replies reach the
     * return methods below.
     */
    @Override
    public void initPresenter() {
        ((TestScorePresenter) this.mPresenter).setVM(this, this.mModel);
    }

    @Override
    protected void initView() {
        // Without arguments the ids and level keep 0 and readId stays null, and the requests are
        // still sent with those values.
        mToken = PrefsHelper.getString(requireActivity(), "TOKEN");
        if (getArguments() != null) {
            classId = getArguments().getInt("classId", 0);
            readId = getArguments().getString("readId");
            bookId = getArguments().getInt("bookId", 0);
            hard = getArguments().getInt("HARD");
            Log.e(TAG, "测评分数页面-基础测评: " + classId + "," + readId);
        }


        // The adapter is built before the requests so a reply always finds scoreSingleAdapter set,
        // and after hard is read so the adapter gets the right level.
        initAdapter();
        getReviewScore();
        getTestScoresList();

    }

    private void getReviewScore() {
        // Both requests send the same bean: token, class id as a string, read id, page size "10",
        // page and level.
        mPresenter.reviewScoreRequest(new GetReadingDetailBean(this.mToken, classId + "", readId, "10", currentPage, hard));
    }

    private void getTestScoresList() {
        mPresenter.getTestScoresList(new GetReadingDetailBean(this.mToken, classId + "", readId, "10", currentPage, hard));
    }

    private void initAdapter() {

        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        rvList.setHasFixedSize(true);
        scoreSingleAdapter = new TestScoreMultiAdapter(dataList, hard);
        rvList.setAdapter(scoreSingleAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Binds the annotated fields to the view made by the base class, which the rest of the
        // fragment reads.
        ButterKnife.bind(this, onCreateView);
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onInvisible() {
        Log.e(TAG, "onInvisible: BasisTestFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        // Clearing isSharing means a later onStart with no share in progress schedules nothing.
        super.onResume();
        isSharing = false;
        isResume = true;

        Log.e(TAG, "基础测评测试分享 onResume = , " + isShareSuccess);
        // Reports the share once: a toast, then the stored url, title and content go to the
        // presenter, and the flag is reset.
        if (isShareSuccess) {
            ToastUtils.showShort("分享成功");
            mPresenter.setShareSuccess(new ShareBean(mToken, shareUrl, shareTitle, shareContent, "2", "测评分数"));
            isShareSuccess = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "基础测评测试分享 onStart = " + isSharing);
        // The flag is cleared at once, so only the first onStart after a share tap schedules a
        // check. If onResume follows within 200 ms, isResume is true and nothing is recorded.
        if (isSharing) {
            isSharing = false;
            // If the fragment is not resumed shortly after starting, the user stayed in the share target
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    Log.e(TAG, "基础测评测试分享 onStart 1 = " + isSharing + ", " + isResume);
                    if (!isResume) {
                        Log.i("TAG", "分享成功，留在微信");
                        isShareSuccess = true;
                    }
                }
            }, 200);
        }
    }

    @OnClick({R.id.bt_share})
    @SingleClick
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_share) {
            mShareWindow = new SharePopup(requireActivity(), new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    int id = view.getId();
                    // The share calls read data's url and title, so no share can start before a
                    // summary has arrived.
                    if (id != R.id.tv_cancel && data == null) {
                        return;
                    }
                    if (id == R.id.iv_qq) {
                        isSharing = true;
                        ShareUtils.shareToQQ(requireActivity(), 0, data.shareUrl, "https://pp.myapp.com/ma_icon/0/icon_54058461_1594034708/96", data.shareTitle, "");

                    } else if (id == R.id.iv_wechat) {
                        isSharing = true;
                        ShareUtils.shareToWeChat(BaseApplication.getAppContext(), 0, data.shareUrl, data.shareTitle, "");

                    } else if (id == R.id.tv_cancel) {
                        mShareWindow.dismiss();
                    }
                }
            });
            // Opens the popup from the window of the clicked button.
            mShareWindow.showAtLocation(view, 80, 0, 0);
        }
    }

    SharePopup mShareWindow;

    @Override
    public void returnReviewScore(ReviewScore reviewScore) {
        Log.e(TAG, "测试分数-reviewScore = " + reviewScore);
        // The code is compared as the string "200"; any other code only logs rspMsg and leaves
        // data, the share fields and the header unchanged.
        if (reviewScore.rspCode.equals("200")) {
            data = reviewScore.data;
            shareUrl = data.shareUrl;
            shareTitle = data.shareTitle;
            shareContent = data.shareContent;

            tvBookName.setText("《" + reviewScore.data.bookName + "》");
            tvDate.setText("开始时间 : " + reviewScore.data.startDate + " 至 结束时间 : " + reviewScore.data.endDate);
            tvTestCount.setText("测试人数(" + reviewScore.data.testCount + "人)");

            // A non-zero average prints through String.valueOf, so 85.5 shows "85.5"; exactly 0.0
            // shows "--".
            if (reviewScore.data.testAvgScore.doubleValue() != 0.0)
                tvTestAvgScore.setText(String.valueOf(reviewScore.data.testAvgScore));
            else
                tvTestAvgScore.setText("--");
        } else
            LogUtils.logFormat(reviewScore.rspMsg);
    }

    @Override
    public void returnTestScoresList(TestScoresList testScoresList) {
        Log.e(TAG, "测评分数列表-testScoresList= " + testScoresList);

        List<TestScoresList.DataList> data = testScoresList.data;
        // Load-more inserts the page at index dataList.size(), after the current items; a null or
        // empty page only stops the loading animation.
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            if (data != null && data.size() > 0) {
                int size = dataList.size();
                scoreSingleAdapter.addData(size, data);
            }
        } else {
            refreshLayout.finishRefresh();
            // On refresh, a non-empty page replaces dataList and the adapter's list and shows the
            // list; a null or empty page hides the refresh layout and shows the no-student text.
            if (data != null && data.size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                tvNoStudent.setVisibility(View.GONE);
                dataList = data;
                scoreSingleAdapter.setNewInstance(dataList);
            } else {
                refreshLayout.setVisibility(View.GONE);
                tvNoStudent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void returnShareSuccess(BaseResponse response) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msgStr) {

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_testscore_basistest;
    }
}
