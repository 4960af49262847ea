/*
 * Shows one homework-detail screen as three swipeable pages with matching tabs, and each page is a
 * fragment given the same task id. initView reads that id from the launching Intent, then builds
 * the tab titles and the fragments in the same order and gives both lists to a FragmentTabAdapter
 * set on the ViewPager. The back row finishes this Activity.
 */
package com.torletia.teacher.ui.feature.checkhomework.homeworkdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.base.FragmentTabAdapter;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.ui.feature.checkhomework.fragment.AloudHomeworkFragment;
import com.torletia.teacher.ui.feature.checkhomework.fragment.ReciteHomeworkFragment;
import com.torletia.teacher.ui.feature.checkhomework.fragment.ReciteReadHomeworkFragment;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 背诵任务详情
 */
public class ReciteTaskDetailActivity extends BaseActivity{


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Page titles, where index i must describe fragments.get(i), since both lists are handed to
     * the adapter together.
     */
    private List<String> names = new ArrayList<>();
    private FragmentPagerAdapter fragmentPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    String mToken;
    String reciteTaskId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recitetaskdetail;
    }

    @Override
    public void initView() {
        tvTitle.setText("语文作业详情");
        mToken = PrefsHelper.getString(mContext, "TOKEN");
        // This must run before the createFragment calls below, because they copy this field into
        // each fragment's arguments and would copy null if it were read later, as they also do
        // when the Intent has no "id" extra.
        reciteTaskId = getIntent().getStringExtra("id");

        //添加页签
        names.add("朗读作业");
        names.add("背诵作业");
        names.add("吟诵作业");
        tabLayout.addTab(tabLayout.newTab().setText("朗读作业"));
        tabLayout.addTab(tabLayout.newTab().setText("背诵作业"));
        tabLayout.addTab(tabLayout.newTab().setText("吟诵作业"));

        //创建对应的Fragment
        fragments.add(createFragment(1));
        // The three pages receive READ_TYPE 1, 2 and 3 in tab order: reading aloud gets 1,
        // recitation gets 2 and chanting gets 3.
        fragments.add(createFragment2(2));
        fragments.add(createFragment3(3));

        // The adapter receives fragments and names together, so the two lists must keep the same
        // length and order (three each here); setupWithViewPager then links tab selection to page
        // swipes.
        fragmentPagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, names);
        viewpager.setAdapter(fragmentPagerAdapter);
        tabLayout.setupWithViewPager(viewpager);
    }

    /**
     * Builds the read-aloud page. Its argument Bundle carries READ_TYPE (1 from initView) and the
     * task id, and fragment arguments are kept when the system re-creates the fragment.
     */
    private Fragment createFragment(int index) {
        Fragment f = new AloudHomeworkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", index);
        bundle.putString("reciteTaskId", reciteTaskId);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Builds the recitation page with the same two arguments; initView passes READ_TYPE 2.
     */
    private Fragment createFragment2(int index) {
        Fragment f = new ReciteHomeworkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", index);
        bundle.putString("reciteTaskId", reciteTaskId);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Builds the chanting page with the same two arguments; initView passes READ_TYPE 3.
     */
    private Fragment createFragment3(int index) {
        Fragment f = new ReciteReadHomeworkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", index);
        bundle.putString("reciteTaskId", reciteTaskId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void initPresenter() {

    }



    @SingleClick
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        finish();
    }
}
