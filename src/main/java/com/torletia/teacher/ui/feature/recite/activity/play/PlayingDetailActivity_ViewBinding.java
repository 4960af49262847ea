/*
 * Binds the playback screen's widgets to fields of PlayingDetailActivity through ButterKnife.
 * Clicks on back, share, play/pause, previous and next all go to the activity's single
 * onViewClicked handler. The constructor looks up each view by id, type-checks it and writes it
 * into the activity, and it keeps the clickable views in its own fields. unbind reverses this by
 * nulling the activity's fields and detaching the listeners, and it may run only once.
 */
package com.torletia.teacher.ui.feature.recite.activity.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;
import com.torletia.teacher.widget.MusicPoint;

public class PlayingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PlayingDetailActivity target;

  private View llBackView;

  private View ivShareView;

  private View btnPlayPauseView;

  private View btnPreView;

  private View btnNextView;

  public PlayingDetailActivity_ViewBinding(PlayingDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public PlayingDetailActivity_ViewBinding(final PlayingDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field and method if the id is absent
    // from the layout, so a removed or renamed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Every click listener forwards to the same onViewClicked, so that method must tell the
    // buttons apart by the clicked view's id; the debouncing wrapper suppresses rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_play_pause, "field 'btnPlayPause' and method 'onViewClicked'");
    target.btnPlayPause = Utils.castView(view, R.id.btn_play_pause, "field 'btnPlayPause'", ImageView.class);
    btnPlayPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pre, "field 'btnPre' and method 'onViewClicked'");
    target.btnPre = Utils.castView(view, R.id.btn_pre, "field 'btnPre'", ImageView.class);
    btnPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", ImageView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.songName = Utils.findRequiredViewAsType(source, R.id.song_name, "field 'songName'", TextView.class);
    target.seekBarLayout = Utils.findRequiredViewAsType(source, R.id.seekBar_layout, "field 'seekBarLayout'", RelativeLayout.class);
    target.musicPoint = Utils.findRequiredViewAsType(source, R.id.id_music, "field 'musicPoint'", MusicPoint.class);
  }

  @Override
  public void unbind() {
    PlayingDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.ivShare = null;
    target.seekBar = null;
    target.startTime = null;
    target.totalTime = null;
    target.btnPlayPause = null;
    target.btnPre = null;
    target.btnNext = null;
    target.songName = null;
    target.seekBarLayout = null;
    target.musicPoint = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and
    // leaving them on the views would keep the activity reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    btnPlayPauseView.setOnClickListener(null);
    btnPlayPauseView = null;
    btnPreView.setOnClickListener(null);
    btnPreView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
