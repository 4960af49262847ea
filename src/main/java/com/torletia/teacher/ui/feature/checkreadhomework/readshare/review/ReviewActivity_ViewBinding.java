/*
 * Looks up each view of ReviewActivity by id in a root view and assigns it to the activity's
 * matching field, failing at once if a required view is absent or of the wrong type. Ten of the
 * views also get a debounced click listener that forwards to the activity's single onViewClicked,
 * which must tell them apart by the clicked view. unbind reverses the work: it nulls every field
 * it set on the activity and detaches every listener it attached, and it may run only once.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.readshare.review;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

/**
 * Binds ReviewActivity's views and the clicks of onViewClicked, and clears them all in unbind.
 */
public class ReviewActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to refuse a second call.
     */
    private ReviewActivity target;
    /**
     * This and the other View fields keep each clickable view, so unbind can still reach it to
     * remove its listener after the activity's own field has been set to null.
     */
    private View llBackView;
    private View ivLeftView;
    private View ivMiddleView;
    private View ivRightView;
    private View rlVoiceView;
    private View ll01View;
    private View ll02View;
    private View ll03View;
    private View ll04View;
    private View btSubmitView;

    public ReviewActivity_ViewBinding(ReviewActivity target) {
        // Uses the window's decor view as the root, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup runs against source, so a view that is not inside it fails the binding; each
     * lookup stands alone, so their order does not matter.
     */
    public ReviewActivity_ViewBinding(final ReviewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method in this text,
        // when the id is missing, so a layout that drops ll_back stops the activity at bind time
        // instead of later.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        // castView checks the found view against LinearLayout and throws if it is another class.
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // Debounced so that rapid repeat taps do not each reach onViewClicked; the passed view is
        // the clicked one, which is how onViewClicked tells the ten views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // step and throws the same way on a missing id or a wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvBookTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_title, "field 'tvBookTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvVoiceLength = Utils.findRequiredViewAsType(source, R.id.tv_voice_length, "field 'tvVoiceLength'", TextView.class);
        // The three images below and rlVoice follow the same pattern as ll_back: bound, kept for
        // unbind and routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_middle, "field 'ivMiddle' and method 'onViewClicked'");
        target.ivMiddle = Utils.castView(view, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
        ivMiddleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivCover is bound only; taps on it reach no handler from here.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_voice, "field 'rlVoice' and method 'onViewClicked'");
        target.rlVoice = Utils.castView(view, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
        rlVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.voiceLayout = Utils.findRequiredViewAsType(source, R.id.voice_layout, "field 'voiceLayout'", RelativeLayout.class);
        target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        target.ivAnim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'ivAnim'", ImageView.class);
        target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
        // ll_01 to ll_04 each get their own listener, but all four call the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_01, "field 'll01' and method 'onViewClicked'");
        target.ll01 = Utils.castView(view, R.id.ll_01, "field 'll01'", LinearLayout.class);
        ll01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_02, "field 'll02' and method 'onViewClicked'");
        target.ll02 = Utils.castView(view, R.id.ll_02, "field 'll02'", LinearLayout.class);
        ll02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_03, "field 'll03' and method 'onViewClicked'");
        target.ll03 = Utils.castView(view, R.id.ll_03, "field 'll03'", LinearLayout.class);
        ll03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_04, "field 'll04' and method 'onViewClicked'");
        target.ll04 = Utils.castView(view, R.id.ll_04, "field 'll04'", LinearLayout.class);
        ll04View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four images are bound without listeners; only their containers ll_01 to ll_04 take
        // clicks.
        target.ivImg01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'ivImg01'", ImageView.class);
        target.ivImg02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'ivImg02'", ImageView.class);
        target.ivImg03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'ivImg03'", ImageView.class);
        target.ivImg04 = Utils.findRequiredViewAsType(source, R.id.iv_04, "field 'ivImg04'", ImageView.class);
        target.llSupport = Utils.findRequiredViewAsType(source, R.id.ll_support, "field 'llSupport'", LinearLayout.class);
        target.tvZanName = Utils.findRequiredViewAsType(source, R.id.tv_zan_name, "field 'tvZanName'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.etRead = Utils.findRequiredViewAsType(source, R.id.et_read, "field 'etRead'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // The submit button is the last clickable view; its listener, like the rest, forwards to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
        target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
        btSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field scrollView binds the view with id sv and checks it is a ScrollView.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local because this.target is cleared before the activity's fields are
        // nulled.
        ReviewActivity target = this.target;
        // Unbind works only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a later unbind hits the check above and throws instead of running
        // twice.
        this.target = null;

        // Every field set in the constructor is nulled so the activity holds no view references
        // after unbind; a field added to the binding needs a matching line here.
        target.llBack = null;
        target.tvTitle = null;
        target.tvContentTitle = null;
        target.tvTime = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvBookTitle = null;
        target.tvContent = null;
        target.tvVoiceLength = null;
        target.ivLeft = null;
        target.ivMiddle = null;
        target.ivRight = null;
        target.ivCover = null;
        target.rlVoice = null;
        target.voiceLayout = null;
        target.llPhoto = null;
        target.ivAnim = null;
        target.rlEdit = null;
        target.ll01 = null;
        target.ll02 = null;
        target.ll03 = null;
        target.ll04 = null;
        target.ivImg01 = null;
        target.ivImg02 = null;
        target.ivImg03 = null;
        target.ivImg04 = null;
        target.llSupport = null;
        target.tvZanName = null;
        target.checkbox = null;
        target.etRead = null;
        target.tvCount = null;
        target.btSubmit = null;
        target.scrollView = null;

        // Listeners are removed through the kept views, since the activity's fields are already
        // null; each kept reference is then dropped as well.
        llBackView.setOnClickListener(null);
        llBackView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivMiddleView.setOnClickListener(null);
        ivMiddleView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        rlVoiceView.setOnClickListener(null);
        rlVoiceView = null;
        ll01View.setOnClickListener(null);
        ll01View = null;
        ll02View.setOnClickListener(null);
        ll02View = null;
        ll03View.setOnClickListener(null);
        ll03View = null;
        ll04View.setOnClickListener(null);
        ll04View = null;
        btSubmitView.setOnClickListener(null);
        btSubmitView = null;
    }
}
