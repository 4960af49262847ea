/*
 * Shows a looping banner carousel above a tabbed pager of course lists, one tab per grade.
 * initView configures the carousel, reads the saved token and asks the presenter for banners and
 * grades; results come back asynchronously through the EagleContract.View callbacks. returnBanner
 * stores bannerData and installs a fresh carousel adapter that reads it, while returnGrade builds
 * the tab titles, grade numbers and fragments and only then wires the ViewPager and TabLayout. The
 * back button finishes the activity through the clicked-view handler.
 */
package com.torletia.teacher.ui.feature.eagle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayout;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.CourseList;
import com.torletia.teacher.bean.EagleBanner;
import com.torletia.teacher.bean.EagleGrade;
import com.torletia.teacher.bean.EagleMonth;
import com.torletia.teacher.ui.fragment.CourseListFragment;
import com.torletia.teacher.ui.html5.eagle.EagleBannerActivity;

import app.media.service.AudioUtils;
import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class EagleActivity extends BaseActivity<EaglePresenter, EagleModel> implements EagleContract.View {
	    @BindView(R.id.tab_layout)
	    TabLayout tabLayout;
	    @BindView(R.id.iv_banner)
	    RollPagerView mRollPagerView;
	    @BindView(R.id.viewpager)
	   ViewPager viewpager;
	   private List<String> tabs = new ArrayList<>();
	   private List<Integer> tab_grade = new ArrayList<>();
	   CourseListFragment tabFragment;
	   private List<Fragment> fragments;
	   /**
	    * Tab counts up to this value use fixed tabs; larger counts switch the TabLayout to
	    * scrollable mode.
	    */
	   public static final int MOVABLE_COUNT = 4;
	   /**
	    * Index of the page last reported by onPageSelected; it starts at 0, matching the
	    * ViewPager's first page.
	    */
	   int currentPageIndex;
	   TextView tv;
	   /**
	    * Banner entries from the last returnBanner; the carousel click handler reads this list and
	    * each RollPagerAdapter takes it when built.
	    */
	   List<EagleBanner.BannerData> bannerData = new ArrayList<>();
	String token;

	    @Override
	    public int getLayoutId() {
	        return R.layout.activity_eagle;
	    }

	    @Override
	    public void initPresenter() {
	        mPresenter.setVM(this, mModel);
	    }

	    /**
	     * Builds one CourseListFragment per grade with "GradeName" and "grade" arguments; tabs and
	     * tab_grade are read by the same index, so the two lists must line up.
	     */
	    private void initData(List<EagleGrade.Data> data) {
	        tabs = new ArrayList<>();
	        for (int i = 0; i < data.size(); i++) {
	            tabs.add(data.get(i).getGradeName());
	        }

	        for (int i = 0; i < data.size(); i++) {
	            tab_grade.add(data.get(i).getGrade());
	        }

	        fragments = new ArrayList<>();
	        for (int i = 0; i < tab_grade.size(); i++) {
	            tabFragment = new CourseListFragment();
	            Bundle bundle = new Bundle();
	            bundle.putString("GradeName", tabs.get(i));
	            bundle.putInt("grade", tab_grade.get(i));
	            tabFragment.setArguments(bundle);
	            fragments.add(tabFragment);
	        }


	    }

	private void initViewPager() {
		// The adapter reads the fragments field whenever it is asked for pages, so initData must
		// have run before this.
		viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
		viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int i) {
				// Calls onPause on the page being left, then onResume on the new page only when
				// its fragment is attached, so a tab change acts like leaving one screen and
				// returning to another.
				fragments.get(currentPageIndex).onPause();                  // 调用切换前Fragment的onPause()
				if (fragments.get(i).isAdded()) {
					fragments.get(i).onResume();                             // 调用切换后Fragment的onResume()
				}
				// Remembered so the next selection knows which fragment to pause.
				currentPageIndex = i;
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
	}

	private class MyPagerAdapter extends FragmentPagerAdapter {
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public int getCount() {
			// Page count equals the number of grade fragments, and each page title comes from tabs
			// at the same position.
			return fragments.size();
		}
		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}
		@Override
		public CharSequence getPageTitle(int position) {
			return tabs.get(position);
		}
	}

	     private void initTabLayout(int count) {
	         // With MOVABLE_COUNT at 4, four grades give fixed, evenly spread tabs while five make
	         // the tab strip scroll.
	         tabLayout.setTabMode(count <= MOVABLE_COUNT ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
	         tabLayout.setTabTextColors(getResources().getColor(R.color.text_normal_2), getResources().getColor(R.color.main_color));
	         // setupWithViewPager takes its tabs and titles from the pager's adapter, so it needs
	         // the adapter set by initViewPager first.
	         tabLayout.setupWithViewPager(viewpager);
	         tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

				 @Override
				 public void onTabSelected(TabLayout.Tab tab) {

				 }

				 @Override
				 public void onTabUnselected(TabLayout.Tab tab) {

				 }
				 @Override
				 public void onTabReselected(TabLayout.Tab tab) {

				 }
			 });
	     }

	     @Override
	     public void initView() {
	         mRollPagerView.setAnimationDurtion(5000);
	         mRollPagerView.setHintView(null);
	         //设置图片点击事件
	         mRollPagerView.setOnItemClickListener(new OnItemClickListener() {
	             @Override
	             public void onItemClick(int position) {
	                 // Clicks before banners arrive, or with an empty list, are only logged.
	                 if (bannerData!=null&&bannerData.size()>0){
	                     String bannerUrl = bannerData.get(position).httpUrl;
	                     // When AudioUtils.isEmpty reports the link as empty the click is just
	                     // logged; otherwise the URL opens EagleBannerActivity under the "linkUrl"
	                     // extra.
	                     if (AudioUtils.isEmpty(bannerUrl)) {
	                         LogUtils.logFormat("bannerUrl-不跳转");
	                     } else {
	                         startActivity(new Intent(mContext, EagleBannerActivity.class).putExtra("linkUrl", bannerUrl));
	                     }
	                 }else {
	                     Log.e("test","数据为空，不做处理");
	                 }
	             }
	         });

			// The saved token goes only to the banner request; the grade request is sent with a
			// null argument.
			token = PrefsHelper.getString(this, "TOKEN");

			mPresenter.getBanner(token);

		    mPresenter.getGrade(null);

	     }

		private class RollPagerAdapter extends LoopPagerAdapter {
			private List<EagleBanner.BannerData> rolls = new ArrayList<>();

			public RollPagerAdapter(RollPagerView viewPager) {
				super(viewPager);
				// Holds the same list object that bannerData refers to at construction, so a later
				// returnBanner that replaces bannerData reaches the carousel only through a new
				// adapter.
				rolls = bannerData;
			}
			@Override
			public int getRealCount() {
				// A null list counts as zero banners.
				return rolls == null ? 0 : rolls.size();
			}

			@Override
			public View getView(ViewGroup container, int position) {
				ImageView view = new ImageView(container.getContext());
				view.setAdjustViewBounds(true);
				view.setScaleType(ImageView.ScaleType.FIT_XY);
				// Every banner image is requested through Glide's asDrawable(), which handles still and animated images.
				RequestBuilder<Drawable> asd = Glide.with(mContext).asDrawable();
				asd.load(rolls.get(position).imgUrl);
				asd.into(view);
				return view;
			}
		}

	     @OnClick({R.id.iv_banner, R.id.iv_back})
		 @SingleClick
	     public void onViewClicked(View view) {
	         // iv_banner clicks reach this handler but do nothing; banner taps are acted on by the
	         // carousel's item click listener instead.
	         switch (view.getId()) {
	             case R.id.iv_banner:
	                 break;
	             case R.id.iv_back:
	                 finish();
	                 break;
	         }
	     }

	     /**
	      * 获取轮播图信息
	      *
	      * @param data ，返回的数据
	      */
	     @Override
	     public void returnBanner(EagleBanner data) {
	         LogUtils.logFormat("返回轮播图数据为 = " + data);
	         this.bannerData =data.data;
			// Fewer than two banners get a play delay of 0, and two or more get 6000; the delay is
			// set before the new adapter is attached.
			if (bannerData.size()<2){

				mRollPagerView.setPlayDelay(0);
			}else {

				mRollPagerView.setPlayDelay(6000);
			}
	         // A new adapter is built for each response because RollPagerAdapter captures
	         // bannerData when it is constructed.
	         RollPagerAdapter adapter=  new RollPagerAdapter(mRollPagerView);
	         mRollPagerView.setAdapter(adapter);
	    }

	    @Override
	    public void stopLoading() {

	    }

	    @Override
	    public void showErrorTip(String msg) {

	    }

	     @Override
	     public void returnErrorTip(String data) {
	         // Only the course-list request reports errors here; the presenter's other requests
	         // just log failures.
	         DialogUtils.showConfirmDialog(mContext, data);
	     }

	    @Override
	    public void returnGrade(EagleGrade data) {
	        LogUtils.logFormat("返回的年级数据为 " + data.data.toString());
	        // The grade count is read before initData and later decides the tab mode in
	        // initTabLayout.
	        int size = data.data.size();
	        initData(data.data);
	        // Order matters: initData creates the fragments the pager adapter reads, and
	        // initTabLayout needs the adapter the pager now has.
	        initViewPager();
	        initTabLayout(size);
	    }

	    @Override
	    public void returnMonth(EagleMonth data) {

	    }



	    @Override
	    public void showLoading(String title) {

	    }

	     @Override
	     public void returnCourseList(CourseList data) {

	     }
	 }
