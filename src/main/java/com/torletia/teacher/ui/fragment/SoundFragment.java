/*
 * Shows a two-tab pager for one item's details, with an introduction tab and an audio-list tab.
 * initView reads the token from preferences and reads the introduction, the video list and the id
 * from the arguments. It then builds a child fragment for each tab, passes the same values on as
 * arguments, and links the pager to the tab layout. The presenter is wired to an eagle-detail
 * request, and returnEagleDetail stores the returned introduction in a field.
 */
package com.torletia.teacher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.base.FragmentTabAdapter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.EagleDetail;
import com.torletia.teacher.bean.EagleDetailBean;
import com.torletia.teacher.ui.feature.eagle.detail.EagleDetailContract;
import com.torletia.teacher.ui.feature.eagle.detail.EagleDetailModel;
import com.torletia.teacher.ui.feature.eagle.detail.EagleDetailPresenter;
import com.torletia.teacher.widget.ChildViewPager;

import app.media.service.PrefsHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SoundFragment extends BaseFragment<EagleDetailPresenter, EagleDetailModel> implements EagleDetailContract.View {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_detail)
    ChildViewPager vpDetail;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private String introduction;
    /**
     * Static, so every instance of the class shares this list; it is replaced each time initView
     * reads the arguments.
     */
    public static List<EagleDetail.DataBean.BookVideosBean> bookVideos = new ArrayList<>();
    private int eagleId;
    FragmentTabAdapter baseFragmentAdapter1;
    private FragmentPagerAdapter fragmentPagerAdapter;


    String token;


    /**
     * Builds the introduction tab, passing the text in a bundle under the key "introduction".
     */
    private Fragment createFragment(String introduction) {
        Fragment fragment = new EagleIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("introduction", introduction);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the audio-list tab with the list and eagleId as arguments; the cast throws
     * ClassCastException if the list given is not Serializable.
     */
    private Fragment createListFragment1(List<EagleDetail.DataBean.BookVideosBean> bookVideos) {
        Fragment fragment = new EagleSoundListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bookVideos", (Serializable) bookVideos);
        bundle.putInt("eagleId", eagleId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Sends the token and eagleId to the presenter; the reply comes back in returnEagleDetail.
     */
    private void getData() {
        mPresenter.getEagleDetail(new EagleDetailBean(
                token, eagleId
        ));
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_soundlist;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        token = PrefsHelper.getString(requireActivity(), "TOKEN");

        // Without arguments, introduction and bookVideos keep their earlier values and eagleId
        // stays 0.
        if (getArguments() != null) {
            introduction = getArguments().getString("introduction");
            bookVideos = (List<EagleDetail.DataBean.BookVideosBean>) getArguments().getSerializable("bookVideos");
            eagleId = getArguments().getInt("eagleId");
            LogUtils.logFormat("eagleId = " + eagleId);
        }


        // The titles in names must stay in the same order as fragments below: index 0 is the
        // introduction and index 1 is the audio list.
        names.clear();
        names.add("内容介绍");
        names.add("音频列表");
        tabLayout.addTab(tabLayout.newTab().setText("内容介绍"));
        tabLayout.addTab(tabLayout.newTab().setText("音频列表"));
        // The first color is for unselected tabs and the second is for the selected tab.
        tabLayout.setTabTextColors(this.getResources().getColor(R.color.text_normal_2),
                this.getResources().getColor(R.color.main_color));

        fragments.clear();
        fragments.add(createFragment(introduction));
        fragments.add(createListFragment1(bookVideos));


        // The adapter uses the child fragment manager, so the tab fragments belong to this
        // fragment.
        baseFragmentAdapter1 = new FragmentTabAdapter(getChildFragmentManager(), fragments, names);
        vpDetail.setAdapter(baseFragmentAdapter1);
        // Links tab selection with page swipes in both directions.
        tabLayout.setupWithViewPager(vpDetail);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void showErrorTip(String msgErr) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void returnEagleDetail(EagleDetail eagleDetail) {
        LogUtils.logFormat("课程详情列表 = " + eagleDetail);
        // Only the field is updated; the introduction tab keeps the text it was created with.
        introduction = eagleDetail.data.bookDetail.getIntroduction();

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void returnPlayCount(BaseResponse baseResponse) {

    }
}
