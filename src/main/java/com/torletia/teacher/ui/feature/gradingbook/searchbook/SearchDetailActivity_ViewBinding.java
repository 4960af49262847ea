/*
 * Binds SearchDetailActivity's views by id from a root view and routes clicks on ll_back and
 * tv_search to onViewClicked; unbind reverses this and may run only once. The two click views are
 * kept so their listeners can be removed later.
 */
package com.torletia.teacher.ui.feature.gradingbook.searchbook;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class SearchDetailActivity_ViewBinding implements Unbinder {
    private SearchDetailActivity target;

    private View llBackView;
    private View tvSearchView;

    /**
     * Uses the window's decor view as root, so the activity's layout must already be set.
     */
    public SearchDetailActivity_ViewBinding(SearchDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchDetailActivity_ViewBinding(final SearchDetailActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);

        View view;
        // Kept as a plain View so the listener and its later removal work on it, and also cast
        // into the typed field.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener drops rapid repeated clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchDetailActivity target = this.target;
        // target is nulled first, so a second unbind throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.et_search = null;
        target.iv_delete = null;
        target.rlEmpty = null;
        target.rl = null;
        target.llBack = null;
        target.tvSearch = null;
        target.rvList = null;
        target.refreshLayout = null;

        // Listeners are detached so the views no longer hold the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;

        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
