/*
 * Binds the login-register activity's views. It finds the image view, gives each of three buttons
 * a debouncing listener that forwards to the activity's single click handler, and reads the rider
 * app package name from resources. The button views are kept in fields so unbind can detach their
 * listeners and clear every reference. Calling unbind a second time throws.
 */
package com.elrarel.laundrology_executive.driver_authentication;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class LoginRegisterActivity_ViewBinding implements Unbinder {
  private LoginRegisterActivity target;

  /**
   * The button views are held here only so unbind can remove their listeners.
   */
  private View signInButtonView;

  private View forgotPasswordView;

  private View lookingForRiderAppView;

  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required-view lookup throws if the id is missing from the layout, so the layout must
   * contain all four ids.
   */
  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    this.target = target;

    target.loginRegisterImageView = Utils.findRequiredViewAsType(source, R.id.login_register_image_view, "field 'loginRegisterImageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sign_in_button, "method 'implementClickEvents'");
    signInButtonView = view;
    // The debouncing listener ignores further taps until the current click has been handled, which
    // keeps fast double taps from starting two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvents(p0);
      }
    });
    // This button is wired to the same handler as the others, so which branch runs depends on the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'implementClickEvents'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.looking_for_rider_app, "method 'implementClickEvents'");
    lookingForRiderAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.implementClickEvents(p0);
      }
    });

    // Resources come from the source view's context, which for the activity constructor is the
    // activity itself.
    Context context = source.getContext();
    target.riderAppPackageName = context.getResources().getString(R.string.rider_app_pkg_name);
  }

  @Override
  public void unbind() {
    LoginRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginRegisterImageView = null;

    // Listeners are detached before the fields are cleared, so the views stop holding references
    // to the activity.
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    lookingForRiderAppView.setOnClickListener(null);
    lookingForRiderAppView = null;
  }
}
