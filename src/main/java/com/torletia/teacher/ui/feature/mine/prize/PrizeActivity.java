/*
 * Shows the user's point balance and a two-column, paged grid of prize goods, and lets the user go
 * back or open the balance or exchange pages. initView reads the stored token, attaches the
 * adapter to the shared datas list and asks for page 1. Pull-to-refresh, load-more and the
 * "refresh_gift" event each set currentPage and call getData, which hands the request to
 * PrizePresenter. Replies arrive in returnPrize. It updates the balance and replaces or appends
 * grid items depending on the refresh flag kept in the adapter's page bean.
 */
package com.torletia.teacher.ui.feature.mine.prize;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.base.base.BaseActivity;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.GetPrizeBean;
import com.torletia.teacher.bean.PrizeCenter;
import com.torletia.teacher.ui.feature.exchange.ExchangeActivity;
import com.torletia.teacher.ui.feature.mine.myaidou.MyHoneyActivity;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class PrizeActivity extends BaseActivity<PrizePresenter, PrizeModel> implements PrizeContract.View, OnRefreshListener, OnLoadMoreListener{

    /**
     * 1-based page number sent with every request: reset to 1 by refresh and by the event, and
     * raised by one on each load-more.
     */
    private int currentPage = 1;

    /**
     * Balance as text from the latest reply; null until the first reply, so an early tap on the
     * balance row passes a null extra.
     */
    String aidouNum;
    /**
     * Read once in initView and reused for every page request.
     */
    private String mToken;
    private static final String TAG = "PrizeActivity";

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_aidou_num)
    TextView tvAidouNum;
    @BindView(R.id.ll_aidou)
    LinearLayout llAidou;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;
    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private PrizeAdapter prizeAdapter;
    /**
     * The list handed to the adapter; reloadFromFirstPage clears it directly before asking for
     * page 1 again.
     */
    private List<PrizeCenter.GoodsList> datas = new ArrayList<>();

    /**
     * True until the first reply; only that reply can switch the screen to the empty view.
     */
    boolean isFirstLoad = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_prize;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("奖品中心");
        mToken = PrefsHelper.getString(mContext, "TOKEN");
        // Two columns, scrolling vertically, not reversed.
        irecyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        prizeAdapter = new PrizeAdapter(this,datas);
        irecyclerView.setAdapter(prizeAdapter);
        // Listeners are set before the first request so that a reply can already drive refresh and
        // load-more state.
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
        getData();
        mRxManager.on("refresh_gift", o -> reloadFromFirstPage(o));
    }

    // Reloads the list from the first page when the "refresh_gift" event arrives
    private void reloadFromFirstPage(Object o) throws Throwable {
        currentPage = 1;
        datas.clear();
        getData();
    }

    private void getData() {
        // Page size is fixed at 10; the result comes back asynchronously through returnPrize, not
        // from this call.
        mPresenter.getPrizeRequest(new GetPrizeBean(mToken,currentPage, Integer.parseInt("10")));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here fills the @BindView fields that the rest of the class reads.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if(irecyclerView != null){
            // Clearing the flag makes returnPrize append the next reply instead of replacing the
            // list.
            prizeAdapter.getPageBean().setRefresh(false);
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            // The page is advanced before the request, so from page 2 the next call asks for page
            // 3.
            currentPage += 1;
            getData();
        }
    }

    @Override
    public void onRefresh() {
        if(irecyclerView != null){
            // Setting the flag makes returnPrize replace the whole list and stop the spinner.
            prizeAdapter.getPageBean().setRefresh(true);
            currentPage = 1;
            irecyclerView.setRefreshing(true);
            getData();
        }
    }

    @SingleClick
    @OnClick({R.id.ll_back, R.id.ll_aidou, R.id.ll_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_aidou:
                startActivity(new Intent(this, MyHoneyActivity.class)
                        .putExtra("aiDouNum", aidouNum));
                break;
            case R.id.ll_exchange:
                startActivity(ExchangeActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnPrize(PrizeCenter prizeCenter) {

        Log.e(TAG, "奖品中心首页数据_prizeCenter = " + prizeCenter);

        // Example: integralCount 120 becomes "120" here and in the label, and the int 120 is
        // stored under "aidounum".
        aidouNum = prizeCenter.data.integralCount+"";
        tvAidouNum.setText(prizeCenter.data.integralCount+"");
        PrefsHelper.putInt2(this, "aidounum", prizeCenter.data.integralCount);

        // A first reply is handled apart from later ones so that only it can show the empty view.
        if(isFirstLoad) {
            isFirstLoad = false;
            // An empty first page hides the grid until a later response brings goods.
            if(prizeCenter.data.goodsList.size() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                irecyclerView.setVisibility(View.GONE);
            }else {
                List<PrizeCenter.GoodsList> records = prizeCenter.data.goodsList;
                // When getPageBean().isRefresh() is true (set by onRefresh), the list is replaced and the
                // spinner stops. Otherwise goods are appended, or the end footer shows if the page
                // is empty.
                if (prizeAdapter.getPageBean().isRefresh()) {
                    irecyclerView.setRefreshing(false);
                    prizeAdapter.replaceAll(records);
                } else {
                    if (records.size() > 0) {
                        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                        prizeAdapter.addAll(records);
                    } else {
                        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                    }
                }
            }
        }else {
            // Later replies bring the grid back when they contain goods; an empty later reply
            // leaves the current visibility unchanged.
            List<PrizeCenter.GoodsList> records = prizeCenter.data.goodsList;
            if (records.size() > 0) {
                rlEmpty.setVisibility(View.GONE);
                irecyclerView.setVisibility(View.VISIBLE);
            }
            if (prizeAdapter.getPageBean().isRefresh()) {
                irecyclerView.setRefreshing(false);
                prizeAdapter.replaceAll(records);
            } else {
                // In append mode an empty page means no more data, so the footer switches to its
                // end state instead of adding rows.
                if (records.size() > 0) {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    prizeAdapter.addAll(records);
                } else {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }

    }
}
