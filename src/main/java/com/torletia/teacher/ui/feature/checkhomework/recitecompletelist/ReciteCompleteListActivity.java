/*
 * Builds a two-page ViewPager from two parallel lists: index 0 pairs 未点评 with CommentNoFragment,
 * and index 1 pairs 已点评 with CommentOkFragment. Both fragments get the same two arguments copied
 * from the launching intent. setupWithViewPager then creates the TabLayout's tabs from the pager's
 * adapter.
 */
package com.torletia.teacher.ui.feature.checkhomework.recitecompletelist;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.base.FragmentTabAdapter;
import com.torletia.teacher.R;
import com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.fragment.CommentNoFragment;
import com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.fragment.CommentOkFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The students who completed a recitation homework ("reciteTaskId", read type "type"), in two
 * tabs: 未点评 and 已点评.
 */
public class ReciteCompleteListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_recitetaskdetail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("完成列表");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // Tab labels; their order must match the fragments list below.
        List<String> names = new ArrayList<>();
        names.add("未点评");
        names.add("已点评");
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment gets its own Bundle, built by withArguments, so they share no argument
        // object.
        fragments.add(withArguments(new CommentNoFragment()));
        fragments.add(withArguments(new CommentOkFragment()));
        ViewPager viewpager = findViewById(R.id.viewpager);
        // getSupportFragmentManager is used because the fragments belong to this activity.
        viewpager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, names));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewpager);
    }

    private Fragment withArguments(Fragment fragment) {
        Bundle bundle = new Bundle();
        // type defaults to 1 when the intent lacks it; reciteTaskId is passed as-is and may be
        // null.
        bundle.putInt("type", getIntent().getIntExtra("type", 1));
        bundle.putString("reciteTaskId", getIntent().getStringExtra("reciteTaskId"));
        fragment.setArguments(bundle);
        return fragment;
    }
}
