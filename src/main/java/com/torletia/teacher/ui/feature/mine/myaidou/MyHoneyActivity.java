/*
 * Shows the user's record list with pull-to-refresh and paging. initView reads the count passed in
 * the intent and the stored token, wires the adapter and both listeners, then requests page 1.
 * Each request goes through getData to the presenter, which calls back returnMyAidouList or
 * showErrorTip. Only the first response chooses between the empty placeholder and the list. Later
 * responses go to setData, which replaces or appends rows according to the refresh flag set by
 * onRefresh and onLoadMore.
 */
package com.torletia.teacher.ui.feature.mine.myaidou;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.GetAiDouBean;
import com.torletia.teacher.bean.MyAidouBean;
import com.torletia.teacher.ui.html5.AidouRuleActivity;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class MyHoneyActivity extends BaseActivity<MyAidouPresenter, MyAidouModel> implements MyAidouContract.View, OnRefreshListener, OnLoadMoreListener {


    private static final String TAG = "MyHoneyActivity";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;
    @BindView(R.id.tv_aidou_num)
    TextView tvAidouNum;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * A 1-based page number sent with each request. onLoadMore raises it before asking, and a
     * failed load-more lowers it again, never below 1.
     */
    private int currentPage = 1;
    private String mToken;
    private MyAiDouAdapter myAiDouAdapter;
    /**
     * Handed to the adapter when it is built; after that, rows change only through the adapter's
     * replaceAll and addAll.
     */
    List<MyAidouBean.MyAidou> datas = new ArrayList<>();
    /**
     * Stays true until the first response arrives, and only that response decides whether the
     * placeholder or the list is visible.
     */
    boolean isFirstLoad = true;


    @Override
    public int getLayoutId() {
        return R.layout.activity_myaidou;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("我的蜂蜜");
        tvToolbarRight.setText("蜂蜜规则");
        Intent intent = getIntent();
        String aiDouNum = intent.getStringExtra("aiDouNum");
        // The extra is optional; without it, the count view keeps the text from its layout.
        if (aiDouNum != null) tvAidouNum.setText(aiDouNum);


        mToken = PrefsHelper.getString(mContext, "TOKEN");

        irecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        myAiDouAdapter = new MyAiDouAdapter(this, datas);
        irecyclerView.setAdapter(myAiDouAdapter);

        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);

        getData();

    }

    private void getData() {
        // Each request carries the saved token, the current page and a page size of 10. For
        // example, the third load-more asks for page 4.
        mPresenter.myAidouListRequest(new GetAiDouBean(mToken, currentPage, Integer.parseInt("10")));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the click handler once the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * A failed refresh stops the spinner; a failed load-more hides the footer and gives back the
     * page it asked for.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
        if (myAiDouAdapter.getPageBean().isRefresh()) {
            irecyclerView.setRefreshing(false);
        } else {
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            // For example, if a load-more from page 2 to page 3 fails, currentPage goes back to 2,
            // and the next load-more asks for page 3 again.
            if (currentPage > 1) {
                currentPage--;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Runs before getData, so the page state is in place when setData reads getPageBean().isRefresh()
        // on the response.
        myAiDouAdapter.getPageBean().setRefresh(true);
        currentPage = 1;
        irecyclerView.setRefreshing(true);
        getData();
    }

    @Override
    public void onLoadMore(View view) {
        // The refresh flag is cleared before the request so that setData appends the answer. The
        // page is raised first so that getData asks for the next page, for example 2 after 1.
        myAiDouAdapter.getPageBean().setRefresh(false);
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        currentPage++;
        getData();
    }

    @OnClick({R.id.ll_back, R.id.tv_toolbar_right})
    @SingleClick
    public void onViewClicked(View view) {
        // The back item closes the screen, and the right toolbar text opens the rules page.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_toolbar_right:
                //蜂蜜规则
                startActivity(AidouRuleActivity.class);
                break;
        }
    }

    private void setData(MyAidouBean myAidouBean) {

        List<MyAidouBean.MyAidou> data = myAidouBean.data;

        // When isRefresh() holds, the whole list is replaced. Otherwise a non-empty page is appended, and
        // an empty page sets the footer to THE_END.
        if (myAiDouAdapter.getPageBean().isRefresh()) {
            irecyclerView.setRefreshing(false);
            myAiDouAdapter.replaceAll(data);
        } else {
            if (data.size() > 0) {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                myAiDouAdapter.addAll(data);
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void returnMyAidouList(MyAidouBean myAidouBean) {
        Log.e(TAG, "我的蜂蜜-myAidouBean = " + myAidouBean);
        if (isFirstLoad) {
            // The flag is cleared at once, so later refreshes and pages skip this visibility
            // choice.
            isFirstLoad = false;
            //显示界面
            if (myAidouBean.data.size() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                irecyclerView.setVisibility(View.GONE);
            } else {
                rlEmpty.setVisibility(View.GONE);
                irecyclerView.setVisibility(View.VISIBLE);
                // Only a non-empty first page reaches setData; an empty one leaves the adapter as
                // it was.
                setData(myAidouBean);
            }
        } else {
            setData(myAidouBean);
        }
    }
}
