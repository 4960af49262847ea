/*
 * Shows the details of one item chosen by the "eagleId" intent extra. initView reads the saved
 * token, asks the presenter for the details and restyles three tab labels as the ViewPager changes
 * page. returnEagleDetail then fills the header views and saves the cover URL and book name to
 * preferences. It also builds the design, PPT and sound pages and only then gives the pager its
 * adapter, so the pager has no pages until that response arrives. Tab clicks and page changes
 * share one index order: 0 design, 1 PPT, 2 sound.
 */
package com.torletia.teacher.ui.feature.eagle.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.EagleDetail;
import com.torletia.teacher.bean.EagleDetailBean;
import com.torletia.teacher.ui.adapter.EagleSoundAdapter;
import com.torletia.teacher.ui.feature.eagle.detail.design.DesignUrlFragment;
import com.torletia.teacher.ui.feature.eagle.detail.ppt.PptUrlFragment;
import com.torletia.teacher.ui.fragment.SoundFragment;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class EagleDetailActivity extends BaseActivity<EagleDetailPresenter, EagleDetailModel> implements EagleDetailContract.View
{

	private FragmentPagerAdapter fragmentPagerAdapter;
	/**
	 * Pager pages in tab order; returnEagleDetail appends them and the adapter reads this list
	 * directly.
	 */
	private List<Fragment>   fragments = new ArrayList<>();
	@BindView( R.id.viewpager )
	ViewPager  viewpager;
	@BindView( R.id.iv_cover )
	ImageView  ivCover;
	@BindView( R.id.tv_bookName )
	TextView   tvBookName;
	@BindView( R.id.tv_author )
	TextView   tvAuthor;
	@BindView( R.id.tv_publisher )
	TextView   tvPublisher;
	@BindView( R.id.tv_isbn )
	TextView   tvIsbn;
	@BindView( R.id.tv_title )
	TextView   tvTitle;
	@BindView( R.id.ll_book )
	LinearLayout  llBook;
	@BindView( R.id.tv_design )
	TextView      tvDesign;
	@BindView( R.id.tv_ppt )
	TextView      tvPpt;
	@BindView( R.id.tv_sound )
	TextView      tvSound;
	/**
	 * Filled from the response before createSoundFragment copies it into the sound page's
	 * arguments.
	 */
	private String introduction;
	String token;
	int eagleId;
	/**
	 * The three download fields must be set before createDesignFragment and createPptUrlFragment
	 * run, because both copy these fields into their arguments.
	 */
	String downloadUrl;
	String downloadName;
	String downloadTitle;
	String coverUrl;
	private String designUrl;
	private String pptUrl;


	@Override
	public void initPresenter ()
	{
		// Hands this view and the model to the presenter, which later uses them as mView and
		// mModel when the detail request completes.
		mPresenter.setVM( this , mModel );
	}

	@Override
	public void initView ()
	{
		token = PrefsHelper.getString( this , "TOKEN" );
		// Falls back to -1 when the extra is missing, and that value is still sent in the request.
		eagleId = getIntent().getIntExtra( "eagleId" , -1 );
		getData();

		viewpager.addOnPageChangeListener( new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled ( int position , float positionOffset , int positionOffsetPixels )
			{

			}

			@Override
			public void onPageSelected ( int position )
			{
				// The selected tab gets white text and its own background, and the other two get
				// main_color text; position 0 highlights design.
				if( position == 0 )
				{
					tvDesign.setBackgroundResource( R.drawable.bg_shape_left );

					tvDesign.setTextColor( getResources().getColor( R.color.white ) );
					tvPpt.setBackgroundResource( R.drawable.bg_shape_center );

					tvPpt.setTextColor( getResources().getColor( R.color.main_color ) );
					tvSound.setBackgroundDrawable( null );

					tvSound.setTextColor( getResources().getColor( R.color.main_color ) );
					tvSound.setBackgroundResource( R.drawable.bg_shape_right );
				} else if( position == 1 )
				{
					tvSound.setBackgroundResource( R.drawable.bg_shape_right );

					tvSound.setTextColor( getResources().getColor( R.color.main_color ) );
					tvPpt.setBackgroundResource( R.drawable.bg_shape_center1 );

					tvPpt.setTextColor( getResources().getColor( R.color.white ) );
					tvDesign.setBackgroundDrawable( null );

					tvDesign.setTextColor( getResources().getColor( R.color.main_color ) );

					tvDesign.setBackgroundResource( R.drawable.bg_shape_left1 );
				} else if( position == 2 )
				{
					tvSound.setBackgroundResource( R.drawable.bg_shape_right1 );

					tvSound.setTextColor( getResources().getColor( R.color.white ) );
					tvPpt.setBackgroundResource( R.drawable.bg_shape_center );

					tvPpt.setTextColor( getResources().getColor( R.color.main_color ) );
					tvDesign.setBackgroundDrawable( null );

					tvDesign.setTextColor( getResources().getColor( R.color.main_color ) );

					tvDesign.setBackgroundResource( R.drawable.bg_shape_left1 );
				}
			}

			@Override
			public void onPageScrollStateChanged ( int state )
			{

			}
		} );

	}



	private void getData ()
	{
		// The request bean carries the saved token and the item id read in initView.
		mPresenter.getEagleDetail( new EagleDetailBean( token , eagleId ) );
	}


	@Override
	protected void onDestroy ()
	{
		super.onDestroy();
		// selection is a static field on EagleSoundAdapter, so it outlives this activity;
		// resetting it to -1 keeps the value from carrying over to the next time this screen
		// opens.
		EagleSoundAdapter.selection = -1;
	}

	@Override
	protected void onResume ()
	{
		super.onResume();
	}

	@Override
	public int getLayoutId ()
	{
		return R.layout.activity_eagledetail;
	}


	/**
	 * Each tab id maps to the pager index of its page in fragments, so changing the page order
	 * means changing these cases and onPageSelected together.
	 */
	@OnClick( { R.id.tv_design , R.id.tv_ppt , R.id.tv_sound , R.id.img_back} )
	@SingleClick
	public void onViewClicked ( View view )
	{
		switch( view.getId() )
		{
			case R.id.img_back:
				finish();
				break;
			case R.id.tv_design:
				viewpager.setCurrentItem( 0 );
				break;
			case R.id.tv_ppt:
				viewpager.setCurrentItem( 1 );
				break;
			case R.id.tv_sound:
				viewpager.setCurrentItem( 2 );
				break;
			default:
				break;
		}
	}

	@Override
	public void returnEagleDetail ( EagleDetail eagleDetail )
	{
		LogUtils.logFormat( "课程详情列表 = " + eagleDetail );
		// The introduction and URL fields are read from bookDetail first, because the create
		// methods below copy them out of the fields rather than from the response.
		introduction = eagleDetail.data.bookDetail.getIntroduction();
		tvTitle.setText( eagleDetail.data.bookDetail.getBookName() );
		// The cover path from the response is relative, so it is joined to a fixed base prefix.
		// The full URL is kept in preferences under EAGLE_HEADER.
		coverUrl = "https://cdn.example/" + eagleDetail.data.bookDetail.getCoverUrl();
		PrefsHelper.putString( this , "EAGLE_HEADER" , coverUrl );
		GlideImageLoader.display( ivCover , "https://cdn.example/" + eagleDetail.data.bookDetail.getCoverUrl() , R.drawable.icon_default );
		tvBookName.setText( eagleDetail.data.bookDetail.getBookName() );
		PrefsHelper.putString( this , "EAGLE_BOOKNAME" , eagleDetail.data.bookDetail.getBookName() );
		tvAuthor.setText( eagleDetail.data.bookDetail.getAuthor() );
		tvPublisher.setText( eagleDetail.data.bookDetail.getPublisher() );
		// The ISBN is shown with an "ISBN: " label in front.
		tvIsbn.setText( "ISBN: " + eagleDetail.data.bookDetail.getIsbn() );
		designUrl = eagleDetail.data.bookDetail.getDesignUrl();
		pptUrl = eagleDetail.data.bookDetail.getPptUrl();
		downloadUrl = eagleDetail.data.bookDetail.getDownloadUrl();
		downloadName = eagleDetail.data.bookDetail.getDownloadName();
		downloadTitle = eagleDetail.data.bookDetail.getDownloadTitle();
		// Adding the pages in this order gives indexes 0, 1 and 2, which match the tab cases in
		// onViewClicked and onPageSelected.
		this.fragments.add( createDesignFragment( designUrl ) );
		this.fragments.add( createPptUrlFragment( pptUrl ) );
		this.fragments.add( createSoundFragment( eagleId ) );
		// getCount and getItem read the fragments list, so after the three adds the pager shows
		// three pages.
		FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter( getSupportFragmentManager() )
		{
			@Override
			public int getCount ()
			{
				return fragments.size();
			}

			@Override
			public Fragment getItem ( int position )
			{
				return fragments.get( position );
			}
		};
		// The adapter is attached here rather than in initView, so tab clicks before the response
		// arrive have no pages to switch to.
		EagleDetailActivity.this.viewpager.setAdapter( pagerAdapter );
	}

	private Fragment createSoundFragment ( int eagleId )
	{
		Fragment eagleSoundFragment = new SoundFragment();
		Bundle arguments = new Bundle();
		// The int id is boxed and stored as a Serializable; it travels with the introduction read
		// earlier from the response.
		arguments.putSerializable( "eagleId" , eagleId );
		arguments.putString( "introduction" , introduction );
		eagleSoundFragment.setArguments( arguments );
		return eagleSoundFragment;
	}

	private Fragment createPptUrlFragment ( String pptUrl )
	{
		// Gets the PPT URL plus the three download values that are shared with the design page.
		Fragment designUrlFragment = new PptUrlFragment();
		Bundle arguments = new Bundle();
		arguments.putString( "pptUrl" , pptUrl );
		arguments.putString( "downloadName" , downloadName );
		arguments.putString( "downloadTitle" , downloadTitle );
		arguments.putString( "downloadUrl" , downloadUrl );
		designUrlFragment.setArguments( arguments );
		return designUrlFragment;
	}

	private Fragment createDesignFragment ( String designUrl )
	{
		// Gets the design URL and the same three download values as the PPT page.
		Fragment designFragment = new DesignUrlFragment();
		Bundle arguments = new Bundle();
		arguments.putString( "designUrl" , designUrl );
		arguments.putString( "downloadName" , downloadName );
		arguments.putString( "downloadTitle" , downloadTitle );
		arguments.putString( "downloadUrl" , downloadUrl );
		designFragment.setArguments( arguments );
		return designFragment;
	}

	@Override
	public void returnPlayCount ( BaseResponse baseResponse )
	{

	}

	@Override
	public void showLoading ( String title )
	{

	}

	@Override
	public void stopLoading ()
	{

	}

	@Override
	public void showErrorTip ( String msg )
	{

	}
}
