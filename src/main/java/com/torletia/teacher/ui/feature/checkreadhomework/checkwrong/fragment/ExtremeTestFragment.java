/*
 * Shows a book's test summary and a paged list of test scores, fetched through the presenter using
 * the class, reading id and hard level taken from the fragment arguments. initView reads the token
 * and arguments, wires the adapter and the refresh and load-more listeners, then asks for the
 * summary and for the first page. The presenter answers through returnCheckWrong and
 * returnTestScoresList. currentPage and the refresh flag in the adapter's page bean are shared by
 * every request path: onRefresh and onLoadMore set them before a request, and setData and
 * showErrorTip read them to decide whether to replace rows, append rows or mark the end.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class ExtremeTestFragment extends BaseFragment<CheckWrongPresenter, CheckWrongModel> implements CheckWrongContract.View,OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener {

    private static final String TAG = "LookWrongActivity";
    @BindView(R.id.tv_bookName)
    TextView tvBookName;
    @BindView(R.id.tv_testCount)
    TextView tvTestCount;
    @BindView(R.id.ll_read_ok_no)
    LinearLayout llReadOkNo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;
    @BindView(R.id.tv_wrong)
    TextView tvWrong;

    String mToken;
    /**
     * Summary payload kept from the last returnCheckWrong.
     */
    CheckWrong.Data data;
    int bookId;
    String readId;
    /**
     * Read from the "HARD" argument, sent with every request and handed to the adapter before each
     * page is applied.
     */
    int hard;
    int classId;
    CheckWrongAdapter checkWrongListAdapter;
    /**
     * Page number sent with each list request, starting at 1; onRefresh resets it to 1, onLoadMore
     * increments it, and showErrorTip undoes a failed load-more without going below 1.
     */
    int currentPage = 1;
    /**
     * List the adapter is built on; later changes go through the adapter's replaceAll and addAll.
     */
    List<TestScoresList.DataList> datas = new ArrayList<>();

    @Override
    protected void onInvisible() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_checkwrong_basistest;
    }


    @Override
    public void showLoading(String s) {

    }

    /**
     * A failed refresh stops the spinner; a failed load-more hides the footer and gives back the
     * page it asked for.
     */
    @Override
    public void showErrorTip(String s) {
        ToastUtils.showShort(s);
        if (checkWrongListAdapter.getPageBean().isRefresh()) {
            irecyclerView.setRefreshing(false);
        } else {
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            // Example: a load-more that moved currentPage from 2 to 3 and then failed sets it back
            // to 2, so the next scroll asks for page 3 again.
            if (currentPage > 1) {
                currentPage--;
            }
        }
    }

    @Override
    public void stopLoading() {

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
        // Without an arguments bundle, classId, bookId and hard stay 0 and readId stays null, and
        // the requests still go out with those values.
        mToken = PrefsHelper.getString(requireActivity(), "TOKEN");
        if (getArguments() != null) {
            classId = getArguments().getInt("classId", 0);
            bookId = getArguments().getInt("bookId", 0);
            readId = getArguments().getString("readId");
            hard = getArguments().getInt("HARD");
        }
        // bookId is only logged; both requests carry classId, readId and hard instead.
        Log.e(TAG, "bookId = " + bookId);
        irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter and listeners are in place before any request is sent, because every
        // response and error callback reads the adapter's page bean.
        checkWrongListAdapter = new CheckWrongAdapter(requireActivity(), datas);
        irecyclerView.setAdapter(checkWrongListAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
        getCheckScore();

        // Both branches load the list; if initView runs again after paging moved on, the first
        // branch restarts it from page 1.
        if (currentPage != 1) {
            currentPage = 1;
            getTestScoresList();
        } else {
            getTestScoresList();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view the base class inflated; every callback below
        // uses them.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (irecyclerView != null) {
            // Marks the coming response as a load-more, so setData appends rows and showErrorTip
            // rolls the page back.
            checkWrongListAdapter.getPageBean().setRefresh(false);
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            currentPage++;
            getTestScoresList();
        }
    }

    @Override
    public void onRefresh() {
        if (irecyclerView != null) {
            // Marks the coming response as a refresh, so setData replaces all rows and stops the
            // spinner.
            checkWrongListAdapter.getPageBean().setRefresh(true);
            irecyclerView.setRefreshing(true);
            currentPage = 1;
            getTestScoresList();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void getCheckScore() {
        // Requests the summary answered by returnCheckWrong, built from the same fields as the
        // list request.
        GetReadingDetailBean bean = new GetReadingDetailBean(mToken, String.valueOf(classId), readId, "10", currentPage, hard);
        mPresenter.checkWrongRequest(bean);
    }

    private void getTestScoresList() {
        GetReadingDetailBean bean = new GetReadingDetailBean(mToken, String.valueOf(classId), readId, "10",currentPage,hard);
        mPresenter.getTestScoresList(bean);
    }

    @Override
    public void returnCheckWrong(CheckWrong checkWrong) {
        Log.e(TAG, "错题账本-checkWrong = " + checkWrong);
        data = checkWrong.data;
        // All three labels read checkWrong.data directly, so a response whose data is null throws
        // here.
        tvBookName.setText("《" + checkWrong.data.bookName + "》");
        tvDate.setText("开始时间 : " + checkWrong.data.startDate + " 至 " + "结束时间 : " + checkWrong.data.endDate);
        tvTestCount.setText("测试人数" + checkWrong.data.testCount + "人");
    }

    /**
     * Applies one page to the adapter. A refresh replaces all rows and stops the spinner, whatever
     * the page holds. Otherwise a non-empty page 1 replaces the rows, a non-empty later page
     * appends, and an empty page sets the footer to THE_END. Example: a load-more for page 3 that
     * returns 0 rows keeps the rows of pages 1 and 2 and shows the end footer.
     */
    private void setData(TestScoresList testScoresList) {

        // hard is set before the rows are replaced or appended.
        checkWrongListAdapter.setHard(hard);
        List<TestScoresList.DataList> data = testScoresList.data;
        if (checkWrongListAdapter.getPageBean().isRefresh()) {
            irecyclerView.setRefreshing(false);
            checkWrongListAdapter.replaceAll(data);
        } else {
            if (data.size() > 0) {
                if (currentPage == 1) {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    checkWrongListAdapter.replaceAll(data);
                } else {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    checkWrongListAdapter.addAll(data);
                }
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }

    }

    @Override
    public void returnTestScoresList(TestScoresList testScoresList) {
        Log.e(TAG, "错题账本列表 = " + testScoresList);

        // An empty first page shows the tvWrong placeholder and hides the list, and still goes
        // through setData so a refresh clears the rows and stops the spinner. Later pages always
        // go through setData, which is where an empty page marks the end.
        if (currentPage == 1) {
            if (testScoresList.data.size() > 0) {
                tvWrong.setVisibility(View.GONE);
                irecyclerView.setVisibility(View.VISIBLE);
                setData(testScoresList);
            } else {
                tvWrong.setVisibility(View.VISIBLE);
                irecyclerView.setVisibility(View.GONE);
                setData(testScoresList);
            }
        } else {
            setData(testScoresList);
        }
    }
}
