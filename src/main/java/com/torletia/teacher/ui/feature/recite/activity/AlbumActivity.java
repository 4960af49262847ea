/*
 * Shows one album. A header holding the title, presenter name, cover image and play count is
 * filled from intent extras that launch puts in. Below it is a two-page ViewPager: page 0 holds an
 * IntroduceFragment with the description, and page 1 holds a ShowFragment with the album id and
 * cover url. Two tab text views and a page-change listener keep the tab styling in step with the
 * visible page, whether the user swipes or taps a tab. Each onResume asks AlbumPresenter for the
 * hot list with the stored token, and the reply is only logged.
 */
package com.torletia.teacher.ui.feature.recite.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.ChineseClass;
import com.torletia.teacher.bean.ChineseClassBean;
import com.torletia.teacher.bean.SinologyInfo;
import com.torletia.teacher.ui.feature.recite.fragment.IntroduceFragment;
import com.torletia.teacher.ui.feature.recite.fragment.ShowFragment;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity<AlbumPresenter, AlbumModel> implements AlbumContract.View {
    private static final String TAG = "AlbumActivity";
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_show)
    TextView tvShow;
    /**
     * Read from preferences under "TOKEN" in initView, then sent in the request made on every
     * onResume.
     */
    private String mToken;
    private List<String> names = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * These fields are filled in initView from extras that only the two-argument launch puts in.
     * After the one-argument launch the strings are null and sinologyId is 0.
     */
    String play_count;
    String introduce;
    String title;
    String actorName;
    String url;
    int sinologyId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mToken = PrefsHelper.getString(this, "TOKEN");
        sinologyId = getIntent().getIntExtra("sinologyId", 0);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        actorName = getIntent().getStringExtra("actorName");
        // The play count travels under the key "tv_num1", which must match the key used in launch.
        play_count = getIntent().getStringExtra("tv_num1");
        introduce = getIntent().getStringExtra("introduce");
        Log.e(TAG, "introduce = " + introduce);
        Log.e(TAG, "sinologyId = " + sinologyId);
        tvTitle.setText(title);
        // Java string concatenation turns a null actorName into the text "null" after the label.
        tvContent.setText("主播: " + actorName);
        Glide.with(this).load(url).into(ivIcon);
        tvNum.setText("播放: " + play_count);
        // The order of adding sets the page indices: 0 is the introduction and 1 is the show page.
        // onPageSelected and onViewClicked both depend on that order.
        fragments.add(createFragment(introduce));
        // The two-argument overload is used so that the ShowFragment receives the cover url along
        // with the id.
        fragments.add(createFragment(sinologyId, url));
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewpager.setAdapter(mAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets the filled drawable (the left1 or right1 shape) and white
                // text, and the other tab gets the outline shape and main_color text. The null
                // background is replaced at once by setBackgroundResource.
                if (position == 0) {
                    tvIntroduce.setBackgroundResource(R.drawable.shape_news_detail_left1);
                    tvIntroduce.setTextColor(getResources().getColor(R.color.white));
                    tvShow.setBackgroundDrawable(null);
                    tvShow.setTextColor(getResources().getColor(R.color.main_color));
                    tvShow.setBackgroundResource(R.drawable.shape_news_detail_right);
                } else if (position == 1) {
                    tvShow.setBackgroundResource(R.drawable.shape_news_detail_right1);
                    tvShow.setTextColor(getResources().getColor(R.color.white));
                    tvIntroduce.setBackgroundDrawable(null);
                    tvIntroduce.setTextColor(getResources().getColor(R.color.main_color));
                    tvIntroduce.setBackgroundResource(R.drawable.shape_news_detail_left);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The screen opens on the show page. The listener is attached before this call, so the
        // change from page 0 to 1 reaches onPageSelected and styles tvShow as selected.
        viewpager.setCurrentItem(1);
    }

    /**
     * Wraps the description in a Bundle under "introduce", the key IntroduceFragment's arguments
     * carry it in.
     */
    private Fragment createFragment(String introduce) {
        Fragment fragment = new IntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("introduce", introduce);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including a return from another screen, so the request
        // repeats each time. Its result reaches returnChineseList, which only logs it.
        mPresenter.hotSinologyRequest(new ChineseClassBean(mToken));
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {
        // Both presenter callbacks, success and error, end here, which dismisses the shared
        // LoadingDialog. showErrorTip and showLoading do nothing.
        LoadingDialog.dismiss();
    }

    @Override
    public void returnSinologyInfo(SinologyInfo sinologyInfo) {
        Log.e(TAG, "Album_sinologyInfo = " + sinologyInfo);
    }

    @Override
    public void returnChineseList(ChineseClass chineseClass) {
        Log.e(TAG, "Album_hotSinologyList = " + chineseClass);
    }

    /**
     * Puts no extras, so initView falls back to a sinologyId of 0 and null texts.
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, AlbumActivity.class);
        mContext.startActivity(intent);
    }
    public static void launch(Context mContext, ChineseClass.ChineseClassData chineseClass) {
        Intent intent = new Intent(mContext, AlbumActivity.class);
        // These keys must match the ones read in initView. The view count goes under "tv_num1".
        intent.putExtra("sinologyId", chineseClass.getSinologyId())
                .putExtra("actorName", chineseClass.getActorName())
                .putExtra("introduce", chineseClass.getIntroduce())
                .putExtra("url", chineseClass.getCoverUrl())
                .putExtra("title", chineseClass.getTitle())
                .putExtra("tv_num1", chineseClass.getViewCount());
        mContext.startActivity(intent);
    }

    private Fragment createFragment(int sinologyId) {
        Fragment fragment = new ShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sinologyId", sinologyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Fragment createFragment(int sinologyId, String url) {
        Fragment fragment = new ShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sinologyId", sinologyId);
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each tab branch applies the same styling as onPageSelected and then changes the page, so
     * that listener applies it again. Clicks are also debounced by the generated binding.
     */
    @OnClick({R.id.ll_back, R.id.tv_introduce, R.id.tv_show})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_introduce:
                tvIntroduce.setBackgroundResource(R.drawable.shape_news_detail_left1);
                tvIntroduce.setTextColor(getResources().getColor(R.color.white));
                tvShow.setBackgroundDrawable(null);
                tvShow.setTextColor(getResources().getColor(R.color.main_color));
                tvShow.setBackgroundResource(R.drawable.shape_news_detail_right);
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_show:
                tvShow.setBackgroundResource(R.drawable.shape_news_detail_right1);
                tvShow.setTextColor(getResources().getColor(R.color.white));
                tvIntroduce.setBackgroundDrawable(null);
                tvIntroduce.setTextColor(getResources().getColor(R.color.main_color));
                tvIntroduce.setBackgroundResource(R.drawable.shape_news_detail_left);
                viewpager.setCurrentItem(1);
                break;
        }
    }
}
