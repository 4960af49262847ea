/*
 * Hosts the reading-time screen. initView sets the title, adds day, week and month tabs, and
 * creates one ReadLengthFragment per period. A ViewPager linked to the TabLayout pages between
 * those fragments. Each fragment learns its period only from the READ_TYPE argument, and the back
 * row finishes the activity.
 */
package com.torletia.teacher.ui.feature.readlength;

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

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ReadLengthActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private FragmentPagerAdapter fragmentPagerAdapter;

    /**
     * Page titles, filled in initView in the same order as fragments, so index 0 is the day page
     * in both lists.
     */
    private List<String> names = new ArrayList();

    private List<Fragment> fragments = new ArrayList();

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Packs the period code into the arguments under READ_TYPE, which ReadLengthFragment reads in
     * initView. 1 is day, 2 week and 3 month, matching the tab order below.
     */
    private Fragment createFragments(int type) {
        ReadLengthFragment readLengthFragment = new ReadLengthFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", type);
        readLengthFragment.setArguments(bundle);
        return readLengthFragment;
    }

    @Override
    public void initView() {
        this.tvTitle.setText("阅读时长");
        this.names.add("日");
        this.names.add("周");
        this.names.add("月");
        TabLayout tabLayout2 = this.tabLayout;
        TabLayout.Tab tab1 = tabLayout2.newTab();
        tab1.setText("日");
        tabLayout2.addTab(tab1);
        TabLayout tabLayout3 = this.tabLayout;
        TabLayout.Tab tab2 = tabLayout3.newTab();
        tab2.setText("周");
        tabLayout3.addTab(tab2);
        TabLayout tabLayout4 = this.tabLayout;
        TabLayout.Tab tab3 = tabLayout4.newTab();
        tab3.setText("月");
        tabLayout4.addTab(tab3);
        this.fragments.add(createFragments(1));
        this.fragments.add(createFragments(2));
        this.fragments.add(createFragments(3));
        // Built only after both lists hold their three entries in matching order.
        this.fragmentPagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), this.fragments, this.names);
        this.viewpager.setAdapter(this.fragmentPagerAdapter);
        // Links tab selection and page swipes so each follows the other.
        this.tabLayout.setupWithViewPager(this.viewpager);
    }

    @Override
    public void initPresenter() {
    }

    // Repeated fast clicks are filtered by SingleClickAspect.
    @OnClick({R.id.ll_back})
    @SingleClick
    public void onViewClicked(View view) {
        // Closes the screen along with the pager's fragments.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_readlength;
    }
}
