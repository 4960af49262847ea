/*
 * Wires MineFragment to its inflated layout: the constructor looks up eight views by id and stores
 * them in the fragment's fields, and attaches click listeners to twelve views that all forward to
 * the fragment's single onViewClicked method. The fragment tells the clicks apart by the view it
 * receives. The twelve listener-bearing views are also kept in this object's own fields, because
 * unbind needs them to detach the listeners. unbind must run at most once, after the fragment's
 * views are no longer used, and it nulls both the fragment's fields and its own.
 */
package com.torletia.teacher.ui.newversion.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is cleared on unbind, which is how a second unbind call is
     * detected.
     */
    private MineFragment target;
    /**
     * These twelve fields hold only the views that received a click listener. Views that are bound
     * to a fragment field but have no listener are not kept here.
     */
    private View viewLlClass;
    private View viewIvHeader;
    private View viewIvPersonInfo;
    private View viewLlAidou;
    private View viewTvRegister;
    private View viewTvHelp;
    private View viewLlPrize;
    private View viewTvOpinion;
    private View viewTvCopy;
    private View viewLlTousu;
    private View viewTvSetting;
    private View viewTvService;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing under source or the view is not of
        // the given class, so a layout change that drops or retypes one of these ids fails at bind
        // time rather than later. The quoted string only names the member in that error message.
        target.tvAidouNum = Utils.findRequiredViewAsType(source, R.id.tv_aidou_num, "field 'tvAidouNum'", TextView.class);
        target.tvMyClass = Utils.findRequiredViewAsType(source, R.id.tv_my_class, "field 'tvMyClass'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        // For views that are both a field and a click target, the view is looked up once, cast
        // into the field, and the same reference is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        this.viewIvHeader = view;
        // Each listener is a ButterKnife DebouncingOnClickListener, which drops a click that
        // arrives while an earlier one is still being handled. Each listener captures the final
        // target, so it keeps the fragment reachable until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view2, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        this.viewTvCopy = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.iv_person_info, "field 'ivPersonInfo' and method 'onViewClicked'");
        target.ivPersonInfo = Utils.castView(view3, R.id.iv_person_info, "field 'ivPersonInfo'", ImageView.class);
        this.viewIvPersonInfo = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, the views are click targets only. The fragment has no field for them, so
        // the lookup's description names just the method.
        View view4 = Utils.findRequiredView(source, R.id.ll_class, "method 'onViewClicked'");
        this.viewLlClass = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.ll_aidou, "method 'onViewClicked'");
        this.viewLlAidou = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.ll_prize, "method 'onViewClicked'");
        this.viewLlPrize = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        this.viewTvSetting = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
        this.viewTvHelp = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
        this.viewTvService = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.ll_tousu, "method 'onViewClicked'");
        this.viewLlTousu = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.tv_opinion, "method 'onViewClicked'");
        this.viewTvOpinion = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        this.viewTvRegister = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is nulled, so the rest of the method
        // can still clear the fragment's fields.
        MineFragment target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws instead of clearing twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvAidouNum = null;
        target.tvMyClass = null;
        target.tvUserName = null;
        target.ivHeader = null;
        target.refreshLayout = null;
        target.tvAccount = null;
        target.tvCopy = null;
        target.ivPersonInfo = null;
        // Removing each listener drops the view's reference to the anonymous listener, and so to
        // the fragment it captured. Without this, the view tree would keep the fragment alive
        // after it is unbound.
        this.viewIvHeader.setOnClickListener(null);
        this.viewIvHeader = null;
        this.viewTvCopy.setOnClickListener(null);
        this.viewTvCopy = null;
        this.viewIvPersonInfo.setOnClickListener(null);
        this.viewIvPersonInfo = null;
        this.viewLlClass.setOnClickListener(null);
        this.viewLlClass = null;
        this.viewLlAidou.setOnClickListener(null);
        this.viewLlAidou = null;
        this.viewLlPrize.setOnClickListener(null);
        this.viewLlPrize = null;
        this.viewTvSetting.setOnClickListener(null);
        this.viewTvSetting = null;
        this.viewTvHelp.setOnClickListener(null);
        this.viewTvHelp = null;
        this.viewTvService.setOnClickListener(null);
        this.viewTvService = null;
        this.viewLlTousu.setOnClickListener(null);
        this.viewLlTousu = null;
        this.viewTvOpinion.setOnClickListener(null);
        this.viewTvOpinion = null;
        this.viewTvRegister.setOnClickListener(null);
        this.viewTvRegister = null;
    }
}
