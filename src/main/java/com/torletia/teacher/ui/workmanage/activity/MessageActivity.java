/*
 * Shows the user's messages as a paged list of ten items per request, with pull-to-refresh and
 * load-more. initView requests page 1. onRefresh resets to page 1, and onLoadMore requests the
 * next page. Both record on the adapter's page bean whether the pending response is a refresh, and
 * returnMessage reads that flag to decide whether to replace the list or append to it.
 * showErrorTip rolls back the page counter after a failed load-more, so currentPage, the page-bean
 * flag and the footer status have to be updated together.
 */
package com.torletia.teacher.ui.workmanage.activity;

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
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.MessageBean;
import com.torletia.teacher.ui.workmanage.adapter.MessageAdapter;
import com.torletia.teacher.ui.workmanage.contract.MessageContract;
import com.torletia.teacher.ui.workmanage.model.MessageModel;
import com.torletia.teacher.ui.workmanage.presenter.MessagePresenter;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter, MessageModel> implements MessageContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.irc_message)
    IRecyclerView mIRecyclerView;
    private MessageAdapter mMessageAdapter;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.tv_toolbar_right)
    TextView tvHasRead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The page number last requested, sent to the presenter as a string. It starts at 1 and is
     * adjusted by refresh, load-more and error handling.
     */
    private int currentPage = 1;
    private List<MessageBean.Message> data = new ArrayList<>();

    @Override
    public void initPresenter() {
        ((MessagePresenter) this.mPresenter).setVM(this, this.mModel);
    }

    @Override
    public void initView() {
        this.tvTitle.setText("消息中心");
        this.tvHasRead.setText("已读");
        // The list is emptied before the adapter is created over it, so a re-run of initView does
        // not show stale rows.
        this.data.clear();
        this.mIRecyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        MessageAdapter messageAdapter = new MessageAdapter(this.mContext, this.data);
        this.mMessageAdapter = messageAdapter;
        this.mIRecyclerView.setAdapter(messageAdapter);
        this.mIRecyclerView.setOnRefreshListener(this);
        this.mIRecyclerView.setOnLoadMoreListener(this);
        ((MessagePresenter) this.mPresenter).messageRequest(AppApplication.getToken(), "" + this.currentPage, "10");
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // The refresh flag is set before the request goes out, because returnMessage reads it to
        // choose between appending and replacing.
        this.mMessageAdapter.getPageBean().setRefresh(false);
        this.mIRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        this.currentPage++;
        ((MessagePresenter) this.mPresenter).messageRequest(AppApplication.getToken(), "" + this.currentPage, "10");
    }

    @Override
    public void onRefresh() {
        this.mMessageAdapter.getPageBean().setRefresh(true);
        this.currentPage = 1;
        this.mIRecyclerView.setRefreshing(true);
        ((MessagePresenter) this.mPresenter).messageRequest(AppApplication.getToken(), "" + this.currentPage, "10");
    }

    // SingleClickAspect ignores a repeated click on the same view within the annotation's interval
    @OnClick(R.id.ll_back)
    @SingleClick
    public void onViewClicked(View view) {
        // Only ll_back is routed here, but the id check leaves any other view ignored.
        if (view.getId() != R.id.ll_back) {
            return;
        }
        finish();
    }

    @Override
    public void returnMessage(MessageBean messageBean) {
        LogUtils.logFormat("返回的消息数据为" + messageBean);
        // Refresh path: the first page replaces whatever the adapter held, and the spinner is
        // stopped.
        if (this.mMessageAdapter.getPageBean().isRefresh()) {
            this.rl_empty.setVisibility(8);
            this.mIRecyclerView.setRefreshing(false);
            List<MessageBean.Message> list = messageBean.data;
            // A null or empty first page clears the list and shows rl_empty (0 is VISIBLE, 8 is
            // GONE).
            if (list != null && list.size() != 0) {
                this.rl_empty.setVisibility(8);
                this.mMessageAdapter.replaceAll(messageBean.data);
            } else {
                this.mMessageAdapter.replaceAll(new ArrayList<MessageBean.Message>());
                this.rl_empty.setVisibility(0);
            }
        } else {
            List<MessageBean.Message> list2 = messageBean.data;
            // Load-more path: a non-empty page is appended and the footer hidden. An empty or null
            // page marks the footer THE_END without touching the list.
            if (list2 != null && list2.size() > 0) {
                this.mIRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                this.mMessageAdapter.addAll(messageBean.data);
            } else {
                this.mIRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Undoes the increment of a failed load-more, so the next load-more asks for the same page
        // again. For example, page 3 fails, currentPage returns to 2, and the next onLoadMore
        // requests 3. A failed refresh leaves currentPage at 1, and the > 1 guard keeps it from
        // going below 1.
        if (!this.mMessageAdapter.getPageBean().isRefresh() && this.currentPage > 1) {
            this.currentPage--;
        }
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }
}
