/*
 * Shows the teacher's class list in a pull-to-refresh, load-more list. initView reads the saved
 * token, wires the adapter and listeners, then requests page 1 through the presenter. Refresh and
 * load-more set the adapter's page-bean refresh flag and the page number before each request. The
 * result comes back through returnMyClass, and setData uses that flag to decide whether to replace
 * the list, append to it, or mark the end.
 */
package com.torletia.teacher.ui.feature.mine.myclass;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.torletia.teacher.bean.GetMyClassBean;
import com.torletia.teacher.bean.MyClass;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @title 我的班级
 */
@Deprecated
public class MyClassActivity extends BaseActivity<MyClassPresenter, MyClassModel> implements MyClassContract.View, OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "MyClassActivity";

    @BindView(R.id.ll_back)
    LinearLayout llBack;


    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;

    MyClassAdapter myClassAdapter;
    private String mToken;
    /**
     * Page to request next; it starts at 1, is reset to 1 on refresh and is incremented before
     * each load-more request.
     */
    private int currentPage = 1;

    /**
     * Initial list handed to the adapter; later rows arrive through the adapter's replaceAll and
     * addAll.
     */
    List<MyClass.Data> datas = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_myclass;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("我的班级");
        // The token saved under the "TOKEN" preference key goes into every request that getData
        // builds.
        mToken = PrefsHelper.getString(this,"TOKEN");
        myClassAdapter = new MyClassAdapter(this,datas);
        irecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        myClassAdapter = new MyClassAdapter(this,datas);
        irecyclerView.setAdapter(myClassAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);
        getData();
    }

    private void getData() {
        mPresenter.getMyClassRequest(new GetMyClassBean(mToken, currentPage, Integer.parseInt("10")));
    }

    @Override
    public void onLoadMore(View view) {
        // The flag has to be set before the request, so that setData appends the response instead
        // of replacing the list.
        myClassAdapter.getPageBean().setRefresh(false);
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        // Example: after page 1, the first load-more asks for page 2; if page 2 comes back empty,
        // the footer switches to THE_END.
        currentPage++;
        getData();
    }

    @Override
    public void onRefresh() {
        // Marking refresh makes setData replace all rows with page 1 and stop the refresh spinner.
        myClassAdapter.getPageBean().setRefresh(true);
        currentPage = 1;
        irecyclerView.setRefreshing(true);
        getData();
    }

    @OnClick({R.id.ll_back})
    @SingleClick
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void returnMyClass(MyClass myClass) {
        Log.e(TAG, "我的班级-myClass = " + myClass);
        setData(myClass);
    }

    /**
     * Chooses between replace and append by getPageBean().isRefresh(). On both paging branches
     * myClass.data must be non-null.
     */
    private void setData(MyClass myClass) {
        List<MyClass.Data> data = myClass.data;
        if (myClassAdapter.getPageBean().isRefresh()) {
            irecyclerView.setRefreshing(false);
            myClassAdapter.replaceAll(data);
        } else if (data.size() > 0) {
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            myClassAdapter.addAll(data);
        } else {
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        }
    }
}
