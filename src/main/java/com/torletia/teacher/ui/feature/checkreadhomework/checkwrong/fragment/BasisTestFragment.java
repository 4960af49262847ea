/*
 * Shows one class's wrong-answer summary and a paged list of results for one HARD level. initView
 * reads the ids from the arguments, builds the adapter, then requests the header through
 * checkWrongRequest and page 1 through getTestScoresList. returnCheckWrong fills the header and
 * returnTestScoresList fills the rows. Pull-to-refresh and load-more share currentPage and
 * isLoadMore; returnTestScoresList reads them to choose between replacing and appending rows, and
 * showErrorTip winds them back on failure.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.CheckWrong;
import com.torletia.teacher.bean.GetReadingDetailBean;
import com.torletia.teacher.bean.TestScoresList;
import com.torletia.teacher.ui.adapter.multi.CheckWrongMultiAdapter;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.CheckWrongContract;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.CheckWrongModel;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.CheckWrongPresenter;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 错题账本基础测试
 */
public class BasisTestFragment extends BaseFragment<CheckWrongPresenter, CheckWrongModel> implements CheckWrongContract.View {
    @BindView(R.id.tv_bookName)
    TextView tvBookName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_testAvgScore)
    TextView tvTestAvgScore;
    @BindView(R.id.ll_avg_score)
    LinearLayout llAvgScore;
    @BindView(R.id.tv_testCount)
    TextView tvTestCount;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_student)
    TextView tvNoStudent;

    String readId;
    String mToken;
    int classId;
    int bookId;
    int hard;
    CheckWrong.Data data;

    private CheckWrongMultiAdapter checkWrongMultiAdapter;
    /**
     * True after a load-more and false after a refresh or at start; it decides whether a list
     * response appends rows or replaces them.
     */
    private boolean isLoadMore = false;
    /**
     * Page sent with each list request: it starts at 1, rises by one on each load-more and resets
     * on refresh.
     */
    private int currentPage = 1;
    private List<TestScoresList.DataList> dataList = new ArrayList<>();


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_checkwrong_basistest_new;
    }

    @Override
    public void initPresenter() {
        // Hands this fragment and mModel to mPresenter, through which both request methods go.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        llAvgScore.setVisibility(View.GONE);
        mToken = PrefsHelper.getString(requireActivity(), "TOKEN");

        // Without arguments, classId and bookId stay 0, readId stays null and hard stays 0, and
        // these values go into every request.
        if (getArguments() != null) {
            classId = getArguments().getInt("classId", 0);
            bookId = getArguments().getInt("bookId", 0);
            readId = getArguments().getString("readId");
            hard = getArguments().getInt("HARD");
        }

        // The adapter takes hard, so the arguments must be read first, and the adapter must exist
        // before any list response comes back.
        initAdapter();

        getCheckWrong();

        if (currentPage != 1) {
            currentPage = 1;
            getTestScoresList();
        } else {
            getTestScoresList();
        }
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        rvList.setHasFixedSize(true);
        checkWrongMultiAdapter = new CheckWrongMultiAdapter(this.dataList, hard);
        rvList.setAdapter(checkWrongMultiAdapter);
        // Example: after pages 1 and 2 are shown, load-more sets currentPage to 3 with isLoadMore
        // true; refresh sets it back to 1 with isLoadMore false.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                isLoadMore = true;
                getTestScoresList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                isLoadMore = false;
                getTestScoresList();
            }
        });
    }

    private void getCheckWrong() {
        mPresenter.checkWrongRequest(new GetReadingDetailBean(mToken, String.valueOf(classId), readId, "10", currentPage, hard));
    }

    private void getTestScoresList() {
        mPresenter.getTestScoresList(new GetReadingDetailBean(mToken, String.valueOf(classId), readId, "10", currentPage, hard));
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void returnCheckWrong(CheckWrong checkWrong) {
        data = checkWrong.data;

        // Example: a testCount of 12 shows as 测试人数(12)人, and bookName appears inside 《》;
        // checkWrong.data must be non-null.
        tvBookName.setText("《" + checkWrong.data.bookName + "》");
        tvDate.setText("开始时间 : " + checkWrong.data.startDate + " 至 " + "结束时间 : " + checkWrong.data.endDate);
        tvTestCount.setText("测试人数(" + checkWrong.data.testCount + ")" + "人");
    }

    @Override
    public void returnTestScoresList(TestScoresList testScoresList) {
        LogUtils.logInfo("返回的列表: " + testScoresList.toString());

        List<TestScoresList.DataList> list = testScoresList.data;
        // Each branch stops its own indicator before it checks the rows, so the indicator stops
        // even when the page is empty.
        if (isLoadMore) {
            refreshLayout.finishLoadMore();

            if (list != null && list.size() > 0) {
                // Inserts the new page at dataList's current size; an empty or null page leaves
                // the rows as they are.
                int size = dataList.size();
                checkWrongMultiAdapter.addData(size, list);
            }

        } else {
            refreshLayout.finishRefresh();

            if (list != null && list.size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                tvNoStudent.setVisibility(View.GONE);

                // dataList now points at the response list, and the next load-more uses its size
                // as the insert position.
                dataList = list;
                checkWrongMultiAdapter.setNewInstance(dataList);
            } else {
                // An empty or null first page hides the list and shows tvNoStudent in its place.
                refreshLayout.setVisibility(View.GONE);
                tvNoStudent.setVisibility(View.VISIBLE);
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
     * A failed load-more gives back the page it asked for.
     */
    @Override
    public void showErrorTip(String msg) {
        // Example: if a load-more for page 3 fails, currentPage goes back to 2 and the next
        // load-more asks for page 3 again; a failed refresh leaves currentPage at 1.
        if (isLoadMore && currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.showShort(msg);
    }
}
