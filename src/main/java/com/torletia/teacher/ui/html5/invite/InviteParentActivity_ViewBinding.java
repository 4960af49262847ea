/*
 * Connects InviteParentActivity to its layout. The constructor finds ll_back, ll_container, rl_web
 * and tv_title, stores them in the activity's fields and routes clicks on ll_back and bt_recommend
 * to onViewClicked through ButterKnife's debouncing listener. unbind clears the fields and
 * detaches both listeners, and may run only once.
 */
package com.torletia.teacher.ui.html5.invite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class InviteParentActivity_ViewBinding implements Unbinder {
    private InviteParentActivity target;
    private View viewBtRecommend;
    private View viewLlBack;

    public InviteParentActivity_ViewBinding ( InviteParentActivity target ) {
        // Uses the window's decor view as the root, so every id in the activity's layout can be
        // found.
        this ( target, target.getWindow ().getDecorView () );
    }

    @Override // butterknife.Unbinder
    public void unbind () {
        InviteParentActivity target = this.target;
        // A second unbind throws before any field or listener is touched.
        if (target == null) {
            throw new IllegalStateException ( "Bindings already cleared." );
        }
        this.target = null;
        target.llBack = null;
        target.llContainer = null;
        target.rl_web = null;
        target.tvTitle = null;

        // Removing the listeners drops their references to the activity.
        this.viewLlBack.setOnClickListener ( null );
        this.viewLlBack = null;
        this.viewBtRecommend.setOnClickListener ( null );
        this.viewBtRecommend = null;
    }

    public InviteParentActivity_ViewBinding ( final InviteParentActivity target, View source ) {
        this.target = target;
        // Throws with the given description if ll_back is missing, so a layout mismatch fails at
        // bind time.
        View view = Utils.findRequiredView ( source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'" );
        target.llBack = Utils.castView ( view, R.id.ll_back, "field 'llBack'", LinearLayout.class );
        this.viewLlBack = view;
        view.setOnClickListener ( new DebouncingOnClickListener () {
            @Override
            public void doClick ( View p0 ) {
                target.onViewClicked ( p0 );
            }
        } );
        target.llContainer = Utils.findRequiredViewAsType ( source, R.id.ll_container, "field 'llContainer'", LinearLayout.class );
        target.rl_web = Utils.findRequiredViewAsType ( source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class );
        target.tvTitle = Utils.findRequiredViewAsType ( source, R.id.tv_title, "field 'tvTitle'", TextView.class );
        // bt_recommend has no field in the activity; the view is kept here only so that unbind can
        // detach its listener.
        View view2 = Utils.findRequiredView ( source, R.id.bt_recommend, "method 'onViewClicked'" );
        this.viewBtRecommend = view2;
        // Both buttons call the same onViewClicked, which tells them apart by view id.
        view2.setOnClickListener ( new DebouncingOnClickListener () {
            @Override
            public void doClick ( View p0 ) {
                target.onViewClicked ( p0 );
            }
        } );
    }
}
