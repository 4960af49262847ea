/*
 * Connects ReadDetailActivity's four view fields to the views of its layout and releases them
 * again. The constructor looks each view up by id under the given root and casts it to the field's
 * type; unbind sets the fields back to null and can run only once.
 */
package com.torletia.teacher.ui.workmanage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torletia.teacher.R;

public class ReadDetailActivity_ViewBinding implements Unbinder {
    private ReadDetailActivity target;

    @UiThread
    public ReadDetailActivity_ViewBinding(ReadDetailActivity target) {
        // Uses the window's decor view as root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReadDetailActivity_ViewBinding(ReadDetailActivity target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the id is missing or the view has a
        // different type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.vp_read_detail = Utils.findRequiredViewAsType(source, R.id.vp_read_detail, "field 'vp_read_detail'", ViewPager.class);
        target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tv_book_name'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ReadDetailActivity target = this.target;
        if (target == null) {
            // A second unbind is refused, because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.vp_read_detail = null;
        target.tv_book_name = null;
        target.mToolbar = null;

    }
}
