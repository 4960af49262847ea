/*
 * Connects the transfer screen's fields and click handlers to views found by id, and undoes both
 * on unbind. The one-argument constructor uses the window's decor view as the search root.
 * btn_receiver, ll_back and img_clear each get a DebouncingOnClickListener that forwards to
 * onViewClicked, which tells the three apart by view id. The three views are kept in fields so
 * that unbind can detach those listeners.
 */
package com.torletia.teacher.ui.newversion.fragment.homeschool.transfer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class ClassTransferActivity_ViewBinding implements Unbinder {

    private ClassTransferActivity target;
    private View btnReceiverView;
    private View llBackView;
    private View imgClearView;


    public ClassTransferActivity_ViewBinding(ClassTransferActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClassTransferActivity_ViewBinding(ClassTransferActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.et_receiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'et_receiver'", EditText.class);
        // btn_receiver is both a bound field and a click source, so the view is found once, then
        // cast for the field and also stored for later listener removal.
        View view = Utils.findRequiredView(source, R.id.btn_receiver, "field 'btn_receiver' and method 'onViewClicked'");
        target.btn_receiver = Utils.castView(view, R.id.btn_receiver, "field 'btn_receiver'", Button.class);
        btnReceiverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_clear, "method 'onViewClicked'");
        imgClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ClassTransferActivity target = this.target;
        // Throws on a second call, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.et_receiver = null;
        target.btn_receiver = null;

        // Detaching each listener drops the anonymous listeners' hold on the activity, which they
        // reach through target.
        btnReceiverView.setOnClickListener(null);
        btnReceiverView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        imgClearView.setOnClickListener(null);
        imgClearView = null;
    }
}
