/*
 * Shows the user's honor records in a list that can be pulled to refresh and loads more as it
 * scrolls, asking the presenter for one page at a time. initView reads the saved token, attaches
 * the adapter over the datas list and asks for page 1. onRefresh goes back to page 1 and empties
 * the list, and onLoadMore moves to the next page. The presenter answers through
 * returnMyHonorRecord, which adds rows or marks the end, or through showErrorTip, which steps the
 * page back. currentPage and datas are the state these callbacks share.
 */
package com.torletia.teacher.ui.feature.mine.myhonor;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.MyHonor;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class MyHonorActivity extends BaseActivity<MyHonorPresenter, MyHonorModel> implements MyHonorContract.View,
        OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = "MyHonorActivity";
    /**
     * Page sent with the next request: starts at 1, is raised by onLoadMore, reset by onRefresh
     * and lowered again by showErrorTip.
     */
    int currentPage = 1;
    private List<MyHonor.MyHonorData> datas = new ArrayList<>();
    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;
    private String mToken;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    private MyHonorAdapter testAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_no_article)
    TextView tvNoArticle;
    /**
     * Only the first response can switch to the empty view. After it, an empty page just marks the
     * end of the list.
     */
    boolean isFirstLoad = true;

    private void getData() {
        mPresenter.getMyHonor(mToken, this.currentPage);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyHonorActivity.this.finish();
            }
        });
        // The token saved under "TOKEN" is sent with every page request.
        this.mToken = PrefsHelper.getString(this, "TOKEN");
        this.irecyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        // The adapter is built on the same datas list, so addAll grows this list.
        MyHonorAdapter testAdapter = new MyHonorAdapter(this, this.datas);
        this.testAdapter = testAdapter;
        this.irecyclerView.setAdapter(testAdapter);
        this.irecyclerView.setOnRefreshListener(this);
        this.irecyclerView.setOnLoadMoreListener(this);
        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    /**
     * A failed load-more gives back the page it asked for.
     */
    @Override
    public void showErrorTip(String msg) {
        this.irecyclerView.setRefreshing(false);
        // Example: at page 2, load more raises the page to 3. If that request fails the page drops
        // back to 2, so the next load more asks for 3 again. A failed page 1 stays at 1.
        if (this.currentPage > 1) {
            this.currentPage--;
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myhonor;
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        this.currentPage++;
        getData();
    }

    @Override
    public void onRefresh() {
        this.currentPage = 1;
        // The old rows are dropped before page 1 is asked for again, so the new page replaces them
        // rather than following them.
        this.datas.clear();
        this.testAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void returnMyHonorRecord(MyHonor myHonor) {
        LogUtils.logInfo("myHonor = " + myHonor);
        if (this.isFirstLoad) {
            this.isFirstLoad = false;
            // An empty first page hides the list and shows the rl3 block in its place.
            if (myHonor.data.size() == 0) {
                this.rl3.setVisibility(View.VISIBLE);
                this.irecyclerView.setVisibility(View.GONE);
            } else if (myHonor.data.size() > 0) {
                this.irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                this.testAdapter.addAll(myHonor.data);
                this.irecyclerView.setRefreshing(false);
            } else {
                this.irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        } else if (myHonor.data.size() > 0) {
            this.irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            this.testAdapter.addAll(myHonor.data);
            this.irecyclerView.setRefreshing(false);
        } else {
            this.irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            this.irecyclerView.setRefreshing(false);
        }
    }
}
