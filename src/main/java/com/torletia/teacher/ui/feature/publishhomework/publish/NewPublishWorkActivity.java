/*
 * Hosts the four homework forms in a tabbed ViewPager. initView builds the tab names and the
 * fragments in two parallel lists, which FragmentTabAdapter pairs by index, so a title and its
 * form must be added at the same position. onKeyDown forwards every key to each form the fragment
 * manager currently holds, then does the normal handling.
 */
package com.torletia.teacher.ui.feature.publishhomework.publish;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.base.FragmentTabAdapter;
import com.torletia.teacher.R;
import com.torletia.teacher.ui.feature.publishhomework.fragment.ReadingWorkFragment;
import com.torletia.teacher.ui.feature.publishhomework.fragment.ReciteWorkFragment;
import com.torletia.teacher.ui.feature.publishhomework.fragment.RecitingWorkFragment;
import com.torletia.teacher.ui.feature.publishhomework.fragment.WritingWorkFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 布置作业: one tab per homework kind, in the order of the homework feedback screen. Each form gets
 * its kind as "READ_TYPE" (0 吟诵, 1 背诵, 2 朗读, 3 书写), which picks its draft and its slot.
 */
public class NewPublishWorkActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_recitetaskdetail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("布置作业");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        List<String> names = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Tab order and READ_TYPE differ: tab 0 gets type 2, tab 1 type 0, tab 2 type 1 and tab 3
        // type 3. A tab that is moved must keep its own type.
        names.add("朗读作业");
        fragments.add(withType(new ReadingWorkFragment(), 2));
        names.add("吟诵作业");
        fragments.add(withType(new RecitingWorkFragment(), 0));
        names.add("背诵作业");
        fragments.add(withType(new ReciteWorkFragment(), 1));
        names.add("书写作业");
        fragments.add(withType(new WritingWorkFragment(), 3));
        ViewPager viewpager = findViewById(R.id.viewpager);
        viewpager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, names));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewpager);
    }

    /** The back key hands on to the forms, which keep their text as a draft for the next visit. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only fragments the manager holds at that moment get the key, so forms the pager has not
        // created yet are skipped. The forms' return values are ignored, and super.onKeyDown
        // always runs afterwards.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReadingWorkFragment) {
                ((ReadingWorkFragment) fragment).onKeyDown(keyCode, event);
            } else if (fragment instanceof RecitingWorkFragment) {
                ((RecitingWorkFragment) fragment).onKeyDown(keyCode, event);
            } else if (fragment instanceof ReciteWorkFragment) {
                ((ReciteWorkFragment) fragment).onKeyDown(keyCode, event);
            } else if (fragment instanceof WritingWorkFragment) {
                ((WritingWorkFragment) fragment).onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces the fragment's arguments with a bundle that holds only READ_TYPE. It is called on
     * new fragments, before the adapter receives them.
     */
    private static Fragment withType(Fragment fragment, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("READ_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
