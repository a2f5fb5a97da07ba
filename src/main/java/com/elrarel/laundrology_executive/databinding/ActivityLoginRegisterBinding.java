/*
 * Binds the views of R.layout.activity_login_register to typed, non-null fields. inflate builds
 * the tree and passes its root to bind, which looks up the eight required children in a fixed
 * order. bind builds an instance only when all eight are found; otherwise it throws with the id of
 * the first missing view.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

/**
 * Every public field is set once in the private constructor and can be used without null checks,
 * because bind throws before construction if any view is absent.
 */
public final class ActivityLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appNameLabel;

  @NonNull
  public final TextView driverLabel;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout loginRegisterButtonLayout;

  @NonNull
  public final ImageView loginRegisterImageView;

  @NonNull
  public final TextView lookingForRiderApp;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Button signInButton;

  private ActivityLoginRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appNameLabel, @NonNull TextView driverLabel,
      @NonNull TextView forgotPassword, @NonNull LinearLayout loginRegisterButtonLayout,
      @NonNull ImageView loginRegisterImageView, @NonNull TextView lookingForRiderApp,
      @NonNull Button registerButton, @NonNull Button signInButton) {
    this.rootView = rootView;
    this.appNameLabel = appNameLabel;
    this.driverLabel = driverLabel;
    this.forgotPassword = forgotPassword;
    this.loginRegisterButtonLayout = loginRegisterButtonLayout;
    this.loginRegisterImageView = loginRegisterImageView;
    this.lookingForRiderApp = lookingForRiderApp;
    this.registerButton = registerButton;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not parent; parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so after a break it identifies the missing view.
    int id;
    // A failed lookup breaks out of this block and skips the return below, which leaves the throw
    // as the only way out.
    missingId: {
      id = R.id.app_name_label;
      TextView appNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (appNameLabel == null) {
        break missingId;
      }

      id = R.id.driver_label;
      TextView driverLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLabel == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.login_register_button_layout;
      LinearLayout loginRegisterButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterButtonLayout == null) {
        break missingId;
      }

      id = R.id.login_register_image_view;
      ImageView loginRegisterImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterImageView == null) {
        break missingId;
      }

      id = R.id.looking_for_rider_app;
      TextView lookingForRiderApp = ViewBindings.findChildViewById(rootView, id);
      if (lookingForRiderApp == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // Last required lookup. If only sign_in_button is absent, the seven earlier checks pass and
      // the error names sign_in_button.
      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a RelativeLayout; any other root fails
      // here with ClassCastException.
      return new ActivityLoginRegisterBinding((RelativeLayout) rootView, appNameLabel, driverLabel,
          forgotPassword, loginRegisterButtonLayout, loginRegisterImageView, lookingForRiderApp,
          registerButton, signInButton);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
