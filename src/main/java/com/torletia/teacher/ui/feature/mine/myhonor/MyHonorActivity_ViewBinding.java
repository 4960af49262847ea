/*
 * Fills MyHonorActivity's four view fields with views looked up by id, and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument one does the
 * lookups, and each lookup fails if its id is missing or has another type. unbind works once only:
 * it nulls target first, so a second call throws.
 */
package com.torletia.teacher.ui.feature.mine.myhonor;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

public class MyHonorActivity_ViewBinding implements Unbinder {
    private MyHonorActivity target;

    public MyHonorActivity_ViewBinding(MyHonorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MyHonorActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.tvNoArticle = null;
        target.rl3 = null;
        target.irecyclerView = null;
    }

    public MyHonorActivity_ViewBinding(MyHonorActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvNoArticle = Utils.findRequiredViewAsType(source, R.id.tv_no_article, "field 'tvNoArticle'", TextView.class);
        target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
        target.irecyclerView = Utils.findRequiredViewAsType(source, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    }
}
