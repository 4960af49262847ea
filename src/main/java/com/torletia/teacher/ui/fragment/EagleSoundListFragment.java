/*
 * Loads the detail of one item, chosen by an eagleId argument, and lists its book videos, or shows
 * an empty view when there are none. getData sends the token and id through EagleDetailPresenter.
 * returnEagleDetail builds a new adapter for each reply and also stores the video list in a static
 * field. Two bus events keep the fragment in step with outside code: one passes a play position to
 * the adapter, and the other requests the detail again.
 */
package com.torletia.teacher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torletia.base.base.BaseFragment;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.EagleDetail;
import com.torletia.teacher.bean.EagleDetailBean;
import com.torletia.teacher.bean.PositionBean;
import com.torletia.teacher.ui.adapter.EagleSoundAdapter;
import com.torletia.teacher.ui.feature.eagle.detail.EagleDetailContract;
import com.torletia.teacher.ui.feature.eagle.detail.EagleDetailModel;
import com.torletia.teacher.ui.feature.eagle.detail.EagleDetailPresenter;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class EagleSoundListFragment extends BaseFragment<EagleDetailPresenter, EagleDetailModel> implements EagleDetailContract.View {
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Static, so the last loaded video list is shared by every instance of this class and outlives
     * the fragment. Each non-empty reply replaces it.
     */
    public static List<EagleDetail.DataBean.BookVideosBean> bookVideos = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int eagleId;
    String token;
    EagleSoundAdapter eagleSoundAdapter;
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_eaglesoundlist;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        token = PrefsHelper.getString(requireActivity(),"TOKEN");
        if (getArguments() != null) {
            eagleId = getArguments().getInt("eagleId");
        }
        getData();

        // Relies on eagleSoundAdapter, which exists only after a reply with at least one video has
        // arrived.
        mRxManager.on("refresh_eagleList", (PositionBean positionBean) -> {
            LogUtils.logFormat("refresh_eagleList");
            int position = positionBean.playPosition;
            eagleSoundAdapter.setPosition(position);
        });
        // Reloads the detail. Each non-empty reply replaces the adapter with a new one.
        mRxManager.on("get_eagleList", o -> getData());


    }

    private void getData() {
        mPresenter.getEagleDetail(new EagleDetailBean(token, eagleId));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void returnEagleDetail(EagleDetail eagleDetail) {
        // bookVideos is read without a null check, so the reply must include the list, even when
        // it is empty.
        if (eagleDetail.data.bookVideos.size() > 0) {
            bookVideos = eagleDetail.data.bookVideos;
            rlEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The layout manager and a new adapter are set on every non-empty reply, with item
            // animations turned off.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            recyclerView.setItemAnimator(null);
            eagleSoundAdapter = new EagleSoundAdapter(requireActivity(),eagleDetail.data.bookVideos);
            recyclerView.setAdapter(eagleSoundAdapter);
            // The adapter receives the same eagleId that was used for the request.
            eagleSoundAdapter.setEagleId(eagleId);
        }else {
            rlEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnPlayCount(BaseResponse baseResponse) {

    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void showLoading(String msg) {
    }
}
