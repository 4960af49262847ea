/*
 * Connects GiftDetailActivity's annotated fields to views in its layout and routes clicks to
 * onViewClicked. The constructor looks up each view by id and fails if one is missing or of the
 * wrong type. It keeps the four clickable views in fields so unbind can later remove their
 * listeners. unbind may run only once: it clears the target, every view field and each listener,
 * and a second call throws.
 */
package com.torletia.teacher.ui.feature.giftdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class GiftDetailActivity_ViewBinding implements Unbinder {
  private GiftDetailActivity target;

  private View view7f0801b7;

  private View view7f0801d5;

  private View view7f080462;

  private View view7f080212;

  public GiftDetailActivity_ViewBinding(GiftDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public GiftDetailActivity_ViewBinding(final GiftDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_giftName, "field 'tvGiftName'", TextView.class);
    target.tvAidouNum = Utils.findRequiredViewAsType(source, R.id.tv_aidou_num, "field 'tvAidouNum'", TextView.class);
    // The same View is cast into the field and given a listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_decrease, "field 'ivDecrease' and method 'onViewClicked'");
    target.ivDecrease = Utils.castView(view, R.id.iv_decrease, "field 'ivDecrease'", ImageView.class);
    view7f0801b7 = view;
    // Each DebouncingOnClickListener passes the clicked view to onViewClicked, whose switch on the
    // id picks the action; all four clickable views share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'onViewClicked'");
    target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    view7f0801d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    view7f080462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f080212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGift = null;
    target.tvGiftName = null;
    target.tvAidouNum = null;
    target.ivDecrease = null;
    target.etNum = null;
    target.ivPlus = null;
    target.tvIntroduce = null;
    target.tvExchange = null;
    target.llBack = null;
    target.tvTitle = null;

    // Removing each listener drops its reference to the activity, which the anonymous listener
    // captured as target.
    view7f0801b7.setOnClickListener(null);
    view7f0801b7 = null;
    view7f0801d5.setOnClickListener(null);
    view7f0801d5 = null;
    view7f080462.setOnClickListener(null);
    view7f080462 = null;
    view7f080212.setOnClickListener(null);
    view7f080212 = null;
  }
}
