/*
 * Wires ServiceForYouActivity's views and clicks. The constructor looks up each required view in
 * the source hierarchy and assigns it to the activity's package-visible fields. It attaches
 * debouncing listeners to the back row and the call button, and both forward to onViewClicked. The
 * two clickable views are also kept here so unbind can detach their listeners, and unbind may run
 * only once per binding.
 */
package com.torletia.teacher.ui.feature.mine.serviceforyou;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class ServiceForYouActivity_ViewBinding implements Unbinder {
    private ServiceForYouActivity target;

    private View llBackView;
    private View tvCallView;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity's content
     * view is set; otherwise the required lookups fail.
     */
    public ServiceForYouActivity_ViewBinding(ServiceForYouActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiceForYouActivity_ViewBinding(final ServiceForYouActivity target, View source) {
        this.target = target;

        // One local is reused for both clickable views before each is stored in its own field.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Kept separately so unbind can still reach the view after it has nulled the activity's
        // field.
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
        target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
        tvCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These two views get only a typed lookup because no listener is attached to them.
        target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceForYouActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvCall = null;
        target.tvServicePhone = null;
        target.tvTitle = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvCallView.setOnClickListener(null);
        tvCallView = null;
    }
}
