/*
 * Binds the views of a CommentOkActivity layout into the activity's fields and sends clicks on
 * seven of them to the activity's onViewClicked, using Butter Knife's Utils lookups. The
 * constructor finds each required view by id and casts it to the declared widget type. For each
 * clickable view, it also keeps the view in a private field so that unbind can later detach its
 * listener. unbind clears both the activity's view fields and those listeners, and a second call
 * throws.
 */
package com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.commentalready;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class CommentOkActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private CommentOkActivity target;

  /**
   * This and the other view fields below exist only so unbind can remove each clickable view's
   * listener after the activity's own references are cleared.
   */
  private View viewLlBack;

  private View viewBtShare;

  private View viewPlayPause;

  private View viewPre;

  private View viewNext;

  private View viewRlVoice;

  private View viewRlVoiceSuccess;

  /**
   * Searches from the window's decor view, so it must run after the activity has set its content
   * view, or the required lookups fail.
   */
  public CommentOkActivity_ViewBinding(CommentOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils throws if an id is missing, and the description string names
   * the field and method in that error. A layout change that drops any of these ids breaks binding
   * at startup.
   */
  public CommentOkActivity_ViewBinding(final CommentOkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // Butter Knife's debouncing listener drops a further click that arrives before the previous
    // click's re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven click listeners call the same onViewClicked, so the activity must tell them
        // apart by the passed view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'bt_share' and method 'onViewClicked'");
    target.bt_share = Utils.castView(view, R.id.bt_share, "field 'bt_share'", Button.class);
    viewBtShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which looks up and casts in one
    // step, so no extra reference is stored for them.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'ivPlayPause' and method 'onViewClicked'");
    target.ivPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
    viewPlayPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onViewClicked'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    viewPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'llCommentLayout'", LinearLayout.class);
    target.voiceLayout = Utils.findRequiredViewAsType(source, R.id.voice_layout, "field 'voiceLayout'", RelativeLayout.class);
    target.et_read = Utils.findRequiredViewAsType(source, R.id.et_read, "field 'et_read'", EditText.class);
    target.voiceLength = Utils.findRequiredViewAsType(source, R.id.voice_length, "field 'voiceLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_voice, "field 'rlVoice' and method 'onViewClicked'");
    target.rlVoice = Utils.castView(view, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
    viewRlVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAnim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'ivAnim'", ImageView.class);
    // The field name and id differ: sbProgress is bound from R.id.seekBar, so renaming that layout
    // id must be matched here.
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'sbProgress'", SeekBar.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_studentName, "field 'tvStudentName'", TextView.class);
    target.voiceLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.voice_layout_success, "field 'voiceLayoutSuccess'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_voice_success, "field 'rlVoiceSuccess' and method 'onViewClicked'");
    target.rlVoiceSuccess = Utils.castView(view, R.id.rl_voice_success, "field 'rlVoiceSuccess'", RelativeLayout.class);
    viewRlVoiceSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.voiceLengthSuccess = Utils.findRequiredViewAsType(source, R.id.voice_length_success, "field 'voiceLengthSuccess'", TextView.class);
    target.ivAnimSuccess = Utils.findRequiredViewAsType(source, R.id.iv_anim_success, "field 'ivAnimSuccess'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentOkActivity target = this.target;
    // The first call nulls target, so a second call stops here instead of reaching the
    // already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.bt_share = null;
    target.tvDate = null;
    target.tvStartTime = null;
    target.tvTotalTime = null;
    target.ivPlayPause = null;
    target.ivPre = null;
    target.ivNext = null;
    target.llCommentLayout = null;
    target.voiceLayout = null;
    target.et_read = null;
    target.voiceLength = null;
    target.rlVoice = null;
    target.ivAnim = null;
    target.sbProgress = null;
    target.tvStudentName = null;
    target.voiceLayoutSuccess = null;
    target.rlVoiceSuccess = null;
    target.voiceLengthSuccess = null;
    target.ivAnimSuccess = null;
    target.tvTitle = null;

    // The anonymous listeners capture the final target parameter, so detaching them drops the
    // views' hold on the activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtShare.setOnClickListener(null);
    viewBtShare = null;
    viewPlayPause.setOnClickListener(null);
    viewPlayPause = null;
    viewPre.setOnClickListener(null);
    viewPre = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewRlVoice.setOnClickListener(null);
    viewRlVoice = null;
    viewRlVoiceSuccess.setOnClickListener(null);
    viewRlVoiceSuccess = null;
  }
}
