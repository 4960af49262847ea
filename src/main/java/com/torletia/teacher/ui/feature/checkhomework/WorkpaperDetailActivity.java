/*
 * Shows a recite task's report. On start it asks the presenter for the detail of the task whose id
 * comes from the launching Intent, and the presenter calls back either returnReciteStudentDetail
 * or showErrorTip. A successful reply fills the counts, the progress circle and the student list,
 * and a failed reply opens a confirm dialog. Pull-to-refresh and load-more both send the same
 * request again. Every reply and every error stops both spinners.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.ReciteStudent;
import com.torletia.teacher.bean.WorkpaperDetailBean;
import com.torletia.teacher.widget.MagicProgressCircle;

import app.media.service.DialogUtils;

import java.util.List;

public class WorkpaperDetailActivity extends BaseActivity<WorkpaperDetailPresenter, WorkpaperDetailModel> implements WorkpaperDetailContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.magic_progress_circle)
    MagicProgressCircle magic_progress_circle;
    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.tv_unfinished)
    TextView tv_unfinished;
    @BindView(R.id.tv_progress_left)
    TextView tv_progress_left;
    @BindView(R.id.tv_progress_right)
    TextView tv_progress_right;

    private int currentPage = 1;

    private WorkpaperDetailAdapter adapter;


    /**
     * Must run after the views are bound, since it uses rvList and refreshLayout. The adapter's
     * empty layout appears whenever the list has no rows.
     */
    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WorkpaperDetailAdapter(R.layout.item_workpaper_detail);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty);

        // With these settings, load-more never fires on its own or when the list is shorter than
        // the screen, so only a user's pull-up starts it.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // Load-more is switched back on here because initView turns it off.
                refreshLayout.setEnableLoadMore(true);
                reciteStudentDetailRequest();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                refreshLayout.setEnableLoadMore(true);
                reciteStudentDetailRequest();
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_workpaper_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("作业报告");
        // Load-more stays off until the first pull-to-refresh enables it.
        refreshLayout.setEnableLoadMore(false);
        initAdapter();


        // The first load starts here, and no spinner is shown because showLoading does nothing.
        reciteStudentDetailRequest();
    }


    @OnClick({R.id.ll_back})
    @SingleClick
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Both spinners are stopped so the layout does not stay stuck refreshing or loading. The
        // error message itself is not displayed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void reciteStudentDetailRequest() {
        // If the Intent has no reciteTaskId, id 0 is sent.
        mPresenter.reciteStudentDetailRequest(getIntent().getIntExtra("reciteTaskId", 0));
    }

    @Override
    public void returnReciteStudentDetail(BaseResponse baseResponse) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (baseResponse.isSuccess()) {
            // data is turned into JSON and parsed back to get a typed WorkpaperDetailBean.
            WorkpaperDetailBean workpaperDetailBean = GsonUtils.fromJson(GsonUtils.toJson(baseResponse.data), WorkpaperDetailBean.class);
            //完成人数
            tv_complete.setText(String.valueOf(workpaperDetailBean.getFinishReciteTaskCount()));
            tv_progress_left.setText(String.valueOf(workpaperDetailBean.getFinishReciteTaskCount()));
            tv_unfinished.setText(String.valueOf(workpaperDetailBean.getClassStudentTotal()));
            tv_progress_right.setText(String.valueOf(workpaperDetailBean.getClassStudentTotal()));

            //任务完成进度
            float process = workpaperDetailBean.getFinishReciteTaskCount() * 1.0f / workpaperDetailBean.getClassStudentTotal();
            // The ratio is finished over the class total, so 12 of 40 gives 0.3. The 1.0f factor
            // keeps integer division from cutting the result to 0.
            magic_progress_circle.setPercent(process);

            List<ReciteStudent> studentList = workpaperDetailBean.getReciteSudentList();
            // setNewInstance replaces the whole list, so each reply shows only its own students
            // and appends nothing.
            adapter.setNewInstance(studentList);
            // Marks that there is nothing more to load, so after every successful reply a pull-up
            // shows the end state.
            refreshLayout.setNoMoreData(true);
        } else {
            // The server's rspMsg from the failed response is shown in a confirm dialog.
            DialogUtils.showConfirmDialog(mContext, baseResponse.rspMsg);
        }
    }
}
