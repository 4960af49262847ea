/*
 * Shows the award records for the stored token in a list with pull-to-refresh and load-more.
 * initView reads the token, attaches the adapter over the shared datas list and asks for the first
 * batch. onRefresh and onLoadMore set the adapter's page-bean refresh flag and ask again. The
 * presenter answers through returnTicketRecord, which reads that flag to replace the rows or
 * append to them. Only the first answer can switch to the empty view rl3, when it holds no rows.
 */
package com.torletia.teacher.ui.feature.mine.awardrecord;

import android.util.Log;
import android.view.View;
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
import com.torletia.teacher.bean.AwardRecord;
import com.torletia.teacher.ui.mvp.contract.AwardRecordContract;
import com.torletia.teacher.ui.mvp.model.AwardRecordModel;
import com.torletia.teacher.ui.mvp.persenter.AwardRecordPresenter;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class AwardRecordActivity extends BaseActivity<AwardRecordPresenter, AwardRecordModel> implements AwardRecordContract.View, OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "AwardRecordActivity";
    @BindView(R.id.rl) RelativeLayout rl;
    @BindView(R.id.irecyclerView) IRecyclerView irecyclerView;
    @BindView(R.id.tv_no_article) TextView tvNoArticle;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    private AwardRecordAdapter ticketRecordAdapter;
    private String mToken;
    /**
     * Page counter: onRefresh sets it back to 1 and each onLoadMore raises it by one, so after two
     * load-mores it is 3.
     */
    private int currentPage = 1;
    /**
     * Stays true until the first returnTicketRecord call, so only the first answer can hide the
     * list for the empty view.
     */
    boolean isFirstLoad = true;
    /**
     * The list handed to the adapter at construction; the adapter's replaceAll and addAll change
     * the rows it shows.
     */
    private List<AwardRecord.AwardRecordData> datas = new ArrayList<>();

    /**
     * Sends only the stored token to the presenter, whose answer comes back through
     * returnTicketRecord.
     */
    private void getData() {
        mPresenter.getTicketRecord(mToken);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticketrecord;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model so its results reach returnTicketRecord.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The token has to be read before getData below, which sends it.
        mToken = PrefsHelper.getString(this, "TOKEN");

        irecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ticketRecordAdapter = new AwardRecordAdapter(this, datas);
        irecyclerView.setAdapter(ticketRecordAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
        // The first request; its answer is handled while isFirstLoad is still true.
        getData();
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Passed false here and true in onRefresh. returnTicketRecord checks getPageBean().isRefresh() to
        // choose between replacing the list and appending to it.
        ticketRecordAdapter.getPageBean().setRefresh(false);
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        currentPage += 1;
        getData();
    }

    @Override
    public void onRefresh() {
        ticketRecordAdapter.getPageBean().setRefresh(true);
        currentPage = 1;
        // Shows the refresh spinner; returnTicketRecord turns it off when the refresh answer
        // arrives.
        irecyclerView.setRefreshing(true);
        getData();
    }

    /**
     * The view binding attaches this to the back icon; it closes the screen.
     */
    @OnClick({R.id.iv_back})
    @SingleClick
    public void onViewClicked(View v) {
        //返回键
        finish();
    }


    @Override
    public void returnTicketRecord(AwardRecord ticketRecord) {
        Log.e(TAG, "ticketRecord = " + ticketRecord);
        // On the first answer, an empty list hides the recycler and shows rl3 instead. Any other
        // first answer is handled the same way as later ones.
        if (isFirstLoad) {
            isFirstLoad = false;
            if ( ticketRecord.data.size() == 0) {
                Log.e(TAG, "ticketRecord.data = " + ticketRecord.data);
                rl3.setVisibility(View.VISIBLE);
                irecyclerView.setVisibility(View.GONE);
            } else {
                final List<AwardRecord.AwardRecordData> beans = ticketRecord.data;
                // A refresh answer stops the spinner and replaces every row.
                if (ticketRecordAdapter.getPageBean().isRefresh()) {
                    irecyclerView.setRefreshing(false);
                    ticketRecordAdapter.replaceAll(beans);
                } else {
                    // A load-more answer with rows appends them and hides the footer. An empty
                    // page sets the footer to THE_END; for example, page 3 coming back with 0 rows
                    // ends loading.
                    if (beans.size() > 0) {
                        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                        ticketRecordAdapter.addAll(beans);
                    } else {
                        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                    }
                }
            }
        } else {
            // Later answers never change the visibility of rl3 or the recycler; only the list
            // contents and the footer change.
            final List<AwardRecord.AwardRecordData> beans = ticketRecord.data;
            if (ticketRecordAdapter.getPageBean().isRefresh()) {
                irecyclerView.setRefreshing(false);
                ticketRecordAdapter.replaceAll(beans);
            } else {
                if (beans.size() > 0) {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    ticketRecordAdapter.addAll(beans);
                } else {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }


}
