/*
 * Hosts two ChineseClassFragment pages in a ViewPager under a TabLayout, with a back control that
 * closes the screen. initView fills the parallel names and fragments lists, passes both to a
 * FragmentTabAdapter and links the tabs to the pager. As a result, page index, tab index and
 * READ_TYPE all match: 0 for the first title and 1 for the second.
 */
package com.torletia.teacher.ui.feature.recite.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.base.FragmentTabAdapter;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.ui.feature.recite.fragment.ChineseClassFragment;

import java.util.ArrayList;
import java.util.List;

public class ChineseClassActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private FragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Page titles. The entry at index i must describe fragments.get(i).
     */
    private List<String> names = new ArrayList<>();
    /**
     * Pages in tab order. The page built by createListFragments(i) sits at index i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chineseclass;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views. Those
        // fields stay null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("中华吟诵");

        names.add("免费音频");
        names.add("吟诵课程");

        tabLayout.addTab(tabLayout.newTab().setText("免费音频"));
        tabLayout.addTab(tabLayout.newTab().setText("吟诵课程"));

        fragments.add(createListFragments(0));
        fragments.add(createListFragments(1));
        fragmentPagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, names);
        viewpager.setAdapter(fragmentPagerAdapter);
        // setupWithViewPager removes the tabs added above and recreates them from the adapter's
        // page titles, so keeping names and fragments in step matters more than the addTab calls.
        tabLayout.setupWithViewPager(viewpager);
    }

    /**
     * Each page is a new fragment that carries its index as the READ_TYPE argument. Arguments set
     * this way survive the FragmentManager recreating the fragment.
     */
    private Fragment createListFragments(int readType) {
        Fragment fragment = new ChineseClassFragment();
        Bundle args = new Bundle();
        args.putInt("READ_TYPE", readType);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.ll_back)
    @SingleClick
    public void onViewClicked(View view) {
        // Closing the activity is the back control's only action.
        finish();
    }
}
