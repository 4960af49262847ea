/*
 * Shows a paged list of type 3 class tasks for the class id in preferences, with pull-to-refresh,
 * pull-up paging and delete on confirmation. Requests go through the presenter, which calls back
 * returnClassTaskList or showErrorTip. These finish the refresh layout, place rows in the adapter
 * and keep currentPage in step. Tapping a row's delete icon stores its id in readId and opens a
 * dialog whose confirm button sends the delete. A successful delete, or a refreshHomework event,
 * reloads from page one.
 */
package com.torletia.teacher.ui.feature.checkhomework.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.DeleteTaskBean;
import com.torletia.teacher.bean.WorkListBean;
import com.torletia.teacher.widget.CenterItemDialog;

import app.media.service.PrefsHelper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YinSongFragment extends BaseFragment<WorkListPresenter, WorkListModel> implements WorkListContract.View, CenterItemDialog.OnCenterItemClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number sent with each request; the paging listeners change it before calling
     * listRequest, and showErrorTip rolls it back after a failed load-more.
     */
    protected int currentPage = 1;
    protected BaseQuickAdapter adapter;

    CenterItemDialog centerDialog;

    String mDefaultClassId;
    String mTitle;

    /**
     * The system recreates the fragment through this one after a restore; mTitle then stays null.
     */
    public YinSongFragment() {
    }

    /**
     * The title goes to the adapter and from there to the modify screen.
     */
    public YinSongFragment(String title) {
        this.mTitle = title;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initData() {
    }

    /**
     * Restarts at page one. mDefaultClassId is stored, but listRequest reads the class id from
     * preferences itself.
     */
    private void onRefreshEvent(Object event) throws Throwable {
        currentPage = 1;
        mDefaultClassId = PrefsHelper.getClassId();
        listRequest();
    }

    private void initSmartRefresh() {
        // Load more fires only on an explicit pull, and not while the list is shorter than the
        // screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableAutoLoadMore(false);
        //SmartRefreshLayout 事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh turns load more back on, since an empty first page switches it off in
                // returnClassTaskList.
                currentPage = 1;
                refreshLayout.setEnableLoadMore(true);
                listRequest();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            //加载更多监听
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                refreshLayout.setEnableLoadMore(true);
                listRequest();
            }
        });
    }


    private void listRequest() {
        // Page size goes as the string 10 while currentPage and taskType go as integers;
        // returnClassTaskList checks result size against the same 10 to detect the last page.
        Map<String, Object> classTaskMap = new HashMap<>();
        classTaskMap.put("classId", PrefsHelper.getClassId());
        classTaskMap.put("pageSize", "10");
        classTaskMap.put("currentPage", currentPage);
        classTaskMap.put("taskType", 3);
        mPresenter.classTaskListRequest(classTaskMap);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    protected void initView() {
        // The adapter must exist before the first request, since both response callbacks use it.
        initAdapter();
        initSmartRefresh();
        listRequest();
        //删除弹窗
        centerDialog = new CenterItemDialog(requireActivity(), R.layout.dialog_delete_homework, new int[]{R.id.dialog_cancel, R.id.dialog_sure});
        centerDialog.setOnCenterItemClickListener(this);
        mRxManager.on(EventKeys.refreshHomework,o->{onRefreshEvent(o);});
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // A failed load-more undoes its increment so the next pull asks for the same page: page 3
        // fails, currentPage drops to 2, and the next pull requests 3 again. A failed first page
        // stays at 1.
        if (refreshLayout.isLoading() && currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }


    @Override
    public void returnClassTaskList(BaseResponse baseResponse) {
        Type type = new TypeToken<List<WorkListBean>>() {
        }.getType();
        // Gson writes data back to JSON and parses it as a WorkListBean list, whatever shape it
        // was first deserialised into.
        List<WorkListBean> list = GsonUtils.fromJson(GsonUtils.toJson(baseResponse.data), type);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page one replaces the adapter contents and turns load more off when empty; later pages
        // append.
        if (currentPage == 1) {
            adapter.setNewInstance(list);
            if (list == null || list.size() == 0) {
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            adapter.addData(list);
        }
        // A short or empty page ends paging. With 25 tasks the pages give 10, 10 and 5, and the 5
        // marks no more data. A full page keeps load more open.
        if (list == null || list.size() == 0) {
            refreshLayout.setNoMoreData(true);
        } else if (list.size() < Integer.parseInt("10"))
            refreshLayout.setNoMoreData(true);
        else adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void returnRemoveHomework(BaseResponse baseResponse) {
        // The server message is toasted either way; only success resets to page one and reloads,
        // so the deleted task drops out.
        if (baseResponse.isSuccess()) {
            ToastUtils.showShort(baseResponse.getMessage());
            currentPage = 1;
            listRequest();
        } else {
            ToastUtils.showShort(baseResponse.getMessage());
        }
    }

    /*
     * 待删除作业的ID
     * */
    String readId;

    int position;

    @Override
    public void OnCenterItemClick(CenterItemDialog dialog, View view) {
        switch (view.getId()) {
            //取消
            case R.id.dialog_cancel:
                centerDialog.dismiss();
                break;
            //确定
            case R.id.dialog_sure:
                // readId holds the id captured when the delete icon was tapped; the dialog closes
                // before the request goes out.
                centerDialog.dismiss();
                mPresenter.removeHomework(new DeleteTaskBean(AppApplication.getUserToken(), readId));
                break;
        }
    }

    protected void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new WorkListAdapter(R.layout.item_work_list,mTitle);
        // Only iv_delete is registered as a child click, so this listener handles deletes alone;
        // the other row buttons use listeners set in the adapter.
        adapter.addChildClickViewIds(R.id.iv_delete);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                WorkListBean item = (WorkListBean) baseQuickAdapter.getData().get(i);
                readId = String.valueOf(item.classTaskId);
                centerDialog.show();
            }
        });
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    public void returnAllClass(AllClass allClass) {

    }

}
