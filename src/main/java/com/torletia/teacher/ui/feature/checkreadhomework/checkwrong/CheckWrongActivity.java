/*
 * Shows three fragment pages in a ViewPager, with three tab labels above it that follow the
 * selected page. initView reads a token from preferences and classId, readId and bookId from the
 * launching intent, and saves bookId and readId back to preferences. It then builds one fragment
 * of each page class with those ids plus a HARD value of 1, 2 or 3. Swipes reach onPageSelected,
 * which restyles the tabs and hands pause/resume from the outgoing fragment to the incoming one.
 * Tapping a tab restyles it and calls setCurrentItem, which reaches the same listener when the
 * page actually changes. The ids must be read before the fragments are built, because each factory
 * copies the fields at the moment it is called.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong;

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
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.CheckWrong;
import com.torletia.teacher.bean.TestScoresList;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.fragment.BasisTestFragment;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.fragment.ChallengeTestFragment;
import com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.fragment.ExtremeTestFragment;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CheckWrongActivity
extends BaseActivity<CheckWrongPresenter, CheckWrongModel>
implements CheckWrongContract.View {
    private static final String TAG = "TestScoreActivity";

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
     * Position of the page last reported as selected. It starts at 0, matching the ViewPager's
     * first page, and tells onPageSelected which fragment to pause.
     */
    int currentPageIndex;

    /**
     * Pre-built page fragments. A list index equals the ViewPager position and the tab number, and
     * the adapter returns these same instances instead of creating new ones.
     */
    private List<Fragment> fragments = new ArrayList<>();
    String mToken;
    /**
     * Ids for the current class, reading and book, filled in initView and copied into every
     * fragment's arguments.
     */
    int classId;
    String readId;
    int bookId;
    /**
     * Builds the position-0 page, copying the current bookId, classId and readId into its
     * arguments with d under "HARD". Values assigned after this call do not reach the fragment.
     */
    private Fragment createFragment1(int d) {
        Fragment fragment = new BasisTestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", bookId);
        bundle.putInt("classId", classId);
        bundle.putString("readId", readId);
        bundle.putInt("HARD", d);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same argument bundle as createFragment1, for the position-1 page class.
     */
    private Fragment createFragment2(int d) {
        Fragment fragment = new ChallengeTestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", bookId);
        bundle.putInt("classId", classId);
        bundle.putString("readId", readId);
        bundle.putInt("HARD", d);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same argument bundle again, for the position-2 page class.
     */
    private Fragment createFragment3(int d) {
        Fragment fragment = new ExtremeTestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bookId", bookId);
        bundle.putInt("classId", classId);
        bundle.putString("readId", readId);
        bundle.putInt("HARD", d);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initView() {
        tvTitle.setText("错题账本");
        //在这里面获取token
        mToken = PrefsHelper.getString(mContext, "TOKEN");

        //获取从上以页面传过来的班级id
        classId = getIntent().getIntExtra("classId",0);
        //获取从上一页传过来的readId
        readId = getIntent().getStringExtra("readId");
        //获取从上一页传过来的bookId
        bookId = getIntent().getIntExtra("bookId", 0);
        android.util.Log.e(TAG,"测评分数页面: "+classId+","+readId);

        // bookId and readId are also persisted under "BOOKID" and "READID", so they can be read
        // back through PrefsHelper without this activity's intent.
        PrefsHelper.putInt2(mContext, "BOOKID",bookId);
        PrefsHelper.putString(mContext,"READID",readId);

        //创建ViewPager
        fragments.add(createFragment1(1));
        fragments.add(createFragment2(2));
        fragments.add(createFragment3(3));
        // getItem hands back the stored instance for a position. getCount is 3 here, so the pager
        // only asks for positions 0 to 2.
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
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 and 1 select the first and second tab. Any other position, which
                // with three pages can only be 2, selects the third. The selected tab gets its
                // filled drawable and white text; the other two get main_color text and their
                // alternate drawables.
                if (position==0){
                    tvType1.setBackgroundResource(R.drawable.shape_news_detail_left1);
                    tvType1.setTextColor(getResources().getColor(R.color.white));
                    tvType2.setTextColor(getResources().getColor(R.color.main_color));
                    tvType2.setBackgroundResource(R.drawable.shape_news_detail_center_thin);
                    tvType3.setTextColor(getResources().getColor(R.color.main_color));
                    tvType3.setBackgroundResource(R.drawable.shape_news_detail_right_thin);
                }else if (position == 1 ){
                    tvType2.setBackgroundResource(R.drawable.shape_news_detail_center1);
                    tvType2.setTextColor(getResources().getColor(R.color.white));
                    tvType1.setTextColor(getResources().getColor(R.color.main_color));
                    tvType1.setBackgroundResource(R.drawable.shape_news_detail_left_thin);
                    tvType3.setTextColor(getResources().getColor(R.color.main_color));
                    tvType3.setBackgroundResource(R.drawable.shape_news_detail_right_thin);
                }else {
                    tvType3.setBackgroundResource(R.drawable.shape_news_detail_right1);
                    tvType3.setTextColor(getResources().getColor(R.color.white));
                    tvType1.setTextColor(getResources().getColor(R.color.main_color));
                    tvType1.setBackgroundResource(R.drawable.shape_news_detail_left_thin);
                    tvType2.setTextColor(getResources().getColor(R.color.main_color));
                    tvType2.setBackgroundResource(R.drawable.shape_news_detail_center);
                }
                //切换页面时，手动调用切换前后 Fragment 对应的生命周期方法
                fragments.get(currentPageIndex).onPause(); // 调用切换前Fragment的onPause()
                if(fragments.get(position).isAdded()){ // 判断切换到的Fragment是否已经添加
                    fragments.get(position).onResume(); // 调用切换后Fragment的onResume()
                }

                // This is updated only after the pause call, so the next change pauses this page
                // rather than the one before it.
                currentPageIndex = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Back finishes the activity. Each tab applies the same styling as onPageSelected and then
     * moves the pager. setCurrentItem fires onPageSelected only when the page really changes, so
     * tapping the current tab restyles it without any pause/resume calls.
     */
    @OnClick({R.id.ll_back, R.id.tv_type1, R.id.tv_type2, R.id.tv_type3})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_type1:
                tvType1.setBackgroundResource(R.drawable.shape_news_detail_left1);
                tvType1.setTextColor(getResources().getColor(R.color.white));
                tvType2.setTextColor(getResources().getColor(R.color.main_color));
                tvType2.setBackgroundResource(R.drawable.shape_news_detail_center_thin);
                tvType3.setTextColor(getResources().getColor(R.color.main_color));
                tvType3.setBackgroundResource(R.drawable.shape_news_detail_right_thin);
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

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkwrong;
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
    public void returnTestScoresList(TestScoresList testScoresList) {

    }

    @Override
    public void returnCheckWrong(CheckWrong checkWrong) {

    }
}
