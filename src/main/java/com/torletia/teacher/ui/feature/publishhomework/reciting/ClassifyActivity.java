/*
 * Shows material categories as swipeable tabs, one fragment per category, and opens the poetry
 * search. On start it requests the top-level materials with superiorId 0. returnMaterial then
 * builds one title and one ClassifyFragment per item and attaches the pager and tab strip. Search
 * forwards the grade extra from this screen's own intent. An event named choose_poetry_result on
 * mRxManager closes this screen.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.MaterialBean;

import app.media.service.DialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyActivity extends BaseActivity<ClassifyPresenter, ClassifyModel> implements ClassifyContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Filled only in returnMaterial and read by position in the pager adapter; index i matches
     * mTitles[i].
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;
    private ClassifyPagerAdapter classifyPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    public void initView() {
        tv_hint.setText("按标题搜索");
        // Requests the top-level categories by sending superiorId 0.
        materialRequest(0);
        // When an event named choose_poetry_result arrives, this screen finishes.
        mRxManager.on("choose_poetry_result",(x)->onChoosePoetryResult(x));
        LogUtils.logFormat("ClassifyActivity grade:"+getIntent().getIntExtra("grade",0));
    }

    /**
     * The event payload is ignored; only its arrival matters.
     */
    private void onChoosePoetryResult(Object o)throws Throwable {
        finish();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        DialogUtils.showConfirmDialog(mContext, msg);
    }

    /**
     * Pages come straight from mFragments and titles from mTitles, so both must be filled before
     * the adapter is set.
     */
    private class ClassifyPagerAdapter extends FragmentPagerAdapter {
        public ClassifyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return mFragments.size();
        }
        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    private void materialRequest(int superiorId) {
        Map<String, Object> map = new HashMap<>();
        map.put("superiorId", superiorId);
        mPresenter.materialRequest(map);
    }

    @Override
    public void returnMaterial(BaseResponse response) {
        if (response.isSuccess()) {
            // TypeToken keeps the generic element type, so Gson builds MaterialBean objects
            // instead of plain maps.
            Type listType = new TypeToken<List<MaterialBean>>() {
            }.getType();
            // data is serialized back to JSON and parsed again, which converts it into the typed
            // list.
            List<MaterialBean> list = GsonUtils.fromJson(GsonUtils.toJson(response.data),
                    listType);
            mTitles = new String[list.size()];
            for(int i=0;i<list.size();i++){
                String name= list.get(i).getName();
                mTitles[i] = name;
                // Title i and fragment i come from the same item, which keeps tab labels aligned
                // with pages.
                mFragments.add(ClassifyFragment.getInstance(list.get(i)));
            }
            classifyPagerAdapter = new ClassifyPagerAdapter(getSupportFragmentManager());
            vp.setAdapter(classifyPagerAdapter);
            // FlycoTabLayout expects the titles array length to match the adapter's page count;
            // both are list.size() here.
            slidingTabLayout.setViewPager(vp, mTitles);
            vp.setCurrentItem(0);
        } else {
            // On failure the server's rspMsg is shown and no tabs are built.
            DialogUtils.showConfirmDialog(mContext, response.rspMsg);
        }
    }

    @OnClick({R.id.ll_back,R.id.ll_search})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_search:
                Bundle bundle  = new Bundle();
                // Passes on the grade extra from this screen's intent, or 0 when the extra is
                // absent.
                bundle.putInt("grade",getIntent().getIntExtra("grade",0));
                startActivity(ChoosePoetryActivity.class,bundle);
                break;
        }
    }
}
