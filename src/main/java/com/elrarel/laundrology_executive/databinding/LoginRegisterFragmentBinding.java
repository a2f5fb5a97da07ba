/*
 * Binds the login_register_fragment layout, giving typed access to the mobile number and password
 * fields, the user type switch and the sign-in button under a LinearLayout root. The inflate
 * overloads inflate that layout and call bind. bind looks up the four ids in order. It either
 * returns a binding holding all four or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class LoginRegisterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText enterLoginMobileNumber;

  @NonNull
  public final EditText enterLoginPassword;

  @NonNull
  public final SwitchCompat loginUserTypeSwitch;

  @NonNull
  public final Button mainSignInButton;

  /**
   * Private; bind passes it the root and the four views after each has passed its null check.
   */
  private LoginRegisterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText enterLoginMobileNumber, @NonNull EditText enterLoginPassword,
      @NonNull SwitchCompat loginUserTypeSwitch, @NonNull Button mainSignInButton) {
    this.rootView = rootView;
    this.enterLoginMobileNumber = enterLoginMobileNumber;
    this.enterLoginPassword = enterLoginPassword;
    this.loginUserTypeSwitch = loginUserTypeSwitch;
    this.mainSignInButton = mainSignInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the LinearLayout root carries no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the view is added at most once, through addView
    // below; a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.login_register_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRegisterFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order matters only for the message: if the password field and the button are both missing,
    // enter_login_password is reported.
    missingId: {
      id = R.id.enter_login_mobile_number;
      EditText enterLoginMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterLoginMobileNumber == null) {
        break missingId;
      }

      id = R.id.enter_login_password;
      EditText enterLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (enterLoginPassword == null) {
        break missingId;
      }

      id = R.id.login_user_type_switch;
      SwitchCompat loginUserTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (loginUserTypeSwitch == null) {
        break missingId;
      }

      id = R.id.main_sign_in_button;
      Button mainSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (mainSignInButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even when all
      // four children were found.
      return new LoginRegisterFragmentBinding((LinearLayout) rootView, enterLoginMobileNumber,
          enterLoginPassword, loginUserTypeSwitch, mainSignInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
