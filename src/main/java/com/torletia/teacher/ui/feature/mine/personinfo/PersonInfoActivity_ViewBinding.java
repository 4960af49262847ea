/*
 * Connects PersonInfoActivity to its layout: it looks up every annotated view by id, stores each
 * one in the matching activity field, and makes the four clickable rows call onViewClicked through
 * debouncing listeners. It keeps the clickable views in its own fields so that unbind can remove
 * their listeners. unbind then clears the activity fields and can run only once.
 */
package com.torletia.teacher.ui.feature.mine.personinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

/**
 * Holds the activity only until unbind, which sets target to null and uses that as its
 * already-unbound flag.
 */
public class PersonInfoActivity_ViewBinding implements Unbinder {
    private PersonInfoActivity target;

    private View viewLlGender;
    private View viewLlDuty;
    private View viewLlBack;
    private View viewRlHeader;

    public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
        // Uses the window's decor view as the root, so every id is looked up in the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at binding time if the id is absent or the view has another
        // type, so a missing view shows up right away rather than as a later null field.
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
        target.ll_class_info = Utils.findRequiredViewAsType(source, R.id.ll_class_info, "field 'll_class_info'", LinearLayout.class);
        target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
        // Clickable views are fetched once, cast into the activity field and also kept here,
        // because unbind has to reach them after the activity fields are cleared.
        view = Utils.findRequiredView(source, R.id.ll_gender, "field 'll_gender' and method 'onViewClicked'");
        target.ll_gender = Utils.castView(view, R.id.ll_gender, "field 'll_gender'", RelativeLayout.class);
        viewLlGender = view;
        // The debouncing listener filters out rapid repeated clicks before forwarding the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_duty, "field 'll_duty' and method 'onViewClicked'");
        target.ll_duty = Utils.castView(view, R.id.ll_duty, "field 'll_duty'", RelativeLayout.class);
        viewLlDuty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_duty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tv_duty'", TextView.class);
        // The back row binds to the field llBack while its id is ll_back; the quoted names appear
        // only in failure messages.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onViewClicked'");
        target.rlHeader = Utils.castView(view, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
        viewRlHeader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PersonInfoActivity target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view fields are set to null so the activity keeps no view references after
        // unbinding.
        target.iv_image = null;
        target.tv_username = null;
        target.tv_school = null;
        target.ll_class_info = null;
        target.tv_gender = null;
        target.ll_gender = null;
        target.ll_duty = null;
        target.tv_duty = null;
        target.llBack = null;
        target.tvTitle = null;
        target.rlHeader = null;
        target.refreshLayout = null;

        // Listeners are removed from the views kept here, so no click can reach onViewClicked on
        // the unbound activity.
        viewLlGender.setOnClickListener(null);
        viewLlGender = null;
        viewLlDuty.setOnClickListener(null);
        viewLlDuty = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewRlHeader.setOnClickListener(null);
        viewRlHeader = null;
    }
}
