/*
 * Binds the driver_authentication_activity layout, a LinearLayout holding a FrameLayout container
 * and a title label. inflate builds the tree from that layout and passes it to bind. bind requires
 * both views, looking up the container first and the label second, and throws a
 * NullPointerException naming the first one missing. The binding only holds the found references
 * and getRoot returns the LinearLayout root.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class DriverAuthenticationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout loginRegisterFrameContainer;

  @NonNull
  public final TextView loginRegisterTitleLabel;

  private DriverAuthenticationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout loginRegisterFrameContainer,
      @NonNull TextView loginRegisterTitleLabel) {
    this.rootView = rootView;
    this.loginRegisterFrameContainer = loginRegisterFrameContainer;
    this.loginRegisterTitleLabel = loginRegisterTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens by hand below, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.driver_authentication_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverAuthenticationActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was
    // missing.
    missingId: {
      id = R.id.login_register_frame_container;
      FrameLayout loginRegisterFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterFrameContainer == null) {
        break missingId;
      }

      id = R.id.login_register_title_label;
      TextView loginRegisterTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterTitleLabel == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new DriverAuthenticationActivityBinding((LinearLayout) rootView,
          loginRegisterFrameContainer, loginRegisterTitleLabel);
    }
    // If the container is missing, the title label is never searched and the message names
    // login_register_frame_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
