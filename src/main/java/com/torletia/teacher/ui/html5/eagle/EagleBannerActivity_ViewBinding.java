/*
 * Connects EagleBannerActivity to its layout. The constructor finds rl_container and ll_back under
 * the given root, stores them in the activity's fields and makes ll_back clicks call
 * onViewClicked; unbind reverses all of this once. ButterKnife's debouncing listener runs before
 * the activity's own SingleClick check, so a tap passes two filters.
 */
package com.torletia.teacher.ui.html5.eagle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class EagleBannerActivity_ViewBinding implements Unbinder {
    private EagleBannerActivity target;
    private View viewLlBack;

    public EagleBannerActivity_ViewBinding(EagleBannerActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public void unbind() {
        EagleBannerActivity target = this.target;
        // unbind may run only once; a second call throws instead of touching fields that are
        // already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rlContainer = null;
            target.llBack = null;
            this.viewLlBack.setOnClickListener(null);
            this.viewLlBack = null;
        }
    }

    public EagleBannerActivity_ViewBinding(EagleBannerActivity target, View source) {
        this.target = target;
        // The findRequired helpers throw with the given description if the id is missing or has
        // the wrong type, so a layout mismatch fails here at bind time.
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Kept so that unbind can detach the click listener later.
        this.viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
}
