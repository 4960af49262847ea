/*
 * Wires MessageActivity to its layout. Four views are bound to fields, and ll_back is both bound
 * and given a click listener that calls onViewClicked. unbind clears the fields and detaches that
 * listener, and it may run only once.
 */
package com.torletia.teacher.ui.workmanage.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;
    private View viewLlBack;

    public MessageActivity_ViewBinding(MessageActivity target) {
        // With no explicit root, the lookup uses the activity window's decor view, so every id in
        // the content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public MessageActivity_ViewBinding(final MessageActivity target, View source) {
        this.target = target;
        // Every lookup is required and typed, so a missing id or a wrong view class throws here,
        // during binding.
        target.mIRecyclerView = Utils.findRequiredViewAsType(source, R.id.irc_message, "field 'mIRecyclerView'", IRecyclerView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        this.viewLlBack = view;
        // The listener captures the activity, so it must be removed in unbind to release it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHasRead = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvHasRead'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and this.target is cleared first, so a repeated unbind
        // hits the null check and throws.
        MessageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mIRecyclerView = null;
        target.rl_empty = null;
        target.llBack = null;
        target.tvTitle = null;
        target.tvHasRead = null;
        this.viewLlBack.setOnClickListener(null);
        this.viewLlBack = null;
    }
}
