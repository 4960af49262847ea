package com.torletia.base.base;

import android.content.Context;

import com.torletia.base.baserx.RxManager;

/**
 * A screen's presenter: the base screen creates it and sets mContext; the screen's initPresenter
 * calls setVM(view, model).
 */
public class BasePresenter<V, M> {

    public Context mContext;

    public V mView;

    public M mModel;

    public RxManager mRxManage = new RxManager();

    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
        this.onStart();
    }

    public void onStart() {
    }

    public void onDestroy() {
        mRxManage.clear();
    }
}
