/*
 * Connects WorkChangeActivity's five view fields to the layout and clears them on unbind. No click
 * listeners are set here: the activity attaches its own in initView, so unbind leaves them in
 * place.
 */
package com.torletia.teacher.ui.workmanage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class WorkChangeActivity_ViewBinding implements Unbinder {
    private WorkChangeActivity target;

    @UiThread
    public WorkChangeActivity_ViewBinding(WorkChangeActivity target) {
        // Looks views up under the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkChangeActivity_ViewBinding(WorkChangeActivity target, View source) {
        this.target = target;

        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.tv_publish_work = Utils.findRequiredViewAsType(source, R.id.tv_publish_work, "field 'tv_publish_work'", TextView.class);
        target.tv_change_group = Utils.findRequiredViewAsType(source, R.id.tv_change_group, "field 'tv_change_group'", TextView.class);
        // The ll_back view must be an ImageView, or the lookup throws.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'iv_back'", ImageView.class);

        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkChangeActivity target = this.target;
        if (target == null) {
            // A second unbind is refused, since the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.et_content = null;
        target.tv_publish_work = null;
        target.tv_change_group = null;
        target.iv_back = null;
        target.tv_date = null;
    }
}
