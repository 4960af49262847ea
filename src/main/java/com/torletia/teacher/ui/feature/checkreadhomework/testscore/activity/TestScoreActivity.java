/*
 * Shows evaluation scores as three ViewPager pages: a basis test, a challenge test and an extreme
 * test. initView reads classId, readId and bookId from the launching intent and also saves bookId
 * and readId to preferences. It then builds the three fragments with hard values 1, 2 and 3 and
 * the same ids. Tapping a tab and swiping a page both restyle the three tab labels so the chosen
 * one is filled. Swiping also calls onPause on the old fragment and onResume on the new one. The
 * TestScoreContract.View callbacks here all have empty bodies.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.testscore.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.ReviewScore;
import com.torletia.teacher.bean.TestScoresList;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.TestScoreContract;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.TestScoreModel;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.TestScorePresenter;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.fragment.BasisTestFragment;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.fragment.ChallengeTestFragment;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.fragment.ExtremeTestFragment;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试分数
 * 该页面已经废弃
 */
@Deprecated
public class TestScoreActivity extends BaseActivity<TestScorePresenter, TestScoreModel> implements TestScoreContract.View {


    /**
     * Filled from preferences under "TOKEN" in initView.
     */
    String mToken;
    /**
     * The list index equals the ViewPager page index: 0 is the basis test (hard 1), 1 is the
     * challenge test (hard 2), and 2 is the extreme test (hard 3). The pager adapter and
     * onPageSelected both index into this list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    //当前页面
    int currentPageIndex;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * These ids are copied from the intent in initView, and the createFragment methods read them
     * when building each bundle.
     */
    int classId;
    String readId;
    private static final String TAG = "TestScoreActivity";
    int bookId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_testscore;
    }


    /**
     * 创建Fragment对象
     */
    private Fragment createFragment1(int hard) {
        // The three factory methods differ only in the fragment class they create. Each bundle
        // carries the keys bookId, classId, readId and HARD.
        Fragment fragment1 = new BasisTestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", bookId);
        bundle.putInt("classId", classId);
        bundle.putString("readId", readId);
        bundle.putInt("HARD", hard);
        fragment1.setArguments(bundle);
        return fragment1;
    }

    /**
     * 创建Fragment对象
     */
    private Fragment createFragment2(int hard) {
        Fragment fragment1 = new ChallengeTestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", bookId);
        bundle.putInt("classId", classId);
        bundle.putString("readId", readId);
        bundle.putInt("HARD", hard);
        fragment1.setArguments(bundle);
        return fragment1;
    }

    /**
     * 创建Fragment对象
     */
    private Fragment createFragment3(int hard) {
        Fragment fragment1 = new ExtremeTestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", bookId);
        bundle.putInt("classId", classId);
        bundle.putString("readId", readId);
        bundle.putInt("HARD", hard);
        fragment1.setArguments(bundle);
        return fragment1;
    }


    /**
     * Left empty, so no presenter setup happens in this activity.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        tvTitle.setText("测评分数");
        mToken = PrefsHelper.getString(mContext, "TOKEN");
        // A missing int extra comes back as 0, and a missing readId comes back as null. Both then
        // go into the preferences and the fragment bundles as they are.
        classId = getIntent().getIntExtra("classId", 0);
        readId = getIntent().getStringExtra("readId");
        bookId = getIntent().getIntExtra("bookId", 0);
        Log.e(TAG, "测评分数页面: " + classId+","+readId);
        // bookId and readId are also written to preferences under BOOKID and READID.
        PrefsHelper.putInt2(mContext, "BOOKID", bookId);
        PrefsHelper.putString2(mContext, "READID", readId);
        // This must run after the intent reads above, because each bundle copies the field values
        // current at this point.
        fragments.add(createFragment1(1));
        fragments.add(createFragment2(2));
        fragments.add(createFragment3(3));

        // getItem returns the same stored instances every time, and getCount is always 3 here.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

        };
        //设置给viewpager
        viewpager.setAdapter(adapter);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 fills the left tab and outlines the other two, and position 1 fills
                // the middle tab. Every other position, in practice 2, falls into the else branch
                // and fills the right tab.
                if (position == 0) {
                    tvType1.setBackgroundResource(R.drawable.shape_news_detail_left1);
                    tvType1.setTextColor(getResources().getColor(R.color.white));
                    tvType2.setTextColor(getResources().getColor(R.color.main_color));
                    tvType2.setBackgroundResource(R.drawable.shape_news_detail_center_thin);
                    tvType3.setTextColor(getResources().getColor(R.color.main_color));
                    tvType3.setBackgroundResource(R.drawable.shape_news_detail_right_thin);
                } else if (position == 1) {
                    tvType2.setBackgroundResource(R.drawable.shape_news_detail_center1);
                    tvType2.setTextColor(getResources().getColor(R.color.white));
                    tvType1.setTextColor(getResources().getColor(R.color.main_color));
                    tvType1.setBackgroundResource(R.drawable.shape_news_detail_left_thin);
                    tvType3.setTextColor(getResources().getColor(R.color.main_color));
                    tvType3.setBackgroundResource(R.drawable.shape_news_detail_right_thin);
                } else {
                    tvType3.setBackgroundResource(R.drawable.shape_news_detail_right1);
                    tvType3.setTextColor(getResources().getColor(R.color.white));
                    tvType1.setTextColor(getResources().getColor(R.color.main_color));
                    tvType1.setBackgroundResource(R.drawable.shape_news_detail_left_thin);
                    tvType2.setTextColor(getResources().getColor(R.color.main_color));
                    tvType2.setBackgroundResource(R.drawable.shape_news_detail_center);
                }
                // currentPageIndex still holds the previous page here, so it is updated only at
                // the end. Example: a swipe from 0 to 2 pauses fragment 0, resumes fragment 2 if
                // it is attached, and then stores 2.
                fragments.get(currentPageIndex).onPause(); // 调用切换前Fargment的onPause()
                // The pager may not have attached a fragment yet, so onResume is only called on
                // fragments it has already added.
                if (fragments.get(position).isAdded()) {
                    fragments.get(position).onResume(); // 调用切换后Fargment的onResume()
                }
                currentPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Each tab click applies the same styling as onPageSelected and then moves the pager. Moving
     * to a new page also fires onPageSelected, while tapping the tab already shown only restyles
     * the labels.
     */
    @OnClick({R.id.ll_back, R.id.tv_type1, R.id.tv_type2, R.id.tv_type3})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // The back area closes the activity and does no other cleanup here.
                finish();
                break;

            case R.id.tv_type1:

                tvType1.setBackgroundResource(R.drawable.shape_news_detail_left1);
                tvType1.setTextColor(getResources().getColor(R.color.white));

                tvType2.setTextColor(getResources().getColor(R.color.main_color));
                tvType2.setBackgroundResource(R.drawable.shape_news_detail_center_thin);

                tvType3.setTextColor(getResources().getColor(R.color.main_color));
                tvType3.setBackgroundResource(R.drawable.shape_news_detail_right_thin);

                // setCurrentItem uses the default smooth scroll, and the page listener handles the
                // fragment pause and resume.
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_type2:
                tvType2.setBackgroundResource(R.drawable.shape_news_detail_center1);
                tvType2.setTextColor(getResources().getColor(R.color.white));
                tvType1.setTextColor(getResources().getColor(R.color.main_color));
                tvType1.setBackgroundResource(R.drawable.shape_news_detail_left_thin);
                tvType3.setTextColor(getResources().getColor(R.color.main_color));
                tvType3.setBackgroundResource(R.drawable.shape_news_detail_right_thin);
                viewpager.setCurrentItem(1);
                break;
            case R.id.tv_type3:
                tvType3.setBackgroundResource(R.drawable.shape_news_detail_right1);
                tvType3.setTextColor(getResources().getColor(R.color.white));
                tvType1.setTextColor(getResources().getColor(R.color.main_color));
                tvType1.setBackgroundResource(R.drawable.shape_news_detail_left_thin);
                tvType2.setTextColor(getResources().getColor(R.color.main_color));
                tvType2.setBackgroundResource(R.drawable.shape_news_detail_center);
                viewpager.setCurrentItem(2);
                break;


        }
    }

    /**
     * The loading and error callbacks are empty, so a request started by this screen would show
     * neither progress nor an error tip.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * The result callbacks are empty too, so any data the presenter delivers to this activity is
     * ignored.
     */
    @Override
    public void returnTestScoresList(TestScoresList data) {

    }

    @Override
    public void returnReviewScore(ReviewScore data) {

    }

    @Override
    public void returnShareSuccess(BaseResponse data) {

    }

}
