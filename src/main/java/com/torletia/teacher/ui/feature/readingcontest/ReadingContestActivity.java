/*
 * Shows the reading contest list. initView sets up the adapter and loads the list through the
 * presenter, and a pull-to-refresh reloads it. The presenter answers with returnReadingContestList
 * or showErrorTip, which end the refresh and then either replace the rows or show a message and
 * the empty view. dataLists is shared with the adapter, and tapping a row or its status button
 * caches that row and opens the detail screen.
 */
package com.torletia.teacher.ui.feature.readingcontest;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.base.DataCache;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.ReadingContestBean;
import com.torletia.teacher.ui.feature.readingcontest.adapter.ReadingContestAdapter;
import com.torletia.teacher.ui.feature.readingcontest.detail.NewReadingContestDetailActivity;

import app.media.service.PrefsHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ReadingContestActivity extends BaseActivity<ReadingContestPresenter, ReadingContestModel> implements ReadingContestContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_readingContest)
    RecyclerView rvReadingContest;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private ReadingContestAdapter readingContestAdapter;//阅读竞赛列表适配器
    /**
     * Starts as the adapter's backing list and is later reassigned to the same list the adapter is
     * given, so positions from the click callbacks index the rows on screen.
     */
    private List<ReadingContestBean.DataList> dataLists = new ArrayList<>();//展示的阅读竞赛列表集合

    @Override
    public int getLayoutId() {
        return R.layout.activity_reading_contest;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText(getString(R.string.str_readingContest_title));
        initAdapter();
        // true is passed on to the presenter as its isShowDialog flag for the first load; the
        // refresh listener below passes false, leaving the pull header as the progress indicator.
        requestReadingContest(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestReadingContest(false);
            }
        });
    }

    /**
     * 从接口获取阅读竞赛列表
     */
    private void requestReadingContest(boolean isShow){
        // The token read from PrefsHelper goes to the model with the request; isShow is handed on
        // unchanged as the presenter's isShowDialog argument.
        mPresenter.requestReadingContest(PrefsHelper.getToken(), isShow);
    }

    private void initAdapter() {
        rvReadingContest.setLayoutManager(new LinearLayoutManager(this));
        readingContestAdapter = new ReadingContestAdapter(R.layout.item_reading_contest, dataLists);
        rvReadingContest.setAdapter(readingContestAdapter);
        // Only the btn_status view inside a row fires the child-click listener; both it and a tap
        // elsewhere on the row open the same detail screen.
        readingContestAdapter.addChildClickViewIds(R.id.btn_status);
        readingContestAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                gotoReadingContestDetailActivity(position);
            }
        });
        readingContestAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            @SingleClick
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                gotoReadingContestDetailActivity(position);
            }
        });
    }

    /**
     * 跳转到阅读竞赛详情页
     */
    final void gotoReadingContestDetailActivity(int position) {      //跳转到阅读竞赛详情页
        // Both values are put into DataCache before the detail activity starts, so it can read
        // them. classId is null when the launching intent did not carry it.
        DataCache.getInstance().put(NewReadingContestDetailActivity.url_type, dataLists.get(position));
        DataCache.getInstance().put("classId", getIntent().getStringExtra("classId"));
        ActivityUtils.startActivity(NewReadingContestDetailActivity.class);
    }

    @OnClick({R.id.ll_back})
    @SingleClick
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void returnReadingContestList(BaseResponse baseResponse) {
        LogUtils.logInfo("返回的活动列表数据: "+baseResponse.data);
        // Ends the pull-to-refresh first, so the header stops whether or not the response
        // succeeds.
        refreshLayout.finishRefresh();
        if (baseResponse.isSuccess()) {
            // A successful response with an empty list still shows the recycler, with no rows,
            // rather than rlEmpty.
            rlEmpty.setVisibility(View.GONE);
            rvReadingContest.setVisibility(View.VISIBLE);
            // data arrives untyped, so it is written back to JSON and parsed with a TypeToken; for
            // example, a JSON array of two contest objects becomes a List of two DataList items.
            String json = GsonUtils.toJson(baseResponse.data);
            Type type = new TypeToken<List<ReadingContestBean.DataList>>() {
            }.getType();
            List<ReadingContestBean.DataList> newReadingContest = (List<ReadingContestBean.DataList>) GsonUtils.fromJson(json, type);
            dataLists = newReadingContest;
            readingContestAdapter.setNewInstance(newReadingContest);
        } else {
            ToastUtils.showShort(baseResponse.rspMsg);
            // On failure the old rows stay in dataLists, but the list is hidden behind rlEmpty.
            rlEmpty.setVisibility(View.VISIBLE);
            rvReadingContest.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // false marks the refresh as failed; the rows and the empty view are left as they were.
        refreshLayout.finishRefresh(false);
        ToastUtils.showShort(msg);
    }

    @Override
    public void stopLoading() {
        // The presenter calls this on both the success and error paths, before the result is
        // delivered.
        LoadingDialog.cancelDialog();
    }

    @Override
    public void showLoading(String title) {
    }

}
