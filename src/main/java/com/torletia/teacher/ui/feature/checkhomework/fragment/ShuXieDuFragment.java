/*
 * Shows a paged list of class tasks for the class stored in preferences, with pull-to-refresh,
 * load-more and a confirmation dialog for deleting a task. Each request goes through listRequest.
 * returnClassTaskList uses currentPage to decide whether to replace or append the results.
 * currentPage is therefore shared state that refresh, load-more, the error path, deletion and the
 * refreshHomework event all adjust around a request.
 */
package com.torletia.teacher.ui.feature.checkhomework.fragment;

import android.view.View;

import androidx.annotation.NonNull;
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
import com.torletia.teacher.R;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.DeleteTaskBean;
import com.torletia.teacher.bean.WorkListBean;
import com.torletia.teacher.widget.CenterItemDialog;

import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShuXieDuFragment extends BaseFragment<WorkListPresenter, WorkListModel> implements WorkListContract.View, CenterItemDialog.OnCenterItemClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    protected BaseQuickAdapter adapter;

    protected int currentPage = 1;

    CenterItemDialog centerDialog;

    int position;
    /**
     * classTaskId of the row whose delete icon was tapped, read when the dialog's confirm button
     * is pressed.
     */
    String readId;

    String mDefaultClassId;
    String mTitle;

    /**
     * The system recreates the fragment through this one after a restore; mTitle then stays null.
     */
    public ShuXieDuFragment() {
    }

    /**
     * The title is handed to WorkListAdapter when the list is set up.
     */
    public ShuXieDuFragment(String title) {
        mTitle = title;
    }


    /**
     * Restarts the list from page 1 for the class currently stored in preferences.
     */
    private void reloadList(Object o) throws Throwable {
        currentPage = 1;
        mDefaultClassId = PrefsHelper.getClassId();
        listRequest();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initAdapter();
        initSmartRefresh();

        // The first page is requested before the dialog and the event subscription exist. Its
        // response needs only the adapter and refresh layout, and both are ready by this point.
        listRequest();

        centerDialog = new CenterItemDialog(requireActivity(), R.layout.dialog_delete_homework, new int[]{R.id.dialog_cancel, R.id.dialog_sure});
        centerDialog.setOnCenterItemClickListener(this);

        // Each refreshHomework event received through mRxManager reloads the list from page 1.
        mRxManager.on(EventKeys.refreshHomework, o -> reloadList(o));
    }

    @Override
    protected void onInvisible() {

    }

    protected void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new WorkListAdapter(R.layout.item_work_list, mTitle);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);

        // Only the delete icon is registered, so it is the only child click this listener
        // receives.
        adapter.addChildClickViewIds(R.id.iv_delete);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<WorkListBean> list = adapter.getData();
                WorkListBean bean = list.get(position);
                readId = String.valueOf(bean.classTaskId);
                centerDialog.show();
            }
        });


        adapter.setEmptyView(R.layout.layout_empty);
    }

    private void initSmartRefresh() {
        // Load-more is off while the content doesn't fill the screen and never fires on its own at
        // the bottom, so the user has to pull up.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableAutoLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and re-enables load-more, which an empty first page
                // may have turned off.
                currentPage = 1;

                refreshLayout.setEnableLoadMore(true);
                listRequest();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and showErrorTip steps it back if that
                // request fails.
                currentPage += 1;

                refreshLayout.setEnableLoadMore(true);
                listRequest();
            }
        });
    }

    private void listRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("classId", PrefsHelper.getClassId());
        // pageSize is sent as the string "10". returnClassTaskList compares result sizes against
        // the same number to find the last page.
        map.put("pageSize", "10");
        map.put("currentPage", currentPage);
        map.put("taskType", 4);
        mPresenter.classTaskListRequest(map);
    }


    @Override
    public void returnAllClass(AllClass allClass) {

    }


    @Override
    public void returnClassTaskList(BaseResponse baseResponse) {
        // The untyped data field is serialised back to JSON and parsed again as a
        // List<WorkListBean>.
        String json = GsonUtils.toJson(baseResponse.data);
        Type type = new TypeToken<List<WorkListBean>>() {
        }.getType();
        List<WorkListBean> list = GsonUtils.fromJson(json, type);

        // Both indicators are stopped, whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the list and later pages append to it. An empty first page also disables
        // load-more until the next refresh.
        if (currentPage == 1) {
            adapter.setNewInstance(list);
            if (list == null || list.size() == 0) {
                refreshLayout.setEnableLoadMore(false);
            }

        } else {
            adapter.addData(list);
        }
        // A page shorter than 10 marks the end. For example, 10 rows on page 1 allow another load,
        // while 4 rows on page 2 set no-more-data.
        if (list == null || list.size() == 0) {
            refreshLayout.setNoMoreData(true);
        } else if (list.size() < Integer.parseInt("10")) {
            refreshLayout.setNoMoreData(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void returnRemoveHomework(BaseResponse baseResponse) {
        // On success the list restarts from page 1 so the deleted row disappears. On failure the
        // server's message is shown in a dialog.
        if (baseResponse.isSuccess()) {
            com.torletia.base.log.ToastUtils.showShort(baseResponse.getMessage());
            currentPage = 1;
            listRequest();
        } else {
            DialogUtils.showConfirmDialog(requireContext(), baseResponse.getMessage());
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // A failed load-more steps the page back so the next pull asks for it again. A failure on
        // page 3 leaves currentPage at 2, and the retry increments it to 3 again.
        if (refreshLayout.isLoading() && currentPage > 1) {
            currentPage -= 1;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void OnCenterItemClick(CenterItemDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                centerDialog.dismiss();
                break;
            case R.id.dialog_sure:
                centerDialog.dismiss();
                // Deletes the task whose id was captured when its delete icon was tapped, sending
                // the application's token with it.
                mPresenter.removeHomework(new DeleteTaskBean(AppApplication.getToken(), readId));
                break;
            default:
                break;
        }

    }

}
