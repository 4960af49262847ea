/*
 * Connects RegisterActivity's view fields to the layout and sends its clicks back to the activity.
 * The constructor finds each required view under the given root, casts it to its field's type and
 * stores it on the target. For seven views (back row, code button, the three drop-down icons,
 * register button and register text) it also installs a listener that calls
 * target.onViewClicked(v), and keeps each view here. unbind later nulls the activity's fields,
 * removes those listeners and clears the target, so it can run only once.
 */
package com.torletia.teacher.ui.feature.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

/**
 * Holds the activity until unbind. A null target marks the bindings as already cleared.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    /**
     * These seven views are kept so that unbind can remove their click listeners after the
     * activity's own fields have been nulled.
     */
    private View viewLlBack;
    private View viewBtCode;
    private View viewDownSchool;
    private View viewDownGrade;
    private View viewDownClass;
    private View viewBtRegister;
    private View viewTvRegister;

    /**
     * Uses the window's decor view as the root, so every id below is looked up in the whole window
     * of the activity.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required. A missing id or a view of the wrong type fails while
     * binding, and the description string names the field in the error.
     */
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // A clickable view is found as a plain View, cast for the field, and then kept in its own
        // field here for unbind.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        // All seven listeners send clicks to the same onViewClicked, which must tell them apart by
        // the clicked view, for example by its id. The debouncing listener ignores clicks that
        // follow too closely on a previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain input and display views get a typed lookup in one step. They need no listener and
        // are not kept here.
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_code, "field 'btCode' and method 'onViewClicked'");
        target.btCode = Utils.castView(view, R.id.bt_code, "field 'btCode'", Button.class);
        viewBtCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.down_school, "field 'downSchool' and method 'onViewClicked'");
        target.downSchool = Utils.castView(view, R.id.down_school, "field 'downSchool'", ImageView.class);
        viewDownSchool = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.down_grade, "field 'downGrade' and method 'onViewClicked'");
        target.downGrade = Utils.castView(view, R.id.down_grade, "field 'downGrade'", ImageView.class);
        viewDownGrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.down_class, "field 'downClass' and method 'onViewClicked'");
        target.downClass = Utils.castView(view, R.id.down_class, "field 'downClass'", ImageView.class);
        viewDownClass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onViewClicked'");
        target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
        viewBtRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        viewTvRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The grade, school and class labels are bound after the drop-down icons, each into its
        // own field. Only the icons listen for clicks.
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    /**
     * Reads target into a local before clearing the field, so the activity's fields can still be
     * nulled after this.target is null.
     */
    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second call throws instead of silently doing nothing, so unbind must be called exactly
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all fifteen bound fields, so the activity no longer holds any view after unbind.
        target.llBack = null;
        target.etUsername = null;
        target.etCode = null;
        target.btCode = null;
        target.etPassword = null;
        target.etName = null;
        target.downSchool = null;
        target.downGrade = null;
        target.downClass = null;
        target.btRegister = null;
        target.tvRegister = null;
        target.tvGrade = null;
        target.tvSchool = null;
        target.tvClass = null;
        target.tvTitle = null;

        // Detaches each listener before dropping the view, so a click arriving later no longer
        // reaches the unbound activity.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewBtCode.setOnClickListener(null);
        viewBtCode = null;
        viewDownSchool.setOnClickListener(null);
        viewDownSchool = null;
        viewDownGrade.setOnClickListener(null);
        viewDownGrade = null;
        viewDownClass.setOnClickListener(null);
        viewDownClass = null;
        viewBtRegister.setOnClickListener(null);
        viewBtRegister = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
    }
}
