/*
 * Shows a paged list of students' read-status details for one reading task and one status, loading
 * 15 rows per page through the presenter. initView reads the status and read id from the
 * arguments, wires the adapter and the refresh and load-more listeners, and requests page 1 when
 * the adapter has no rows. onRefresh and onLoadMore set the refresh flag in the adapter's page
 * bean and adjust currentPage before each request. returnReadStatusDetail and showErrorTip read
 * that flag to decide whether a reply replaces or appends rows and which indicator to stop, so the
 * flag has to be set before the request goes out.
 */
package com.torletia.teacher.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.ReadStatusDetailBean;
import com.torletia.teacher.ui.workmanage.adapter.ReadStatusAdapter;
import com.torletia.teacher.ui.workmanage.contract.ReadStatusDetailContract;
import com.torletia.teacher.ui.workmanage.model.ReadStatusDetailModel;
import com.torletia.teacher.ui.workmanage.presenter.ReadStatusDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReadStatusFragment extends BaseFragment<ReadStatusDetailPresenter, ReadStatusDetailModel> implements ReadStatusDetailContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.irc_read_status)
    IRecyclerView mIRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.tv_warn)
    TextView tv_warn;
    private ReadStatusAdapter mReadStatusAdapter;
    /**
     * 1-based page number sent with each request; load-more advances it, refresh resets it to 1,
     * and a failed load-more steps it back.
     */
    private int currentPage = 1;
    /**
     * Status code from the READ_TYPE argument, sent as a string with each request and used to
     * choose the empty-list message for the values 1 to 4.
     */
    private int mStatus;
    private String mReadId;
    /**
     * The list the adapter is constructed with; it is cleared in initView before the adapter is
     * built.
     */
    private List<ReadStatusDetailBean.ReadStatusDetail> data = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_readstatus;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // getArguments() is used without a null check, so the fragment must be created with a
        // bundle holding READ_TYPE and READID.
        mStatus = getArguments().getInt("READ_TYPE");
        mReadId = getArguments().getString("READID");
        LogUtils.logFormat("参数为" + mStatus + " " + mReadId);

        mIRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        data.clear();
        mReadStatusAdapter = new ReadStatusAdapter(requireActivity(), data);
        mIRecyclerView.setAdapter(mReadStatusAdapter);
        mIRecyclerView.setOnRefreshListener(this);
        mIRecyclerView.setOnLoadMoreListener(this);

        if (mReadStatusAdapter.getSize() <= 0) {
            // The parameters are token, page, page size 15, read id and status, all as strings;
            // for example page 1 and status 2 are sent as "1" and "2".
            mPresenter.readStatusDetailRequest(new GetTaskBean(
                    AppApplication.getToken(), currentPage + "", 15 + "", mReadId, mStatus + ""
            ));
        }
    }

    @Override
    public void onLoadMore(View view) {
        // Marks the request as a load-more so that the reply is appended instead of replacing the
        // list.
        mReadStatusAdapter.getPageBean().setRefresh(false);
        mIRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        // The page is advanced before the request; if it fails, showErrorTip rolls it back, so
        // page 3 goes back to 2.
        currentPage++;
        mPresenter.readStatusDetailRequest(new GetTaskBean(
                AppApplication.getToken(), currentPage + "", 15 + "", mReadId, mStatus + ""
        ));
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, and the flag makes the reply replace the existing
        // rows.
        mReadStatusAdapter.getPageBean().setRefresh(true);
        currentPage = 1;
        mIRecyclerView.setRefreshing(true);
        mPresenter.readStatusDetailRequest(new GetTaskBean(
                AppApplication.getToken(), currentPage + "", 15 + "", mReadId, mStatus + ""
        ));
    }


    @Override
    public void returnReadStatusDetail(ReadStatusDetailBean readStatusDetailBean) {
        LogUtils.logFormat("返回的阅读状态详情数据为" + readStatusDetailBean.toString());
        List<ReadStatusDetailBean.ReadStatusDetail> bookDetails = readStatusDetailBean.data;
        // A refresh replaces the list; a load-more appends to it
        if (mReadStatusAdapter.getPageBean().isRefresh()) {
            // An empty first page shows the empty view with a message chosen by mStatus; for any
            // other status value, tv_warn keeps its previous text.
            if (bookDetails.size() == 0) {
                switch (mStatus) {
                    case 1:
                        tv_warn.setText("暂无阅读数据");
                        break;
                    case 2:
                        tv_warn.setText("学生还未开始阅读");
                        break;
                    case 3:
                        tv_warn.setText("学生还未完成阅读");
                        break;
                    case 4:
                        tv_warn.setText("学生还未开始测评");
                        break;
                }
                rl_empty.setVisibility(View.VISIBLE);
            } else {
                rl_empty.setVisibility(View.GONE);
            }
            // Stops the pull-to-refresh spinner whether or not rows came back.
            mIRecyclerView.setRefreshing(false);
            mReadStatusAdapter.replaceAll(bookDetails);
        } else {
            // A non-empty page hides the footer and appends its rows; an empty page sets the
            // footer to THE_END, which marks that no further pages exist.
            if (bookDetails.size() > 0) {
                mIRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                mReadStatusAdapter.addAll(bookDetails);
            } else {
                mIRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }

        }
    }

    @Override
    public void showErrorTip(String msg) {
        // A failed refresh only stops the spinner. A failed load-more hides the footer and rolls
        // back currentPage, never below 1, so the next load-more asks for the same page again.
        if (mReadStatusAdapter.getPageBean().isRefresh()) {
            mIRecyclerView.setRefreshing(false);
        } else {
            mIRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            if (currentPage > 1) {
                currentPage--;
            }
        }
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }
}
