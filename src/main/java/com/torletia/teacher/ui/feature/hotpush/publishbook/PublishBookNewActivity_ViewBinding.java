/*
 * Looks up views in PublishBookNewActivity's layout, stores them in the activity's fields, and
 * sends clicks on four of them to its onViewClicked. unbind reverses all of this. The one-argument
 * constructor searches the window's decor view. The two-argument constructor fails on the first id
 * that is missing or has the wrong view class. It also keeps the four clickable views so unbind
 * can still reach them after the activity's fields are nulled. A binding can be cleared only once.
 */
package com.torletia.teacher.ui.feature.hotpush.publishbook;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class PublishBookNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound, and unbind sets it to null to mark the bindings as cleared.
   */
  private PublishBookNewActivity target;

  /**
   * Saved copy of the clickable view, because unbind nulls target.llBack before it detaches the
   * listener.
   */
  private View llBackView;

  private View btPublishView;

  private View tvStarttimeView;

  private View tvEndtimeView;

  public PublishBookNewActivity_ViewBinding(PublishBookNewActivity target) {
    // The decor view roots the whole window, so this must run after the activity's layout is set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PublishBookNewActivity_ViewBinding(final PublishBookNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and castView throws if the view is not a
    // LinearLayout, and the string names the field for that error. The inner assignment keeps the
    // raw view in view for the listener.
    target.llBack = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'"), R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener ignores further clicks until the current dispatch finishes, so a
    // rapid double tap calls onViewClicked once. It passes the clicked view, so one handler serves
    // all four.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are bound without listeners.
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tvPublisher'", TextView.class);
    target.tvIsbn = Utils.findRequiredViewAsType(source, R.id.tv_isbn, "field 'tvIsbn'", TextView.class);
    target.btPublish = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_publish, "field 'btPublish' and method 'onViewClicked'"), R.id.bt_publish, "field 'btPublish'", Button.class);
    btPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    target.tvStarttime = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime' and method 'onViewClicked'"), R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    tvStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndtime = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime' and method 'onViewClicked'"), R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    tvEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishBookNewActivity target = this.target;
    // The target was nulled by an earlier unbind, so a second call throws instead of unbinding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fields lets the activity stop holding views after unbinding.
    target.llBack = null;
    target.tvAuthor = null;
    target.tvPublisher = null;
    target.tvIsbn = null;
    target.btPublish = null;
    target.tvBookName = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.webView = null;
    target.ivCover = null;
    target.tvTitle = null;

    // Listeners are removed through the saved views because the target fields are already null.
    // This also releases the anonymous listeners, which reference the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btPublishView.setOnClickListener(null);
    btPublishView = null;
    tvStarttimeView.setOnClickListener(null);
    tvStarttimeView = null;
    tvEndtimeView.setOnClickListener(null);
    tvEndtimeView = null;
  }
}
