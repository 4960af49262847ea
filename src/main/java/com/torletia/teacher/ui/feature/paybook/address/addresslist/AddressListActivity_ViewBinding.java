/*
 * Finds the activity's views by id, casts them into its fields, and sends clicks on the back area
 * and the add button to onViewClicked. unbind undoes this: it clears the fields, detaches both
 * click listeners and drops the target, and it throws on a second call.
 */
package com.torletia.teacher.ui.feature.paybook.address.addresslist;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View llBackView;

  private View btAddAddressView;


  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());

  }


  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a repeated unbind reaches the IllegalStateException above.
    this.target = null;

    target.llBack = null;

    target.irecyclerView = null;
    target.rlEmpty = null;
    target.btAddAddress = null;
    target.tvTitle = null;

    // The clickable views are kept in their own fields so their listeners can be removed here.
    llBackView.setOnClickListener(null);
    llBackView = null;

    btAddAddressView.setOnClickListener(null);
    btAddAddressView = null;

  }

  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;


    View view;
    // Fails with the quoted field-and-method description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Hands the tapped view to onViewClicked, which tells back from add by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    // Views without click handlers are only looked up and cast in one step.
    target.irecyclerView = Utils.findRequiredViewAsType(source, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);

    view = Utils.findRequiredView(source, R.id.bt_add_address, "field 'btAddAddress' and method 'onViewClicked'");
    target.btAddAddress = Utils.castView(view, R.id.bt_add_address, "field 'btAddAddress'", Button.class);
    btAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

  }
}
