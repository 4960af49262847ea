/*
 * Shows how students are doing on one reading assignment, split into four pages: not started,
 * reading, finished and assessed. initView takes the read id and book name from the launching
 * intent, shows the book name and asks the presenter for the status counts. When the counts
 * arrive, returnReadStatus builds the four titles with their counts, creates one list fragment per
 * status and links the pager to the tab layout. Each fragment receives the read id and its status
 * number through its arguments.
 */
package com.torletia.teacher.ui.workmanage.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.base.FragmentTabAdapter;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.GetTaskBean;
import com.torletia.teacher.bean.ReadStatusBean;
import com.torletia.teacher.ui.fragment.ReadStatusFragment;
import com.torletia.teacher.ui.workmanage.contract.ReadStatusContract;
import com.torletia.teacher.ui.workmanage.model.ReadStatusModel;
import com.torletia.teacher.ui.workmanage.presenter.ReadStatusPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * des : 作业管理-完成情况详情界面
 */
public class ReadDetailActivity extends BaseActivity<ReadStatusPresenter, ReadStatusModel> implements
        ReadStatusContract.View {

    @BindView(R.id.vp_read_detail)
    ViewPager vp_read_detail;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.tv_book_name)
    TextView tv_book_name;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Pages of the pager, in tab order; filled in returnReadStatus.
     */
    private List<Fragment> mReadDetailFragmentList = new ArrayList<>();

    private FragmentPagerAdapter mFragmentPagerAdapter;
    //名称合集
    private List<String> names = new ArrayList<>();

    /**
     * Read id from the READID extra; it must be set before createListFragments runs, since each
     * fragment copies it into its arguments.
     */
    private String mReadId;
    private String mBookName;

    /**
     * Builds one status page: the read id goes under READID and the status number under READ_TYPE,
     * where 1 to 4 match not started, reading, finished and assessed.
     */
    private ReadStatusFragment createListFragments(int readStatus) {
        ReadStatusFragment fragment = new ReadStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("READID", mReadId);
        bundle.putInt("READ_TYPE", readStatus);
        fragment.setArguments(bundle);
        return fragment;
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
    public int getLayoutId() {
        return R.layout.activity_readdetail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        //点击返回事件。
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAfterTransition exists from API 21, where it also lets an exit transition
                // run; older systems just close the screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAfterTransition();
                } else {
                    finish();
                }
            }
        });

        mReadId = getIntent().getStringExtra("READID");
        mBookName = getIntent().getStringExtra("bookName");

        //设置当前选择书
        tv_book_name.setText(mBookName);

        // The token plus the read id form the request; the counts come back through
        // returnReadStatus, which sets up the tabs and pages.
        mPresenter.readStatusRequest(new GetTaskBean(AppApplication.getToken(), mReadId));
    }

    /**
     * 阅读状态数据回调
     */
    @Override
    public void returnReadStatus(ReadStatusBean readstatus) {
        // Assumes readstatus.data is present, since every line below reads its four counts.
        LogUtils.logFormat("返回的阅读状态数据" + readstatus.toString());

        // Titles handed to the adapter; an unstartCount of 3, for example, gives 未阅读(3). The title
        // and page lists are only appended to here, so this method expects to run once per screen.
        names.add("未阅读(" + readstatus.data.unstartCount + ")");
        names.add("在阅读(" + readstatus.data.readingCount + ")");
        names.add("已阅读(" + readstatus.data.complateCount + ")");
        names.add("已测评(" + readstatus.data.examedCount + ")");

        TabLayout.Tab unstartTab = mTabLayout.newTab();
        unstartTab.setText("未阅读(" + readstatus.data.unstartCount + ")");
        mTabLayout.addTab(unstartTab);
        TabLayout.Tab readingTab = mTabLayout.newTab();
        readingTab.setText("阅读中(" + readstatus.data.readingCount + ")");
        mTabLayout.addTab(readingTab);
        TabLayout.Tab completeTab = mTabLayout.newTab();
        completeTab.setText("阅读完(" + readstatus.data.complateCount + ")");
        mTabLayout.addTab(completeTab);
        TabLayout.Tab examedTab = mTabLayout.newTab();
        examedTab.setText("已测评(" + readstatus.data.examedCount + ")");
        mTabLayout.addTab(examedTab);


        // Status numbers 1 to 4 follow the title order above, so page index i shows status i + 1.
        mReadDetailFragmentList.add(createListFragments(1));
        mReadDetailFragmentList.add(createListFragments(2));
        mReadDetailFragmentList.add(createListFragments(3));
        mReadDetailFragmentList.add(createListFragments(4));


        mFragmentPagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), mReadDetailFragmentList, names);
        vp_read_detail.setAdapter(mFragmentPagerAdapter);
        // Links pager and tabs so that swiping and tab taps stay in step.
        mTabLayout.setupWithViewPager(vp_read_detail);
    }
}
