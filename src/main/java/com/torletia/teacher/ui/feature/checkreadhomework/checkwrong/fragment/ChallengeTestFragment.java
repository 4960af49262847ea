/*
 * Shows one class's wrong-answer summary and a paged result list in an IRecyclerView for one HARD
 * level. initView reads the ids from the arguments, sets up the adapter with its refresh and
 * load-more listeners, then requests the header and page 1. The adapter's page bean carries a
 * refresh flag that onRefresh sets and onLoadMore clears. setData reads that flag together with
 * currentPage to replace rows, append them or mark the end of the list, and showErrorTip uses the
 * flag to undo the matching indicator and page step.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.CheckWrong;
import com.torletia.teacher.bean.GetReadingDetailBean;
import com.torletia.teacher.bean.TestScoresList;
import com.torletia.teacher.ui.adapter.CheckWrongAdapter;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.CheckWrongContract;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.CheckWrongModel;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.CheckWrongPresenter;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题账本---竞赛测试
 */
public class ChallengeTestFragment extends BaseFragment<CheckWrongPresenter, CheckWrongModel> implements CheckWrongContract.View,
        OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener {
    private static final String TAG = "LookWrongActivity";

    @BindView(R.id.tv_bookName)
    TextView tvBookName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_testCount)
    TextView tvTestCount;
    @BindView(R.id.ll_readOkNo)
    LinearLayout llReadOkNo;
    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;
    @BindView(R.id.tv_wrong)
    TextView tvWrong;

    String readId;
    String mToken;
    int classId;
    int bookId;
    int hard;
    /**
     * Page sent with each list request: it is 1 at start and after a refresh, and one higher after
     * each load-more.
     */
    int currentPage = 1;

    CheckWrong.Data data;
    CheckWrongAdapter checkWrongListAdapter;
    List<TestScoresList.DataList> datas = new ArrayList<>();


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_checkwrong_basistest;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        mToken = PrefsHelper.getString(requireActivity(), "TOKEN");

        // Without arguments, classId and bookId stay 0, readId stays null and hard stays 0.
        if (getArguments() != null) {
            classId = getArguments().getInt("classId", 0);
            bookId = getArguments().getInt("bookId", 0);
            readId = getArguments().getString("readId");
            hard = getArguments().getInt("HARD");
        }

        Log.e(TAG, "bookId = " + bookId);
        irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        checkWrongListAdapter = new CheckWrongAdapter(requireActivity(), datas);
        irecyclerView.setAdapter(checkWrongListAdapter);
        // This fragment handles both pull-to-refresh and load-more, through onRefresh and
        // onLoadMore.
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);

        getCheckScore();

        if (currentPage != 1) {
            currentPage = 1;
            getTestScoresList();
        } else {
            getTestScoresList();
        }
    }

    private void getCheckScore() {
        mPresenter.checkWrongRequest(new GetReadingDetailBean(mToken, String.valueOf(classId), readId, "10", currentPage, hard));
    }

    private void getTestScoresList() {
        mPresenter.getTestScoresList(new GetReadingDetailBean(mToken, String.valueOf(classId), readId, "10", currentPage, hard));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the annotated views into the view that the base class returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRefresh() {
        // Skips the request when the list view is not bound.
        if (irecyclerView != null) {
            // The flag is set before the request so that setData and showErrorTip treat the
            // response as a refresh.
            checkWrongListAdapter.getPageBean().setRefresh(true);
            irecyclerView.setRefreshing(true); // 刷新改成正在刷新
            currentPage = 1;
            getTestScoresList();
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (irecyclerView != null) {
            // Clearing the flag sends the response through setData's load-more branch.
            checkWrongListAdapter.getPageBean().setRefresh(false);
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);// 因为是根据状态去更新我的头部或者底部启动刷新，所以我的状态必须要更新成正在刷新
            // Example: with page 2 shown, this requests page 3.
            currentPage = currentPage + 1;
            getTestScoresList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void returnCheckWrong(CheckWrong checkWrong) {
        Log.e(TAG, "错题账本-checkWrong = " + checkWrong);

        data = checkWrong.data;

        tvBookName.setText("《" + checkWrong.data.bookName + "》");
        tvDate.setText("开始时间 : " + checkWrong.data.startDate + " 至 " + "结束时间 : " + checkWrong.data.endDate);
        // Example: a testCount of 12 shows as 测试人数12人; checkWrong.data must be non-null.
        tvTestCount.setText("测试人数" + checkWrong.data.testCount + "人");
    }

    @Override
    public void returnTestScoresList(TestScoresList testScoresList) {
        Log.e(TAG, "错题账本列表 = " + testScoresList);

        // On page 1, data must be non-null; an empty page hides the list, shows tvWrong and stops
        // the refresh spinner without calling setData.
        if (currentPage == 1) {
            if (testScoresList.data.size() > 0) {
                tvWrong.setVisibility(View.GONE);
                irecyclerView.setVisibility(View.VISIBLE);

                setData(testScoresList);
            } else {
                tvWrong.setVisibility(View.VISIBLE);
                irecyclerView.setRefreshing(false);
                irecyclerView.setVisibility(View.GONE);
            }
        } else {
            // Later pages go to setData even when they are empty, so the footer can switch to
            // THE_END.
            setData(testScoresList);
        }
    }

    private void setData(TestScoresList t) {
        // Passes hard to the adapter on every response, before the rows change.
        checkWrongListAdapter.setHard(hard);
        List<TestScoresList.DataList> list = t.data;

        // A refresh response replaces all rows and stops the spinner.
        if (checkWrongListAdapter.getPageBean().isRefresh()) {
            irecyclerView.setRefreshing(false); // 刷新成功之后要把我的状态更新成刷新成功
            checkWrongListAdapter.replaceAll(list);
        } else {
            // Example: a load-more of page 3 that has rows appends them and hides the footer; an
            // empty page 3 sets the footer to THE_END and keeps the rows.
            if (list.size() > 0) {
                // Page 1 without the refresh flag replaces the rows instead of appending to them.
                if (currentPage == 1) {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    checkWrongListAdapter.replaceAll(list);
                } else {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    checkWrongListAdapter.addAll(list);
                }
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }


    @Override
    protected void onInvisible() {

    }

    @Override
    public void showLoading(String desc) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * A failed refresh stops the spinner; a failed load-more hides the footer and gives back the
     * page it asked for.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
        if (checkWrongListAdapter.getPageBean().isRefresh()) {
            irecyclerView.setRefreshing(false);
        } else {
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            // Example: a failed load-more of page 3 sets currentPage to 2; the guard keeps it from
            // dropping below 1.
            if (currentPage > 1) {
                currentPage--;
            }
        }
    }
}
