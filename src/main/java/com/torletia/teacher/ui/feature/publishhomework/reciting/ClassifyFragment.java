/*
 * Shows the child materials of one parent MaterialBean in a four-column grid and opens
 * ChoosePoetryActivity for the tapped item. getInstance must set data before the view is built,
 * because initView reads its id, stores it in mSuperiorId and issues the first request. The
 * presenter fetches through ClassifyModel and calls back returnMaterial on success or showErrorTip
 * on failure. Pull-to-refresh repeats the same request with the stored id. Load-more is never
 * used, because every response replaces the whole list and switches off further loading.
 */
package com.torletia.teacher.ui.feature.publishhomework.reciting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.MaterialBean;

import app.media.service.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class ClassifyFragment extends BaseFragment<ClassifyPresenter, ClassifyModel> implements ClassifyContract.View {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ClassifyAdapter classifyAdapter;
    /**
     * Parent id sent as superiorId; it is set once in initView and reused by every
     * pull-to-refresh.
     */
    public int mSuperiorId;

    public MaterialBean data;

    /**
     * The bean is kept in a plain field rather than in fragment arguments, so it is set only when
     * the fragment is created through this method.
     */
    public static ClassifyFragment getInstance(MaterialBean data) {
        ClassifyFragment classifyFragment = new ClassifyFragment();
        classifyFragment.data = data;
        return classifyFragment;
    }

    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setHasFixedSize(true);
        classifyAdapter = new ClassifyAdapter(R.layout.item_classify);
        rvList.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //判断请求接口用的id
                int formId = 0;
                // The adapter holds MaterialBean items, so the tapped row's id becomes the formId
                // for the next screen.
                MaterialBean data = (MaterialBean) adapter.getData().get(position);
                formId = data.getId();

                Bundle bundle = new Bundle();
                bundle.putInt("formId", formId);
                // The grade comes from the host activity's intent and falls back to 0 when that
                // extra is missing.
                bundle.putInt("grade", requireActivity().getIntent().getIntExtra("grade", 0));
                startActivity(ChoosePoetryActivity.class, bundle);
            }
        });
        // Refresh re-requests the same parent id, and load-more does nothing because paging is
        // never used.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                materialRequest(mSuperiorId);
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

            }
        });
    }


    private void materialRequest(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("superiorId", id);
        mPresenter.materialRequest(params);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_classify;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initAdapter();
        LogUtils.logFormat("mSuperiorId:" + data.getId());
        // The assignment inside the call stores the id before the first request, so a later
        // refresh sends the same value.
        materialRequest(mSuperiorId = data.getId());
    }

    @Override
    public void returnMaterial(BaseResponse response) {
        if (response.isSuccess()) {
            // response.data is untyped, so it is written to JSON and read back as
            // List<MaterialBean>; for example, a list of two maps with ids 5 and 6 becomes two
            // beans with those ids.
            List<MaterialBean> materialBeanList = GsonUtils.fromJson(GsonUtils.toJson(response.data), new TypeToken<List<MaterialBean>>() {
            }.getType());
            // Both the refresh and load-more indicators are stopped, whichever of them started the
            // request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            classifyAdapter.setNewInstance(materialBeanList);
            // The full list arrives in one response, so further load-more is switched off.
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // On failure the list is left as it was, and the server's rspMsg is shown in a confirm
            // dialog.
            DialogUtils.showConfirmDialog(requireContext(), response.rspMsg);
        }

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Only the indicators are stopped here; the error message is not shown to the user.
     */
    @Override
    public void showErrorTip(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
