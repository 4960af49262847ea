/*
 * Binds NewReadCountActivity's view fields to views in a layout and wires four clickable views to
 * the activity's onViewClicked. The constructor looks up each required id in the source view,
 * casts it to the field's type and stores it on the activity; views with click handlers are also
 * kept in this binder. unbind reverses both steps and may be called only once per binding.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewReadCountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private NewReadCountActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach those listeners.
   */
  private View llBackView;

  private View tvClassView;

  private View tvChooseView;

  private View imgListShowsView;

  public NewReadCountActivity_ViewBinding(NewReadCountActivity target) {
    // Binding an activity searches its whole window, using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public NewReadCountActivity_ViewBinding(final NewReadCountActivity target, View source) {
    this.target = target;

    View view;
    // If the layout has no view with this id, the lookup throws and the message includes the
    // description string naming the field and method.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // A debouncing listener ignores a tap that arrives while an earlier tap is still being
    // dispatched, so a quick double tap calls onViewClicked once; all four listeners share that
    // one handler, which must tell views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    tvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only fill fields and get no listener, so they need no cleanup beyond nulling the
    // field.
    target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    target.irecyclerView = Utils.findRequiredViewAsType(source, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tv_choose' and method 'onViewClicked'");
    target.tv_choose = Utils.castView(view, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.img_header_silver = Utils.findRequiredViewAsType(source, R.id.img_header_silver, "field 'img_header_silver'", CircleImageView.class);
    target.tv_silver = Utils.findRequiredViewAsType(source, R.id.tv_silver, "field 'tv_silver'", TextView.class);
    target.tv_silver_num = Utils.findRequiredViewAsType(source, R.id.tv_silver_num, "field 'tv_silver_num'", TextView.class);
    target.img_header_gold = Utils.findRequiredViewAsType(source, R.id.img_header_gold, "field 'img_header_gold'", CircleImageView.class);
    target.tv_gold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tv_gold'", TextView.class);
    target.tv_gold_num = Utils.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'tv_gold_num'", TextView.class);
    target.img_header_copper = Utils.findRequiredViewAsType(source, R.id.img_header_copper, "field 'img_header_copper'", CircleImageView.class);
    target.tv_copper = Utils.findRequiredViewAsType(source, R.id.tv_copper, "field 'tv_copper'", TextView.class);
    target.tv_copper_num = Utils.findRequiredViewAsType(source, R.id.tv_copper_num, "field 'tv_copper_num'", TextView.class);
    // This view gets a click handler but no field on the activity; it is kept only in
    // imgListShowsView.
    view = Utils.findRequiredView(source, R.id.img_list_shows, "method 'onViewClicked'");
    imgListShowsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewReadCountActivity target = this.target;
    // A second unbind on the same binder throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails at the check above.
    this.target = null;

    target.llBack = null;
    target.tvClass = null;
    target.llClass = null;
    target.irecyclerView = null;
    target.rlEmpty = null;
    target.iv = null;
    target.tvTitle = null;
    target.tv_choose = null;
    target.tv_total = null;
    target.img_header_silver = null;
    target.tv_silver = null;
    target.tv_silver_num = null;
    target.img_header_gold = null;
    target.tv_gold = null;
    target.tv_gold_num = null;
    target.img_header_copper = null;
    target.tv_copper = null;
    target.tv_copper_num = null;

    // Detaching each listener drops the listener's reference to the activity, so the views no
    // longer keep it reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    imgListShowsView.setOnClickListener(null);
    imgListShowsView = null;
  }
}
