/*
 * Binds SettlementActivity's views and click handlers in ButterKnife style. The constructor looks
 * up each id under a source view and stores the cast view in the activity's field. For the seven
 * clickable views it also keeps the raw view here and attaches a debouncing listener that forwards
 * to target.onViewClicked. unbind reverses this by nulling the activity fields and detaching those
 * seven listeners. Binding must happen before the activity uses its fields, and unbind may run
 * only once.
 */
package com.torletia.teacher.ui.feature.paybook;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class SettlementActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private SettlementActivity target;

  /**
   * Raw references to the clickable views, kept only so unbind can remove their listeners after
   * the activity fields are cleared.
   */
  private View llAliPayView;

  private View llWechatPayView;

  private View btPayView;

  private View llBackView;

  private View rlMsgView;

  private View btRepayView;

  private View rlAddressNoView;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must exist somewhere in the
   * activity's inflated window.
   */
  public SettlementActivity_ViewBinding(SettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is missing,
    // so a layout lacking any bound id fails at bind time rather than with a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, R.id.ll_aliPay, "field 'llAliPay'", LinearLayout.class);
    llAliPayView = view;
    // All seven clickable views share onViewClicked, which receives the clicked view so it can
    // tell them apart; the debouncing listener ignores clicks that arrive too close to the
    // previous one, which helps keep a quick double tap on a pay button from being handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
    llWechatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one step and are not remembered here,
    // since unbind has no listener to remove from them.
    target.iv_ali_pay = Utils.findRequiredViewAsType(source, R.id.iv_ali_pay, "field 'iv_ali_pay'", ImageView.class);
    target.iv_wetchat_pay = Utils.findRequiredViewAsType(source, R.id.iv_wetchat_pay, "field 'iv_wetchat_pay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onViewClicked'");
    // rlMsg is bound as a LinearLayout; castView throws if the layout declares this id on a
    // different view type.
    target.rlMsg = Utils.castView(view, R.id.rl_msg, "field 'rlMsg'", LinearLayout.class);
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_repay, "field 'btRepay' and method 'onViewClicked'");
    target.btRepay = Utils.castView(view, R.id.bt_repay, "field 'btRepay'", Button.class);
    btRepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvBookPrice = Utils.findRequiredViewAsType(source, R.id.tv_bookPrice, "field 'tvBookPrice'", TextView.class);
    target.tvDeliverPrice = Utils.findRequiredViewAsType(source, R.id.tv_deliverPrice, "field 'tvDeliverPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address_no, "field 'rlAddressNo' and method 'onViewClicked'");
    target.rlAddressNo = Utils.castView(view, R.id.rl_address_no, "field 'rlAddressNo'", RelativeLayout.class);
    rlAddressNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SettlementActivity target = this.target;
    // Guards against a second unbind; the target is cleared before anything else, so any later
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once it is unbound.
    target.llAliPay = null;
    target.llWechatPay = null;
    target.iv_ali_pay = null;
    target.iv_wetchat_pay = null;
    target.btPay = null;
    target.llBack = null;
    target.rlMsg = null;
    target.btRepay = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.tvBookPrice = null;
    target.tvDeliverPrice = null;
    target.tvTotalPrice = null;
    target.rlAddressNo = null;
    target.tvTitle = null;

    // Removing the listeners matters because each anonymous listener captures the activity;
    // without this the views would keep it reachable.
    llAliPayView.setOnClickListener(null);
    llAliPayView = null;
    llWechatPayView.setOnClickListener(null);
    llWechatPayView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    btRepayView.setOnClickListener(null);
    btRepayView = null;
    rlAddressNoView.setOnClickListener(null);
    rlAddressNoView = null;
  }
}
