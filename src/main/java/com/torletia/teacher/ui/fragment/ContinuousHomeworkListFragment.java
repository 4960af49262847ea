/*
 * Lists a teacher's homework tasks of one type for the current class, page by page, in a
 * pull-to-refresh list, and lets a task be deleted after a confirmation dialog. Each request goes
 * through ReciteTaskPresenter and carries the stored token, the class id, the current page, a page
 * size of 10 and the type from the arguments. Results come back in returnReciteTask, which
 * replaces the list or appends to it depending on isLoadMore. Two bus events drive it from
 * outside: a refresh event reloads page 1 after reading the class id again, and a remove event
 * records the task id and position and then opens the dialog, whose confirm button asks the
 * presenter to delete.
 */
package com.torletia.teacher.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.teacher.R;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.DeleteTaskBean;
import com.torletia.teacher.bean.GetAllReadingBean;
import com.torletia.teacher.bean.ReciteTask;
import com.torletia.teacher.bean.RemoveTran;
import com.torletia.teacher.ui.adapter.ContinuousHomeworkListAdapter;
import com.torletia.teacher.ui.feature.checkhomework.ReciteTaskContract;
import com.torletia.teacher.ui.feature.checkhomework.ReciteTaskModel;
import com.torletia.teacher.ui.feature.checkhomework.ReciteTaskPresenter;
import com.torletia.teacher.widget.CenterItemDialog;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class ContinuousHomeworkListFragment extends BaseFragment<ReciteTaskPresenter, ReciteTaskModel> implements ReciteTaskContract.View, CenterItemDialog.OnCenterItemClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    /**
     * Class id read from preferences. It is parsed as an int on each request, so it must hold a
     * decimal number.
     */
    String mDefaultClassId;
    String mToken;
    private List<AllClass.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    /**
     * isLoadMore and currentPage together describe the request in flight: false with page 1 for a
     * reload, true with the incremented page for the next page. returnReciteTask and showErrorTip
     * read them to decide how to handle the reply.
     */
    private boolean isLoadMore = false;
    private int currentPage = 1;
    private ContinuousHomeworkListAdapter reciteTaskAdapter;
    /**
     * The list backing the adapter. A reload swaps this reference for the newly returned list.
     */
    private List<ReciteTask.DataList> dataList = new ArrayList<>();
    String mType;
    CenterItemDialog centerDialog;
    /**
     * Task id and list position from the last remove event, kept until the dialog is confirmed.
     */
    String readId;
    int position;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_continuoushomeworklist;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mToken = PrefsHelper.getString(requireActivity(),"TOKEN");
        mDefaultClassId = PrefsHelper.getClassId();
        if (getArguments() != null) {
            mType = getArguments().getString("READ_TYPE");
            LogUtils.logFormat("mType = " + mType);
        }
        LogUtils.logFormat("mDefaultClassId 1 = " + mDefaultClassId);
        // One dialog is built here and reused for every delete. Clicks on its cancel and confirm
        // ids come back to OnCenterItemClick.
        centerDialog = new CenterItemDialog(requireActivity(),R.layout.dialog_delete_homework,new int[]{R.id.dialog_cancel,R.id.dialog_sure});
        centerDialog.setOnCenterItemClickListener(this);

        initAdapter();
        // The first page is requested right away, before the bus subscriptions below are
        // registered.
        getReciteTask();
        // Resets to page 1 and rereads the class id, so a class switched elsewhere takes effect on
        // this load.
        mRxManager.on(EventKeys.REFRESH_HOMEWORK_LIST, o -> {
            currentPage = 1;
            isLoadMore = false;
            mDefaultClassId = PrefsHelper.getClassId();
            getReciteTask();
        });
        // Only stores the target and shows the dialog; nothing is sent until the user confirms.
        mRxManager.on(EventKeys.REMOVE_HOMEWORK, (RemoveTran removeTran) -> {
            readId = removeTran.readId;
            position = removeTran.position;
            centerDialog.show();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInvisible() {

    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        reciteTaskAdapter = new ContinuousHomeworkListAdapter(R.layout.item_homework_toady_continue, dataList);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(reciteTaskAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter moves before the request is sent, and showErrorTip moves it
                // back if this load fails.
                currentPage++;
                isLoadMore = true;
                getReciteTask();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                isLoadMore = false;
                getReciteTask();
            }
        });
    }

    private void getReciteTask() {
        LogUtils.logFormat("刷新列表参数 1 = " + mDefaultClassId + " , " + mType);
        // Page size is fixed at 10. mDefaultClassId must parse as an int, for example "12" gives
        // 12; a null or non-numeric id throws NumberFormatException here.
        mPresenter.getReciteTask(new GetAllReadingBean(mToken, Integer.parseInt(mDefaultClassId), currentPage, Integer.parseInt("10"),mType));

    }

    @Override
    public void OnCenterItemClick(CenterItemDialog dialog, View view) {
        // Both buttons close the dialog. Only the confirm id sends the delete request, using the
        // readId saved by the remove event.
        switch (view.getId()) {
            case R.id.dialog_cancel:
                centerDialog.dismiss();
                break;
            case R.id.dialog_sure:
                centerDialog.dismiss();
                mPresenter.removeHomework(new DeleteTaskBean(AppApplication.getToken(),readId));
                break;
        }
    }

    @Override
    public void returnAllClass(AllClass allClass) {
    }

    @Override
    public void returnReciteTask(ReciteTask reciteTask) {
        LogUtils.logFormat("连续作业列表 = " + reciteTask);
        List<ReciteTask.DataList> dataList = reciteTask.data;
        // isLoadMore tells whether this reply answers a next-page request or a reload.
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            if (dataList != null && dataList.size() > 0) {
                // New rows are inserted at the current end of the list, so with a page size of 10
                // the rows of page 2 start at index 10. An empty next page only stops the footer
                // spinner.
                int size = this.dataList.size();
                reciteTaskAdapter.addData(size, dataList);
            }
        } else {
            refreshLayout.finishRefresh();
            // A reload with rows shows the list and hides the empty view; a reload with none shows
            // the empty view instead.
            if (dataList != null && dataList.size() > 0) {
                rvList.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                // The field is pointed at the new list, so later appends compute their insert
                // index from it.
                this.dataList = dataList;
                reciteTaskAdapter.setNewInstance(dataList);
            } else {
                rvList.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void returnRemoveHomework(BaseResponse baseResponse) {
        // On success, the row is removed from the adapter and the list is reloaded from page 1.
        // On failure, only the server message is shown.
        if (baseResponse.success()){
            ToastUtils.showShort(baseResponse.getMessage());
            // Removes the row at the stored event position minus 2, then reloads from page 1 so
            // the list matches the server.
            reciteTaskAdapter.remove(position-2);
            currentPage = 1;
            isLoadMore = false;
            getReciteTask();
        }else {
            ToastUtils.showShort(baseResponse.getMessage());
        }
    }

    @Override
    public void stopLoading() {
        LoadingDialog.dismissLoading();
    }

    /**
     * Undoes a failed request's effect on paging. If a next-page load fails while asking for page
     * 3, currentPage returns to 2, so the next load-more asks for page 3 again. Whichever spinner
     * is running is finished with a failure state.
     */
    @Override
    public void showErrorTip(String msg) {
        if (refreshLayout.isLoading()) {
            currentPage--;
            refreshLayout.finishLoadMore(false);
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showLoading(String msg) {
    }
}
