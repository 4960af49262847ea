/*
 * Shows the user's exchange records as a paged list with pull-to-refresh and load-more. initView
 * reads the saved token, attaches an adapter backed by datas, and requests page 1. onRefresh and
 * onLoadMore each set the adapter's page-bean refresh flag and adjust currentPage before calling
 * getData. The presenter hands each reply to returnExchangeList. On the first reply only, that
 * method chooses between the empty layout and the list. setData then uses the refresh flag to
 * either replace or append rows.
 */
package com.torletia.teacher.ui.feature.exchange;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.base.base.BaseActivity;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.ExchangeBean;
import com.torletia.teacher.bean.GetExchangeBean;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class ExchangeActivity extends BaseActivity<ExchangePresenter, ExchangeModel> implements ExchangeContract.View, OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "ExchangeActivity";

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.irecyclerView)
    IRecyclerView rvList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private ExchangeListAdapter mExchangeListAdapter;

    /**
     * Cleared by the first reply, so the empty-layout check runs once; later empty replies only
     * affect the footer or replace the rows.
     */
    boolean isFirstLoad = true;

    private String mToken;
    /**
     * Page numbers start at 1. For example, two load-mores request pages 2 and 3, and a refresh
     * goes back to 1.
     */
    private int currentPage = 1;

    /**
     * Handed to the adapter at construction; setData declares a local list with the same name that
     * hides this field.
     */
    List<ExchangeBean.Exchange> datas = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange;
    }

    private void getData() {
        // Every request carries the stored token, the current page and the integer parsed from
        // "10".
        mPresenter.exchangeListRequest(new GetExchangeBean(mToken, currentPage, Integer.parseInt("10")));
    }

    @Override
    public void initView() {
        tvTitle.setText("兑换记录");

        // The token is read once here, so every later page request reuses this value.
        mToken = PrefsHelper.getString(mContext, "TOKEN");

        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mExchangeListAdapter = new ExchangeListAdapter(ExchangeActivity.this, datas);
        rvList.setAdapter(mExchangeListAdapter);
        rvList.setOnRefreshListener(this);
        rvList.setOnLoadMoreListener(this);

        // Runs after the adapter and listeners are attached, so the first reply has somewhere to
        // go.
        getData();
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        //加载更多
        mExchangeListAdapter.getPageBean().setRefresh(false);
        rvList.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        // Incremented before the request, so it fetches the page after the last one loaded.
        currentPage++;
        getData();
    }

    @Override
    public void onRefresh() {
        // Setting the flag before the request makes setData replace the rows rather than append.
        mExchangeListAdapter.getPageBean().setRefresh(true);
        this.currentPage = 1;
        rvList.setRefreshing(true);
        getData();
    }

    /**
     * 第一次加载会前往服务器获取数据，在添加数据为0的情况下，显示异常页面
     *
     * @param exchangeBean 服务器返回数据
     */
    @Override
    public void returnExchangeList(ExchangeBean exchangeBean) {
        Log.e(TAG, "蜂蜜兑奖记录界面-exchangeBean = " + exchangeBean);

        // Only the first reply can show rlEmpty, and only if it has zero records.
        if (isFirstLoad) {
            isFirstLoad = false;
            // data must be non-null here, since size() is called on it directly.
            if (exchangeBean.data.size() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            } else {
                rlEmpty.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                setData(exchangeBean);
            }
        } else {
            setData(exchangeBean);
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

    }

    private void setData(ExchangeBean exchangeBean) {
        List<ExchangeBean.Exchange> datas = exchangeBean.data;
        // The flag was set by whichever of onRefresh or onLoadMore sent the request.
        if (mExchangeListAdapter.getPageBean().isRefresh()) {
            // Ends the refresh spinner started in onRefresh before the rows are replaced.
            rvList.setRefreshing(false);
            mExchangeListAdapter.replaceAll(datas);
        } else {
            // An empty page means nothing is left to load. For example, if page 3 returns 0
            // records, the footer shows THE_END and no rows are added.
            if (datas.size() > 0) {
                rvList.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                mExchangeListAdapter.addAll(datas);
            } else {
                rvList.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @OnClick({ R.id.ll_back })
    @SingleClick
    public void onViewClicked(View view) {
        // Pressing the back area closes this screen.
        finish();
    }
}
