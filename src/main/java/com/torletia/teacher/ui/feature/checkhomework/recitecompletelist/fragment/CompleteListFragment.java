/*
 * Shows one tab of a homework's recitation submissions, filtered by the subclass's commentStatus,
 * in an IRecyclerView with pull-to-refresh and paging. Refresh and load-more set the adapter's
 * page bean flag and the page number, then getData sends the request through the presenter.
 * returnReciteCompleteList or showErrorTip reads that flag back to choose between replacing rows,
 * appending them or stepping the page back. The rows live in the subclass's static list, so the
 * list outlives each fragment and is emptied whenever a view is built.
 */
package com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.GetReciteTaskDetailBean;
import com.torletia.teacher.bean.ReciteCompleteList;
import com.torletia.teacher.bean.ReciteTaskDetail;
import com.torletia.teacher.ui.feature.checkhomework.homeworkdetail.ReciteTaskDetailContract;
import com.torletia.teacher.ui.feature.checkhomework.homeworkdetail.ReciteTaskDetailModel;
import com.torletia.teacher.ui.feature.checkhomework.homeworkdetail.ReciteTaskDetailPresenter;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the completion list: the students' recordings of a homework with the given comment
 * status, paged, with pull-to-refresh. The rows' list is the tab's static datas, which the
 * comment screens and the audio player read. The list reloads when the tab comes back.
 */
abstract class CompleteListFragment extends BaseFragment<ReciteTaskDetailPresenter, ReciteTaskDetailModel> implements ReciteTaskDetailContract.View, OnRefreshListener, OnLoadMoreListener {

    private IRecyclerView irecyclerView;
    private RelativeLayout rlEmpty;
    private MultiItemRecycleViewAdapter<ReciteCompleteList.ReciteList> adapter;
    private String mToken;
    private String reciteTaskId;
    /**
     * Read from the arguments together with reciteTaskId; without arguments it stays 0 and the
     * task id stays null, and both still go into every request.
     */
    private int type;
    /**
     * 1-based; onRefresh resets it, onLoadMore advances it before the request, and a failed
     * load-more moves it back.
     */
    private int currentPage = 1;
    /**
     * Set once initData has run; onResume uses it so that only a later resume reloads the list.
     */
    private boolean loaded;

    /**
     * 0 for 未点评, 1 for 已点评.
     */
    abstract int commentStatus();

    abstract MultiItemRecycleViewAdapter<ReciteCompleteList.ReciteList> createAdapter(List<ReciteCompleteList.ReciteList> datas);

    abstract List<ReciteCompleteList.ReciteList> datas();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_courselist;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            reciteTaskId = getArguments().getString("reciteTaskId");
        }
        mToken = PrefsHelper.getString(requireActivity(), "TOKEN");
        irecyclerView = rootView.findViewById(R.id.irecyclerView);
        rlEmpty = rootView.findViewById(R.id.rl_empty);
        // The static list still holds rows from any earlier fragment of the same tab, so it is
        // emptied before the adapter is built over it.
        datas().clear();
        adapter = createAdapter(datas());
        irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        irecyclerView.setAdapter(adapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        loaded = true;
        onRefresh();
    }

    @Override
    public void onResume() {
        // Captured before super.onResume, so the reload depends on whether initData had already
        // run before this resume began.
        boolean reload = loaded;
        super.onResume();
        if (reload) {
            onRefresh();
        }
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void onRefresh() {
        // The flag is read again when the reply or an error arrives, to tell a refresh from a
        // load-more.
        adapter.getPageBean().setRefresh(true);
        currentPage = 1;
        irecyclerView.setRefreshing(true);
        getData();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        adapter.getPageBean().setRefresh(false);
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        currentPage++;
        getData();
    }

    private void getData() {
        // Each tab sends its own commentStatus, so the two tabs fetch different rows of the same
        // task and type.
        mPresenter.getCompleteList(new GetReciteTaskDetailBean(mToken, reciteTaskId, "10", currentPage, type, commentStatus()));
    }

    @Override
    public void returnReciteCompleteList(ReciteCompleteList reciteCompleteList) {
        LogUtils.logFormat("完成列表 = " + reciteCompleteList);
        // A reply with no data or no list counts as an empty page.
        List<ReciteCompleteList.ReciteList> list = reciteCompleteList.data == null ? null : reciteCompleteList.data.reciteList;
        if (list == null) {
            list = new ArrayList<>();
        }
        if (adapter.getPageBean().isRefresh()) {
            irecyclerView.setRefreshing(false);
            adapter.replaceAll(list);
            rlEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            irecyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        } else if (list.size() > 0) {
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            adapter.addAll(list);
        } else {
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void returnReciteTaskDetail(ReciteTaskDetail reciteTaskDetail) {
    }

    @Override
    public void returnShareSuccess(BaseResponse baseResponse) {
    }

    @Override
    public void showErrorTip(String msg) {
        // A failed load-more steps the page back, so the next load-more asks for the same page
        // again: page 3 failing leaves 2, and the retry requests 3. A failed refresh changes
        // nothing here; stopLoading ends the spinner.
        if (!adapter.getPageBean().isRefresh()) {
            currentPage--;
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
        }
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
        irecyclerView.setRefreshing(false);
    }
}
