/*
 * Base activity that sets the layout, binds views, creates the presenter and model by reflection
 * from its type arguments, then runs initPresenter and initView. onDestroy tears down the
 * presenter, the subscriptions and the stack entry again.
 */
package com.torletia.base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torletia.base.baseapp.AppManager;
import com.torletia.base.baserx.RxManager;

import butterknife.ButterKnife;

/**
 * Base screen: sets the layout, binds the views, creates the presenter and model from the type
 * arguments, then calls initPresenter and initView.
 */
public abstract class BaseActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity {

    public P mPresenter;

    public M mModel;

    public Context mContext;

    public RxManager mRxManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRxManager = new RxManager();
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        // Binding must follow setContentView so that the bound views exist.
        ButterKnife.bind(this);
        mContext = this;
        // Either may be null when the subclass's type argument can't be built; mContext is set on
        // the presenter before initPresenter, so it is ready when setVM is called.
        mPresenter = TUtil.getT(this, BaseActivity.class, 0);
        mModel = TUtil.getT(this, BaseActivity.class, 1);
        if (mPresenter != null) {
            mPresenter.mContext = this;
        }
        this.initPresenter();
        this.initView();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Clearing ends the bus registrations made through mRxManager, so no event reaches a
        // destroyed screen.
        mRxManager.clear();
        AppManager.getAppManager().removeActivity(this);
    }
}
