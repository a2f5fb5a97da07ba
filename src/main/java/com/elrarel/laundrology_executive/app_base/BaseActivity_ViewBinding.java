/*
 * Connects the cancel-ride button and side-menu icon to BaseActivity's click handlers, and unbind
 * detaches them. Both views are required, so a layout lacking either makes construction fail.
 */
package com.elrarel.laundrology_executive.app_base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View view7f090085;

  private View view7f090324;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_ride_button, "method 'onRideCancelClick'");
    view7f090085 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the activity's
    // package-private handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_side_menu_icon, "method 'onSideMenuClick'");
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSideMenuClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws; clearing the target and both listeners releases every reference to
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090085.setOnClickListener(null);
    view7f090085 = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
  }
}
