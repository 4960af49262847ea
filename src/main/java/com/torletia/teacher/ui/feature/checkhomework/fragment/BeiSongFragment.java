/*
 * Shows a class's homework tasks of task type 2 as a paged list with pull-to-refresh and
 * load-more, and lets the teacher delete a task after confirming in a dialog. initView sets up the
 * adapter and refresh layout, sends the first page request, builds the delete dialog and
 * subscribes to the refreshHomework event. Responses arrive through the View callbacks
 * returnClassTaskList and showErrorTip. Both read the shared currentPage to decide whether rows
 * are replaced or appended, and whether a failed page number is taken back. A delete tap stores
 * the row's task id in readId, and the dialog's confirm button sends it.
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

import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe 背诵
 */
public class BeiSongFragment extends BaseFragment<WorkListPresenter, WorkListModel> implements WorkListContract.View, CenterItemDialog.OnCenterItemClickListener {

    /**
     * Passed unchanged to WorkListAdapter; null when the fragment was recreated through the
     * no-argument constructor.
     */
    String mTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Rows shown in rvList; a page 1 response replaces its data and later pages are appended to
     * it.
     */
    protected BaseQuickAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 1-based page number sent with each list request and read again when the response arrives, so
     * it must still describe the page in flight at that point.
     */
    protected int currentPage = 1;
    CenterItemDialog centerDialog;
    int position;

    String mDefaultClassId;
    /**
     * Task id of the row whose delete icon was tapped last, held as a string until the dialog's
     * confirm button sends it.
     */
    String readId;

    /**
     * The system recreates the fragment through this one after a restore; mTitle then stays null.
     */
    public BeiSongFragment() {
    }

    public BeiSongFragment(String title) {
        mTitle = title;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected void initView() {
        // initAdapter has to run before listRequest, because returnClassTaskList writes into
        // adapter as well as refreshLayout.
        initAdapter();
        initSmartRefresh();
        listRequest();
        // Built with the two button ids it reports clicks for; OnCenterItemClick switches on these
        // same ids.
        centerDialog = new CenterItemDialog(requireActivity(), R.layout.dialog_delete_homework, new int[]{R.id.dialog_cancel, R.id.dialog_sure});
        centerDialog.setOnCenterItemClickListener(this);
        //注册全局刷新
        mRxManager.on(EventKeys.refreshHomework, this::onReloadEvent);
    }

    /**
     * Handles the refreshHomework event by going back to page 1, so the response replaces the
     * whole list. The request still reads the class id from PrefsHelper itself.
     */
    private void onReloadEvent(Object s) throws Throwable {
        currentPage = 1;
        mDefaultClassId = PrefsHelper.getClassId();
        listRequest();
    }

    private void initSmartRefresh() {
        // With auto load more off, reaching the end of the list does not fire onLoadMore by
        // itself, and a list shorter than the screen never offers it.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新
                currentPage = 1;
                // Load more is turned back on here because returnClassTaskList turns it off when
                // page 1 comes back empty.
                refreshLayout.setEnableLoadMore(true);
                listRequest();
            }


        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request because returnClassTaskList reads currentPage to
                // choose between append and replace. A failed request rolls it back.
                currentPage++;
                refreshLayout.setEnableLoadMore(true);
                listRequest();
            }
        });
    }

    /**
     * 班级作业列表接口
     */
    private void listRequest() {
        // Example: the third page of this class's type-2 tasks sends the stored classId, pageSize
        // "10", currentPage 3 and taskType 2.
        Map<String, Object> map = new HashMap<>();
        map.put("classId", PrefsHelper.getClassId());
        map.put("pageSize", "10");
        map.put("currentPage", currentPage);
        map.put("taskType", 2);
        mPresenter.classTaskListRequest(map);
    }


    @Override
    public void returnAllClass(AllClass allclass) {

    }

    @Override
    public void OnCenterItemClick(CenterItemDialog dialog, View view) {
        // Cancel only closes the dialog. Confirm also asks the presenter to delete the task in
        // readId with the app token; the list reloads later, in returnRemoveHomework.
        switch (view.getId()) {
            case R.id.dialog_cancel:
                centerDialog.dismiss();
                break;
            case R.id.dialog_sure:
                centerDialog.dismiss();
                DeleteTaskBean deleteTaskBean = new DeleteTaskBean(AppApplication.getToken(), readId);
                mPresenter.removeHomework(deleteTaskBean);
                break;
        }
    }

    /**
     * 初始化adapter
     */
    protected void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new WorkListAdapter(R.layout.item_work_list, mTitle);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
        // Only taps on a row's iv_delete view reach the child click listener below.
        adapter.addChildClickViewIds(R.id.iv_delete);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data list, so bean is the tapped row; this
                // parameter hides the position field.
                List<WorkListBean> workList = adapter.getData();
                WorkListBean bean = workList.get(position);
                readId = String.valueOf(bean.classTaskId);
                centerDialog.show();
            }
        });
        // Shown while the adapter's data list is empty, for example after page 1 returns no tasks.
        adapter.setEmptyView(R.layout.layout_empty);
    }

    @Override
    public void returnClassTaskList(BaseResponse s) {
        // s.data is converted to JSON and back to turn the untyped payload into a List of
        // WorkListBean; a null list is handled by the checks below.
        List<WorkListBean> workList = GsonUtils.fromJson(GsonUtils.toJson(s.data), new TypeToken<List<WorkListBean>>() {}.getType());
        // Both indicators are finished because this one callback serves refresh and load more
        // alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 means a first load, a refresh, a reload or a reload after a delete, so the rows
        // are replaced; any other page is appended.
        if (currentPage == 1) {
            adapter.setNewInstance(workList);
            if (workList == null || workList.size() == 0) {
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            adapter.addData(workList);
        }
        // A page with fewer than 10 rows is the last. Example: pages of 10, 10 and 4 rows give 24
        // rows and end loading after the third page, while a full page of 10 leaves load more
        // open.
        if (workList == null || workList.size() == 0) {
            refreshLayout.setNoMoreData(true);
        } else if (workList.size() < Integer.parseInt("10")) {
            refreshLayout.setNoMoreData(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void returnRemoveHomework(BaseResponse s) {
        // Success toasts the server message and reloads from page 1 so the deleted row goes away;
        // failure shows the message in a dialog and keeps the list as it is.
        if (s.isSuccess()) {
            ToastUtils.showShort(s.getMessage());
            currentPage = 1;
            listRequest();
        } else {
            DialogUtils.showConfirmDialog(requireContext(), s.getMessage());
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Failure path for list requests. A failed load more gives back the page it asked for.
     */
    @Override
    public void showErrorTip(String msg) {
        // isLoading separates a failed load more from a failed refresh, and only a load more
        // raised currentPage. Example: if page 3 fails, currentPage drops back to 2, and the next
        // pull asks for page 3 again.
        if (refreshLayout.isLoading() && currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }
}
