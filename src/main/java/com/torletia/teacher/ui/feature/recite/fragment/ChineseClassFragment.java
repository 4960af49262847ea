/*
 * Shows a refreshable list of classes, chosen by the READ_TYPE argument. Type 1 uses
 * ChineseClasseAdapter and sends an empty isFree value. Any other type sets isFree to "1" and uses
 * FreeAdapter. getData builds the adapter and sends the request through the presenter, whose
 * result arrives in returnChineseClass. There it either replaces the rows after a refresh or
 * appends them. isFree is set in getData, and initView calls getData before it attaches the
 * listeners, so later callbacks always see the value that matches the adapter that was built.
 */
package com.torletia.teacher.ui.feature.recite.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.ChineseClass;
import com.torletia.teacher.bean.ChineseClassBean;
import com.torletia.teacher.ui.feature.recite.adapter.ChineseClasseAdapter;
import com.torletia.teacher.ui.feature.recite.adapter.FreeAdapter;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class ChineseClassFragment extends BaseFragment<ChineseClassPresenter, ChineseClassModel> implements ChineseClassContract.View, OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener {

    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;
    //获取type
    int mType;
    /**
     * Read from preferences in initView and sent with every request.
     */
    private String mToken;
    /**
     * Only set when mType is 1; for other types freeAdapter is used and this stays null.
     */
    private MultiItemRecycleViewAdapter mAdapter;
    private static final String TAG = "ChineseClassFragment";
    private List<ChineseClass.ChineseClassData> datas = new ArrayList<>();
    /**
     * Sent with each request; onRefresh puts it back to 1.
     */
    private int currentPage = 1;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_chineseclass;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Read before getData, since every request bean carries it.
        mToken = PrefsHelper.getString(requireActivity(), "TOKEN");
        //接收传来的参数
        if (getArguments() != null) {
            mType = getArguments().getInt("READ_TYPE");
            Log.e(TAG, "mType = " + mType);
            LogUtils.logFormat("传过来的type" + mType);
        }
        // Runs before the listeners are attached, so isFree and the adapter exist before any
        // refresh callback.
        getData();
        irecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
    }

    private String isFree = "";


    private FreeAdapter freeAdapter;

    /**
     * Each call builds a new adapter over the shared datas list and attaches it. The bean gets
     * token, currentPage, 10, isFree and mType in that order.
     */
    private void getData() {
        if (mType == 1) {
            mAdapter = new ChineseClasseAdapter(requireActivity(), datas);
            irecyclerView.setAdapter(mAdapter);
            mPresenter.ChineseClassRequest(new ChineseClassBean(mToken, currentPage, Integer.parseInt("10"), isFree, mType));
        } else {
            isFree = "1";
            freeAdapter = new FreeAdapter(requireActivity(), datas);
            irecyclerView.setAdapter(freeAdapter);
            mPresenter.ChineseClassRequest(new ChineseClassBean(mToken, currentPage, Integer.parseInt("10"), isFree, mType));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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

    @Override
    protected void initData() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onRefresh() {
        // isFree picks the adapter that getData created, either FreeAdapter or
        // ChineseClasseAdapter. The code marks the page state as a refresh, goes back to page 1,
        // shows the spinner and requests again.
        if (isFree.equals("1")) {
            Log.e(TAG, "isFree 1 = " + isFree);
            freeAdapter.getPageBean().setRefresh(true);
            currentPage = 1;
            irecyclerView.setRefreshing(true);
            getData();
        } else {
            Log.e(TAG, "isFree 0 = " + isFree);
            mAdapter.getPageBean().setRefresh(true);
            currentPage = 1;
            irecyclerView.setRefreshing(true);
            getData();
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
    }

    @Override
    public void returnChineseClass(ChineseClass chineseClass) {
        Log.e(TAG, "免费课程 chineseClass= " + chineseClass);
        // Both branches do the same work and differ only in which adapter they use, chosen the
        // same way as in onRefresh.
        if (isFree.equals("1")) {
            //列表数据
            List<ChineseClass.ChineseClassData> typeList = chineseClass.data.typeList;
            // During a refresh the spinner is stopped and the rows are swapped for the new list.
            if (freeAdapter.getPageBean().isRefresh()) {
                irecyclerView.setRefreshing(false);
                freeAdapter.replaceAll(typeList);

            } else {
                // When not refreshing, a non-empty page is appended and the footer hidden; for
                // example, a page of 0 items shows THE_END and adds nothing.
                if (typeList.size() > 0) {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    freeAdapter.addAll(typeList);
                } else {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        } else {
            //列表数据
            List<ChineseClass.ChineseClassData> typeList = chineseClass.data.typeList;
            if (mAdapter.getPageBean().isRefresh()) {
                irecyclerView.setRefreshing(false);
                mAdapter.replaceAll(typeList);

            } else {
                if (typeList.size() > 0) {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    mAdapter.addAll(typeList);
                } else {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

}
