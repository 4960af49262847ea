/*
 * Binds CommentNoActivity's layout views to the activity's fields and routes clicks on twelve of
 * those views to the activity's single onViewClicked handler. unbind undoes all of this. The
 * constructor looks up every view by id under the source root. findRequiredView throws when an id
 * is absent, and castView or findRequiredViewAsType throw when the view has the wrong class, so
 * the activity's layout must contain every id listed here with a matching type. Each clickable
 * view is also kept in a private field, so unbind can detach its listener after the activity's own
 * fields have been nulled. unbind may run only once: a second call throws IllegalStateException
 * because target is already null.
 */
package com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.comment;

import android.view.View;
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

public class CommentNoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind, and unbind uses that null to detect a repeated
     * call.
     */
    private CommentNoActivity target;

    /**
     * The clickable views are held here, separate from the activity's fields, because unbind nulls
     * those fields first and still needs these references to remove the listeners.
     */
    private View viewBack;
    private View viewPlayPause;
    private View viewPre;
    private View viewNext;
    private View viewVoiceLayout;
    private View viewDel;
    private View viewShare;
    private View viewSubmitComment;
    private View viewRecordLayout;
    private View viewDelText;
    private View viewVoiceSuccess;
    private View viewRecommend;

    public CommentNoActivity_ViewBinding(CommentNoActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        // The activity's content view must already be set when this runs, or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups and listener registration happen in one pass, in layout-field order. A missing or
     * mistyped view aborts construction part way, leaving earlier fields set and later ones unset.
     */
    public CommentNoActivity_ViewBinding(final CommentNoActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message that is raised when the id is
        // not found in source.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewBack = view;
        // DebouncingOnClickListener uses one enabled flag shared by every instance and re-enables
        // it on the next main-thread post. Two taps landing in the same frame on any two bound
        // views deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards the clicked view itself, so onViewClicked must branch on
                // v.getId() to tell the twelve sources apart.
                target.onViewClicked(v);
            }
        });
        // Views that only display data are looked up and cast in one call and get no listener or
        // retained reference.
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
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
        target.llShareSubmit = Utils.findRequiredViewAsType(source, R.id.ll_share_submit, "field 'llShareSubmit'", LinearLayout.class);
        target.llCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_layout, "field 'llCommentLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.voice_layout, "field 'voiceLayout' and method 'onViewClicked'");
        target.voiceLayout = Utils.castView(view, R.id.voice_layout, "field 'voiceLayout'", RelativeLayout.class);
        viewVoiceLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
        target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
        viewDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
        target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_submit_comment, "field 'rlSubmitComment' and method 'onViewClicked'");
        target.rlSubmitComment = Utils.castView(view, R.id.rl_submit_comment, "field 'rlSubmitComment'", RelativeLayout.class);
        viewSubmitComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name keeps the underscore form and the id stays as it is, so renaming either
        // breaks this lookup.
        target.et_read = Utils.findRequiredViewAsType(source, R.id.et_read, "field 'et_read'", EditText.class);
        target.voiceLength = Utils.findRequiredViewAsType(source, R.id.voice_length, "field 'voiceLength'", TextView.class);
        target.rlVoice = Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
        target.ivAnim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'ivAnim'", ImageView.class);
        target.ivSubmit = Utils.findRequiredViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
        // The layout id seekBar is bound to the field sbProgress; the id and the field name do not
        // match.
        target.sbProgress = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'sbProgress'", SeekBar.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_record_layout, "field 'llRecordLayout' and method 'onViewClicked'");
        target.llRecordLayout = Utils.castView(view, R.id.ll_record_layout, "field 'llRecordLayout'", LinearLayout.class);
        viewRecordLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_text, "field 'ivDelText' and method 'onViewClicked'");
        target.ivDelText = Utils.castView(view, R.id.iv_del_text, "field 'ivDelText'", ImageView.class);
        viewDelText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.voiceLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.voice_layout_success, "field 'voiceLayoutSuccess'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_voice_success, "field 'rlVoiceSuccess' and method 'onViewClicked'");
        target.rlVoiceSuccess = Utils.castView(view, R.id.rl_voice_success, "field 'rlVoiceSuccess'", RelativeLayout.class);
        viewVoiceSuccess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_studentName, "field 'tvStudentName'", TextView.class);
        target.voiceLengthSuccess = Utils.findRequiredViewAsType(source, R.id.voice_length_success, "field 'voiceLengthSuccess'", TextView.class);
        target.ivAnimSuccess = Utils.findRequiredViewAsType(source, R.id.iv_anim_success, "field 'ivAnimSuccess'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'onViewClicked'");
        target.llRecommend = Utils.castView(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
        viewRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the field into a local so it can be nulled straight away while the cleanup below
        // still reaches the activity.
        CommentNoActivity target = this.target;
        // Guards against double unbinding, because the listener cleanup below would otherwise
        // dereference views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field lets the activity stop holding its view hierarchy after
        // unbind. Code that touches these fields afterwards sees null.
        target.llBack = null;
        target.tvShare = null;
        target.tvDate = null;
        target.tvTotalTime = null;
        target.ivPlayPause = null;
        target.ivPre = null;
        target.ivNext = null;
        target.llShareSubmit = null;
        target.llCommentLayout = null;
        target.voiceLayout = null;
        target.ivDel = null;
        target.rlShare = null;
        target.rlSubmitComment = null;
        target.et_read = null;
        target.voiceLength = null;
        target.rlVoice = null;
        target.ivAnim = null;
        target.ivSubmit = null;
        target.sbProgress = null;
        target.tvStartTime = null;
        target.llRecordLayout = null;
        target.ivDelText = null;
        target.llTip = null;
        target.tvCount = null;
        target.voiceLayoutSuccess = null;
        target.rlVoiceSuccess = null;
        target.tvStudentName = null;
        target.voiceLengthSuccess = null;
        target.ivAnimSuccess = null;
        target.llRecommend = null;
        target.tvTitle = null;

        // Each anonymous listener captures the target activity, so removing the listeners breaks
        // the path from the views back to the activity. The retained references are then dropped
        // too.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewPlayPause.setOnClickListener(null);
        viewPlayPause = null;
        viewPre.setOnClickListener(null);
        viewPre = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewVoiceLayout.setOnClickListener(null);
        viewVoiceLayout = null;
        viewDel.setOnClickListener(null);
        viewDel = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewSubmitComment.setOnClickListener(null);
        viewSubmitComment = null;
        viewRecordLayout.setOnClickListener(null);
        viewRecordLayout = null;
        viewDelText.setOnClickListener(null);
        viewDelText = null;
        viewVoiceSuccess.setOnClickListener(null);
        viewVoiceSuccess = null;
        viewRecommend.setOnClickListener(null);
        viewRecommend = null;
    }
}
