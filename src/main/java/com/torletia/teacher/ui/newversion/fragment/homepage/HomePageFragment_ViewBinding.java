/*
 * Connects HomePageFragment to its inflated layout. The constructor looks up each view by resource
 * id under source and stores it in the fragment's matching field. For clickable views it also
 * installs a DebouncingOnClickListener that forwards to target.onViewClicked. The clickable views
 * are kept in this object's own fields so that unbind can detach their listeners later. unbind
 * must run once after the constructor; it nulls every fragment field and listener, and a second
 * call throws IllegalStateException.
 */
package com.torletia.teacher.ui.newversion.fragment.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It is set in the constructor and cleared first thing in unbind, so a
     * null here means unbind has already run.
     */
    private HomePageFragment target;

    /**
     * Each of these fields keeps one clicked view so that unbind can remove its listener after the
     * fragment's own field has been nulled. There are fourteen, one for each of the fourteen
     * setOnClickListener calls in the constructor; two of them have no fragment field at all.
     */
    private View view7f08033d;
    private View view7f080345;
    private View view7f080330;
    private View view7f080242;
    private View view7f080249;
    private View view7f080266;
    private View view7f080243;
    private View view7f080210;
    private View view7f0801cc;
    private View view7f08021e;
    private View view7f08034b;
    private View view7f080241;
    private View view7f080220;
    private View view7f080226;

    /**
     * source is the root to search. Every lookup here is a required one, so construction throws if
     * the layout lacks any listed id or holds a view of another type. The field/method text passed
     * with each lookup is what the resulting error message names.
     */
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        // Scratch variable reused for every view that both fills a field and gets a click
        // listener.
        View view;
        // Plain lookups like this one only fill a field; findRequiredViewAsType does the lookup
        // and the type check in one call.
        target.mRollPagerView = Utils.findRequiredViewAsType(source, R.id.roll_activity, "field 'mRollPagerView'", RollPagerView.class);
        target.rpvHotRecommend = Utils.findRequiredViewAsType(source, R.id.rpv_hot_recommend, "field 'rpvHotRecommend'", RollPagerView.class);
        // Clickable views take two steps: findRequiredView fetches the raw View, then castView
        // checks it against the field's declared type before assignment.
        view = Utils.findRequiredView(source, R.id.rl_gradingLibrary, "field 'rlGradingLibrary' and method 'onViewClicked'");
        target.rlGradingLibrary = Utils.castView(view, R.id.rl_gradingLibrary, "field 'rlGradingLibrary'", LinearLayout.class);
        view7f08033d = view;
        // The debouncing listener ignores a click that follows another too quickly, so a double
        // tap reaches onViewClicked once. It forwards the clicked View itself, so the single
        // handler receives the view that fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_publishreadtask, "field 'rlPublishreadtask' and method 'onViewClicked'");
        target.rlPublishreadtask = Utils.castView(view, R.id.rl_publishreadtask, "field 'rlPublishreadtask'", RelativeLayout.class);
        view7f080345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_arrangealoud, "field 'rlArrangealoud' and method 'onViewClicked'");
        target.rlArrangealoud = Utils.castView(view, R.id.rl_arrangealoud, "field 'rlArrangealoud'", RelativeLayout.class);
        view7f080330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_readingprogress, "field 'llReadingprogress' and method 'onViewClicked'");
        target.llReadingprogress = Utils.castView(view, R.id.ll_readingprogress, "field 'llReadingprogress'", LinearLayout.class);
        view7f080242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_reviewscore, "field 'llReviewscore' and method 'onViewClicked'");
        target.llReviewscore = Utils.castView(view, R.id.ll_reviewscore, "field 'llReviewscore'", LinearLayout.class);
        view7f080249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wrongtopic, "field 'llWrongtopic' and method 'onViewClicked'");
        target.llWrongtopic = Utils.castView(view, R.id.ll_wrongtopic, "field 'llWrongtopic'", LinearLayout.class);
        view7f080266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_readshare, "field 'llReadshare' and method 'onViewClicked'");
        target.llReadshare = Utils.castView(view, R.id.ll_readshare, "field 'llReadshare'", LinearLayout.class);
        view7f080243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_aloudprogress, "field 'llAloudprogress' and method 'onViewClicked'");
        target.llAloudprogress = Utils.castView(view, R.id.ll_aloudprogress, "field 'llAloudprogress'", LinearLayout.class);
        view7f080210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two star labels, the four RecyclerViews and the three list labels are bound for
        // field access only; no listener is attached to any of them.
        target.tvStar1 = Utils.findRequiredViewAsType(source, R.id.tv_star1, "field 'tvStar1'", TextView.class);
        target.tvStar2 = Utils.findRequiredViewAsType(source, R.id.tv_star2, "field 'tvStar2'", TextView.class);
        target.rvTeachertask = Utils.findRequiredViewAsType(source, R.id.rv_teachertask, "field 'rvTeachertask'", RecyclerView.class);
        target.rvSystemtask = Utils.findRequiredViewAsType(source, R.id.rv_systemtask, "field 'rvSystemtask'", RecyclerView.class);
        target.rvSystemnewproducts = Utils.findRequiredViewAsType(source, R.id.rv_systemnewproducts, "field 'rvSystemnewproducts'", RecyclerView.class);
        target.rvExchangerecord = Utils.findRequiredViewAsType(source, R.id.rv_exchangerecord, "field 'rvExchangerecord'", RecyclerView.class);
        target.tvList01 = Utils.findRequiredViewAsType(source, R.id.tv_list_01, "field 'tvList01'", TextView.class);

        target.tvList02 = Utils.findRequiredViewAsType(source, R.id.tv_list_02, "field 'tvList02'", TextView.class);
        target.tvList03 = Utils.findRequiredViewAsType(source, R.id.tv_list_03, "field 'tvList03'", TextView.class);
        // Both containers are bound for field access only.
        target.llBangdan = Utils.findRequiredViewAsType(source, R.id.ll_bangdan, "field 'llBangdan'", LinearLayout.class);
        target.llReadStar = Utils.findRequiredViewAsType(source, R.id.ll_readstar, "field 'llReadStar'", LinearLayout.class);
        // The message icon is the one ImageView among the click targets, so castView checks it
        // against ImageView rather than a layout class.
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        view7f0801cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
        // The refresh layout is bound as a plain field; no listener of any kind is attached to it
        // here.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
        target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
        view7f08021e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // castView checks this view against LinearLayout, the field's declared type. The element
        // with id rl_student_login must therefore be a LinearLayout or a subclass; a
        // RelativeLayout there would throw.
        view = Utils.findRequiredView(source, R.id.rl_student_login, "field 'rlStudentLogin' and method 'onViewClicked'");
        target.rlStudentLogin = Utils.castView(view, R.id.rl_student_login, "field 'rlStudentLogin'", LinearLayout.class);
        view7f08034b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_readingContest, "field 'llReadingContest' and method 'onViewClicked'");
        target.llReadingContest = Utils.castView(view, R.id.ll_readingContest, "field 'llReadingContest'", LinearLayout.class);
        view7f080241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_classdata and ll_data_report have no fragment field: their lookup text names only the
        // method, and the reference kept here exists solely so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.ll_classdata, "method 'onViewClicked'");
        view7f080220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_data_report, "method 'onViewClicked'");
        view7f080226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor. It reads and clears target before anything else so that a repeated
     * call fails fast. It then nulls the twenty-eight fragment fields and, for each kept view,
     * removes the listener before dropping the reference.
     */
    @Override
    public void unbind() {
        HomePageFragment target = this.target;
        // A null target means unbind already ran; throwing here keeps a second call from
        // dereferencing the nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each assignment mirrors one made in the constructor, so afterwards the fragment holds no
        // references to views from this layout.
        target.mRollPagerView = null;
        target.rpvHotRecommend = null;
        target.rlGradingLibrary = null;
        target.rlPublishreadtask = null;
        target.rlArrangealoud = null;
        target.llReadingprogress = null;
        target.llReviewscore = null;
        target.llWrongtopic = null;
        target.llReadshare = null;
        target.llAloudprogress = null;
        target.tvStar1 = null;
        target.tvStar2 = null;
        target.rvTeachertask = null;
        target.rvSystemtask = null;
        target.rvSystemnewproducts = null;
        target.rvExchangerecord = null;
        target.tvList01 = null;
        target.tvList02 = null;
        target.tvList03 = null;
        target.llBangdan = null;
        target.llReadStar = null;
        target.ivMessage = null;
        target.rlHeader = null;
        target.refreshLayout = null;
        target.tvClass = null;
        target.llClass = null;
        target.rlStudentLogin = null;
        target.llReadingContest = null;

        // Each anonymous listener captures target, so detaching it ensures a view that outlives
        // this binding no longer keeps the fragment reachable through its click listener.
        view7f08033d.setOnClickListener(null);
        view7f08033d = null;
        view7f080345.setOnClickListener(null);
        view7f080345 = null;
        view7f080330.setOnClickListener(null);
        view7f080330 = null;
        view7f080242.setOnClickListener(null);
        view7f080242 = null;
        view7f080249.setOnClickListener(null);
        view7f080249 = null;
        view7f080266.setOnClickListener(null);
        view7f080266 = null;
        view7f080243.setOnClickListener(null);
        view7f080243 = null;
        view7f080210.setOnClickListener(null);
        view7f080210 = null;
        view7f0801cc.setOnClickListener(null);
        view7f0801cc = null;
        view7f08021e.setOnClickListener(null);
        view7f08021e = null;
        view7f08034b.setOnClickListener(null);
        view7f08034b = null;
        view7f080241.setOnClickListener(null);
        view7f080241 = null;
        view7f080220.setOnClickListener(null);
        view7f080220 = null;
        view7f080226.setOnClickListener(null);
        view7f080226 = null;
    }
}
