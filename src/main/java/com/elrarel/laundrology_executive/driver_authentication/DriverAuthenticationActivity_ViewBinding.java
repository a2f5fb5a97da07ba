/*
 * Looks up the title label in the activity's view tree and assigns it to the activity's field,
 * then clears that field again on unbind.
 */
package com.elrarel.laundrology_executive.driver_authentication;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class DriverAuthenticationActivity_ViewBinding implements Unbinder {
  private DriverAuthenticationActivity target;

  public DriverAuthenticationActivity_ViewBinding(DriverAuthenticationActivity target) {
    // Uses the window's decor view as the root for the view search.
    this(target, target.getWindow().getDecorView());
  }

  public DriverAuthenticationActivity_ViewBinding(DriverAuthenticationActivity target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.login_register_title_label, "field 'titleLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverAuthenticationActivity target = this.target;
    // A second unbind call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
  }
}
