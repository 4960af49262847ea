/*
 * Shows a paged list of the teacher's classes inside a pull-to-refresh layout and loads it from
 * the presenter ten items per page. Every fetch uses currentPage: onResume and pull-to-refresh
 * reset it to 1, load-more increments it, and a failure steps it back. The presenter answers
 * through returnHomeSchool, which replaces the list for page 1 and appends to it otherwise. On
 * failure it answers through stopLoading and showErrorTip instead, and each path ends the refresh
 * and load-more animations.
 */
package com.torletia.teacher.ui.newversion.fragment.homeschool;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torletia.base.base.BaseFragment;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.GetHomeSchoolBean;
import com.torletia.teacher.bean.HomeSchool;

import app.media.service.PrefsHelper;

import java.util.List;

public class HomeSchoolFragment extends BaseFragment<HomeSchoolPresenter, HomeSchoolModel> implements HomeSchoolContract.View {
    private static final String TAG = "HomeSchoolFragment";
    private HomeSchoolAdapter adapter;

    @BindView(R.id.rv_schoolList)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 1-based page number sent with each request. It must equal the page whose result is expected
     * next, because returnHomeSchool uses it to choose between replacing and appending.
     */
    private int currentPage = 1;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_school;
    }

    @Override
    protected void initData() {

    }



    @Override
    protected void initView() {
        initAdapter();
        initSmartRefresh();
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new HomeSchoolAdapter(R.layout.item_homeschool);

        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
    }

    private void getData(boolean isShowLoading) {
        // The page size is 10, the same number returnHomeSchool compares against to detect the
        // last page, and the token comes from stored preferences.
        mPresenter.getHomeSchool(new GetHomeSchoolBean(PrefsHelper.getToken(), currentPage, Integer.parseInt("10")), isShowLoading);
    }

    private void initSmartRefresh() {
        // Load-more is not offered while the list does not fill the screen, and it is not
        // triggered automatically on reaching the end.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;

                // Re-enabled here because an empty first page turns load-more off.
                refreshLayout.setEnableLoadMore(true);
                getData(false);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ++currentPage;
                getData(false);
            }
        });
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Undoing the increment made by load-more means the next pull asks for the same failed
        // page again, and page 1 is never stepped below.
        if (currentPage > 1) {
            --currentPage;
        }

        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onResume() {
        super.onResume();
        currentPage = 1;
        getData(true);
    }

    @Override
    public void returnHomeSchool(HomeSchool HomeSchool) {
        List<HomeSchool.HomeSchoolData> data = HomeSchool.data;
        adapter.setEmptyView(R.layout.layout_empty);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: a first page of 10 items replaces the list and keeps load-more on, while a
        // later page of 7 is appended and marks no more data because 7 < 10.
        if (currentPage == 1) {
            adapter.setNewInstance(data);

            if (data == null || data.size() == 0) {
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            adapter.addData(data);
        }

        if (data == null || data.size() == 0) {
            refreshLayout.setNoMoreData(true);
        } else {
            if (data.size() < Integer.parseInt("10")) {
                refreshLayout.setNoMoreData(true);
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
