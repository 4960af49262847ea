/*
 * Connects PlayActivity's annotated fields to views in its layout and routes four clickable views
 * to onViewClicked. The constructor looks up every view at once, and unbind undoes all of it;
 * unbind may succeed only once.
 */
package com.torletia.teacher.ui.feature.eagle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class PlayActivity_ViewBinding implements Unbinder {
    private PlayActivity target;

    private View llBackView;
    private View ivPreView;
    private View ivNextView;
    private View ivPlayPauseView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found.
     */
    public PlayActivity_ViewBinding(PlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A required lookup throws an exception naming the field when an id is missing or has the
     * wrong type, so the layout and the field declarations must agree.
     */
    public PlayActivity_ViewBinding(final PlayActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are found as plain Views and then cast, so the raw View can be kept for
        // removing its listener later.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener drops a repeat click that arrives before the previous click is
        // reset on the main thread, which limits double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handlers are cast directly and are not stored here, since they need
        // no listener cleanup.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.sbProgress = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'sbProgress'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onViewClicked'");
        target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
        ivPreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
        ivNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'ivPlayPause' and method 'onViewClicked'");
        target.ivPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
        ivPlayPauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvDesName = Utils.findRequiredViewAsType(source, R.id.tv_des_name, "field 'tvDesName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second call throw instead of touching views that are
        // already detached.
        PlayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.sbProgress = null;
        target.ivPre = null;
        target.ivNext = null;
        target.tvStartTime = null;
        target.tvTotalTime = null;
        target.ivPlayPause = null;
        target.ivCover = null;
        target.tvDesName = null;

        // Removing the listeners drops the anonymous click handlers, which hold references to the
        // activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        ivPreView.setOnClickListener(null);
        ivPreView = null;
        ivNextView.setOnClickListener(null);
        ivNextView = null;
        ivPlayPauseView.setOnClickListener(null);
        ivPlayPauseView = null;
    }
}
