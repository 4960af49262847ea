/*
 * Lists today's homework for the default class, 10 rows per page, with pull-to-refresh, load-more
 * and deletion. initView reads the token and class id from preferences, builds the confirm dialog
 * and the adapter, requests page 1 and subscribes to two bus events. currentPage and isLoadMore
 * are shared by every trigger (refresh, load-more, class change, successful delete) and by
 * returnReciteTask. returnReciteTask appends rows when isLoadMore is set and otherwise replaces
 * the list or shows the empty view. A removal event stores readId and position, the dialog's
 * confirm button sends the delete, and a successful reply removes the row and reloads from page 1.
 */
package com.torletia.teacher.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.DeleteTaskBean;
import com.torletia.teacher.bean.GetAllReadingBean;
import com.torletia.teacher.bean.ReciteTask;
import com.torletia.teacher.bean.RemoveTran;
import com.torletia.teacher.ui.adapter.TodayHomeworkListAdapter;
import com.torletia.teacher.ui.feature.checkhomework.ReciteTaskContract;
import com.torletia.teacher.ui.feature.checkhomework.ReciteTaskModel;
import com.torletia.teacher.ui.feature.checkhomework.ReciteTaskPresenter;
import com.torletia.teacher.widget.CenterItemDialog;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TodayHomeworkListFragment extends BaseFragment<ReciteTaskPresenter, ReciteTaskModel> implements ReciteTaskContract.View, CenterItemDialog.OnCenterItemClickListener {

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private TodayHomeworkListAdapter reciteTaskAdapter;
    private int currentPage = 1;
    private List<ReciteTask.DataList> dataList = new ArrayList<>();
    String mToken;
    String mType;
    String mDefaultClassId;
    /**
     * True only while a load-more request is in flight; every other trigger sets it to false so
     * that the reply replaces the list.
     */
    private boolean isLoadMore = false;
    /**
     * Id of the row that is waiting for confirmation, set by showRemoveDialog and sent when the
     * user confirms.
     */
    String readId;
    CenterItemDialog centerDialog;
    /**
     * Adapter position of that row, removed after the delete succeeds.
     */
    int position;
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_todayhomeworklist;
    }

    @Override
    protected void initData() {


    }

    @Override
    public void initView() {

        mToken = PrefsHelper.getString(requireActivity(), "TOKEN");
        mDefaultClassId = PrefsHelper.getClassId();

        if (getArguments() != null) {
            // READ_TYPE is read as a string and passed unchanged as the last request parameter.
            mType = getArguments().getString("READ_TYPE");
            LogUtils.logFormat("mType = " + mType);
        }
        LogUtils.logFormat("mDefaultClassId 0 = " + mDefaultClassId);

        // The dialog reports clicks on the two listed button ids to OnCenterItemClick.
        centerDialog = new CenterItemDialog(requireActivity(), R.layout.dialog_delete_homework, new int[]{R.id.dialog_cancel, R.id.dialog_sure});
        centerDialog.setOnCenterItemClickListener(this);

        initAdapter();

        getReciteTask();

        // Reload when the default class changes; ask for confirmation when an item requests removal
        mRxManager.on(EventKeys.refreshHomework, o -> refreshDefaultClass(o));
        mRxManager.on("remove_todayHomework", (RemoveTran o) -> showRemoveDialog(o));
    }

    /**
     * Runs on the refreshHomework event and restarts at page 1 with the newly stored class id.
     * isLoadMore is cleared, so the result replaces the list.
     */
    private void refreshDefaultClass(Object o) throws Throwable {
        currentPage = 1;
        isLoadMore = false;
        mDefaultClassId = PrefsHelper.getClassId();
        getReciteTask();
    }

    private void getReciteTask() {
        LogUtils.logFormat("刷新列表参数 0 = " + mDefaultClassId + " , " + mType);
        // No request is sent while the stored class id is null or empty; any other value must
        // parse as an integer, or parseInt throws NumberFormatException.
        if (!TextUtils.isEmpty(mDefaultClassId))
            mPresenter.getReciteTask(new GetAllReadingBean(
                    mToken, Integer.parseInt(mDefaultClassId), currentPage, Integer.parseInt("10"), mType
            ));
    }

    /**
     * Keeps the id and position until the user answers; a second event before confirmation
     * overwrites them.
     */
    private void showRemoveDialog(RemoveTran removeTran) throws Throwable {
        readId = removeTran.readId;
        position = removeTran.position;
        centerDialog.show();
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        reciteTaskAdapter = new TodayHomeworkListAdapter(R.layout.item_homework_toady_continue, dataList);
        // Tells RecyclerView that adapter changes do not alter the view's own size.
        rvList.setHasFixedSize(true);
        rvList.setAdapter(reciteTaskAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; showErrorTip steps it back if loading
                // fails.
                currentPage++;
                isLoadMore = true;
                getReciteTask();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                isLoadMore = false;
                getReciteTask();
            }
        });
    }

    @Override
    public void OnCenterItemClick(CenterItemDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                centerDialog.dismiss();
                break;
            case R.id.dialog_sure:
                centerDialog.dismiss();
                // The delete request uses the application's token rather than mToken from
                // preferences.
                mPresenter.removeHomework(new DeleteTaskBean(
                        AppApplication.getToken(),
                        readId
                ));
                break;
        }
    }

    @Override
    public void returnReciteTask(ReciteTask reciteTask) {
        LogUtils.logFormat("今日作业列表 = " + reciteTask);
        List<ReciteTask.DataList> mList = reciteTask.data;
        // For a load-more reply, the footer is stopped and a non-empty page is inserted at index
        // dataList.size(), after the existing rows; an empty page adds nothing.
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            if (mList != null && mList.size() > 0) {
                int size = dataList.size();
                reciteTaskAdapter.addData(size, mList);
            }
        } else {
            refreshLayout.finishRefresh();
            // For a refresh reply, a non-empty page shows the list and hides the empty view, and
            // dataList now points to the new list, so later load-more offsets use its size. An
            // empty page hides the refresh layout and shows the empty view.
            if (mList != null && mList.size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                dataList = mList;
                reciteTaskAdapter.setNewInstance(mList);
            } else {
                refreshLayout.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void returnAllClass(AllClass allClass) {
    }

    @Override
    public void returnRemoveHomework(BaseResponse baseResponse) {
        // The server message is shown as a toast in both outcomes.
        if (baseResponse.isSuccess()) {
            ToastUtils.showShort(baseResponse.getMessage());
            // Removes the row at the stored position from the adapter, then reloads the list
            // from the first page.
            reciteTaskAdapter.remove(position);
            currentPage = 1;
            isLoadMore = false;
            getReciteTask();
        } else {
            ToastUtils.showShort(baseResponse.getMessage());
        }

    }

    @Override
    public void showErrorTip(String msgErr) {
        // isLoading() tells a failed load-more apart from a failed refresh; a failure on page 3
        // sets currentPage back to 2, and passing false marks the operation as failed.
        if (refreshLayout.isLoading()) {
            currentPage--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        // Closes the shared loading dialog.
        LoadingDialog.cancelLoading();
    }

    @Override
    protected void onInvisible() {

    }

}
