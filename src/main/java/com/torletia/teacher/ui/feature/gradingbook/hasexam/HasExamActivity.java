/*
 * Shows a paged list of questions for the book whose id arrives in the Intent extra "bookId".
 * initView reads the stored token, wires the IRecyclerView to a HasExamAdapter and requests page
 * 1. Pull-to-refresh resets to page 1 and load-more advances the page, and both go through getExam
 * to the presenter. Results arrive through the returnExam view callback. The first response shows
 * an empty placeholder if it has no items. Otherwise setData replaces or appends items, based on
 * the refresh flag held in the adapter's page bean.
 */
package com.torletia.teacher.ui.feature.gradingbook.hasexam;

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
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.BookDetailExamList;
import com.torletia.teacher.bean.GetExamBean;
import com.torletia.teacher.ui.adapter.HasExamAdapter;
import com.torletia.teacher.ui.mvp.contract.HasExamContract;
import com.torletia.teacher.ui.mvp.model.HasExamModel;
import com.torletia.teacher.ui.mvp.persenter.HasExamPresenter;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 有的题目
 */
public class HasExamActivity extends BaseActivity<HasExamPresenter, HasExamModel> implements
        HasExamContract.View, OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "HasExamActivity";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;
    String bookId;
    String mToken;
    @BindView(R.id.rl3)
    RelativeLayout rl3;


    private HasExamAdapter hasExamAdapter;
    /**
     * Page number sent with each request. It starts at 1, onRefresh sets it back to 1 and
     * onLoadMore raises it by one.
     */
    int currentPage = 1;
    private List<BookDetailExamList.DataList> dataLists = new ArrayList<>();
    /**
     * Only the first response may switch to the empty placeholder. Every later response, even an
     * empty one, goes to setData.
     */
    private boolean isFirstLoad = true;

    /**
     * 获取题目
     */
    private void getExam() {
        try {
            // Page size is the string "10". A null or non-numeric bookId makes parseInt throw
            // NumberFormatException, which is only logged, so no request is sent.
            GetExamBean getListBean = new GetExamBean(mToken, Integer.parseInt(bookId), currentPage, "10");
            mPresenter.getExam(getListBean);
        } catch (NumberFormatException e1) {
            LogUtils.logFormat(e1.getMessage());
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("题目");
        // The token and bookId must be set before getExam runs at the end of initView, because it
        // reads both.
        mToken = PrefsHelper.getString(this, "TOKEN");
        //接收Intent传过来的值
        bookId = getIntent().getStringExtra("bookId");
        irecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter keeps its own page bean, whose refresh flag onRefresh and onLoadMore set
        // before each request.
        hasExamAdapter = new HasExamAdapter(this, dataLists);
        irecyclerView.setAdapter(hasExamAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
        getExam();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hasexam;
    }

    @Override
    public void onLoadMore(View v) {
        // onLoadMore passes false to setRefresh(...) and onRefresh passes true; setData branches on isRefresh() to
        // pick replace or append.
        hasExamAdapter.getPageBean().setRefresh(false);
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        // The page is raised before the request is built, e.g. from 1 to 2, so getExam asks for
        // the next page.
        currentPage++;
        getExam();
    }

    @Override
    public void onRefresh() {
        hasExamAdapter.getPageBean().setRefresh(true);
        currentPage = 1;
        // Shows the refresh spinner. setData hides it again when a refresh response arrives.
        irecyclerView.setRefreshing(true);
        getExam();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @SingleClick
    @OnClick(R.id.ll_back)
    public void onViewClicked(View v) {
        finish();
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void returnExam(BookDetailExamList bookDetailExamList) {
        Log.e(TAG, "题目列表-bookDetailExamList = " + bookDetailExamList);
        // The flag is cleared on the first response whatever it holds. With zero items the
        // placeholder rl3 replaces the list. With, say, 10 items the list is filled through
        // setData.
        if (isFirstLoad) {
            isFirstLoad = false;
            if (bookDetailExamList.data.size() == 0) {
                rl3.setVisibility(View.VISIBLE);
                irecyclerView.setVisibility(View.GONE);
            } else {
                setData(bookDetailExamList);
            }
        } else {
            setData(bookDetailExamList);
        }
    }

    /**
     * 加载数据
     *
     * @param data data
     */
    private void setData(BookDetailExamList data) {
        List<BookDetailExamList.DataList> list = data.data;
        // A refresh response replaces the whole list, even when it is empty. A load-more response
        // with items appends them and hides the footer. An empty load-more response shows the end
        // marker instead.
        if (hasExamAdapter.getPageBean().isRefresh()) {
            irecyclerView.setRefreshing(false);
            hasExamAdapter.replaceAll(list);
        } else {
            if (list.size() > 0) {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                hasExamAdapter.addAll(list);
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }
}
