/*
 * Base fragment that inflates its layout, creates the presenter and model by reflection, binds
 * views, then tracks visibility as the user-visible hint being set and the fragment not hidden.
 * initData runs the first time the fragment is visible after its view exists, and onInvisible runs
 * each time it stops being visible. Destroying the view resets both flags, so the next view loads
 * its data again.
 */
package com.torletia.base.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torletia.base.baserx.RxManager;

import butterknife.ButterKnife;

/**
 * Base fragment: inflates getLayoutResource(), creates the presenter and model from the type
 * arguments, binds the views and calls initPresenter and initView once the view exists. initData
 * runs the first time the fragment is visible; onVisible/onInvisible follow the visibility.
 */
public abstract class BaseFragment<P extends BasePresenter, M extends BaseModel> extends Fragment {

    protected View rootView;

    public P mPresenter;

    public M mModel;

    public RxManager mRxManager;

    /**
     * True from onViewCreated until onDestroyView; visibility callbacks before that are ignored,
     * since a pager may set the hint before the view exists.
     */
    private boolean isPrepared;

    private boolean isDataLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is nulled in onDestroyView, so each new view lifetime inflates a fresh layout.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        }
        mRxManager = new RxManager();
        mPresenter = TUtil.getT(this, BaseFragment.class, 0);
        mModel = TUtil.getT(this, BaseFragment.class, 1);
        if (mPresenter != null) {
            mPresenter.mContext = getActivity();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initPresenter();
        initView();
        isPrepared = true;
        // A pager that creates an off-screen page passes hint false, so nothing loads;
        // setUserVisibleHint(true) on swipe then calls onVisible and initData.
        if (isVisibleToUser()) {
            onVisible();
        }
    }

    protected abstract int getLayoutResource();

    public abstract void initPresenter();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isPrepared) {
            return;
        }
        if (isVisibleToUser()) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isPrepared) {
            return;
        }
        if (isVisibleToUser()) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume calls onVisible again, but isDataLoaded keeps initData to one call per view.
        if (isPrepared && isVisibleToUser()) {
            onVisible();
        }
    }

    private boolean isVisibleToUser() {
        return getUserVisibleHint() && !isHidden();
    }

    /**
     * The first time the prepared fragment is visible, its data is loaded.
     */
    protected void onVisible() {
        // A subclass that overrides onVisible must call super to keep initData running.
        if (!isDataLoaded) {
            isDataLoaded = true;
            initData();
        }
    }

    protected abstract void onInvisible();

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        isDataLoaded = false;
        rootView = null;
        // The RxManager and presenter made in onCreateView end with the view; the next view gets
        // new ones.
        mRxManager.clear();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
