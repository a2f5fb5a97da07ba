/*
 * Binds the login fragment's switch, password and number fields, and routes clicks on the sign-in
 * button to the fragment's click handler through a debouncing listener. The sign-in title is
 * copied from resources. unbind clears the three field references and detaches the listener, and
 * throws if it is called twice.
 */
package com.elrarel.laundrology_executive.driver_authentication;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class LoginRegisterFragment_ViewBinding implements Unbinder {
  private LoginRegisterFragment target;

  private View mainSignInButtonView;

  /**
   * No decor-view constructor is provided, so the caller must pass the fragment's inflated root as
   * the source.
   */
  public LoginRegisterFragment_ViewBinding(final LoginRegisterFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the fragment layout or the view is not of the
    // expected type.
    target.loginUserTypeSwitch = Utils.findRequiredViewAsType(source, R.id.login_user_type_switch, "field 'loginUserTypeSwitch'", SwitchCompat.class);
    target.enterPassword = Utils.findRequiredViewAsType(source, R.id.enter_login_password, "field 'enterPassword'", EditText.class);
    target.enterMobileNumber = Utils.findRequiredViewAsType(source, R.id.enter_login_mobile_number, "field 'enterMobileNumber'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_sign_in_button, "method 'onButtonClick'");
    mainSignInButtonView = view;
    // The debouncing listener drops repeat taps until the current one is handled, which limits
    // duplicate OTP requests from fast tapping.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });

    // The string is read through the source view's context, so it is available as soon as binding
    // finishes.
    Context context = source.getContext();
    target.signInString = context.getResources().getString(R.string.sign_in);
  }

  @Override
  public void unbind() {
    LoginRegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginUserTypeSwitch = null;
    target.enterPassword = null;
    target.enterMobileNumber = null;

    // The listener is removed before the reference is dropped, so the button no longer points back
    // to the fragment.
    mainSignInButtonView.setOnClickListener(null);
    mainSignInButtonView = null;
  }
}
