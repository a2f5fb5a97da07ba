/*
 * Binds the views of toolbar_layout, whose root is itself a Toolbar. inflate builds the view tree
 * and calls bind. bind looks up six child views by id and throws a NullPointerException naming the
 * first one that is absent. The commonToolbar field is never looked up by id: it is the root cast
 * to Toolbar, so commonToolbar and getRoot return the same object.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  /**
   * The Toolbar root, also held publicly as commonToolbar.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView cancelRideButton;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView onRideCallButton;

  @NonNull
  public final TextView onRideInfoButton;

  @NonNull
  public final SwitchCompat onlineOfflineModeSwitch;

  @NonNull
  public final ImageView toolbarSideMenuIcon;

  @NonNull
  public final TextView toolbarTitleLabel;

  /**
   * Private, so bind is the only caller and every reference passed in has already been
   * null-checked or cast from the root.
   */
  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull TextView cancelRideButton,
      @NonNull Toolbar commonToolbar, @NonNull ImageView onRideCallButton,
      @NonNull TextView onRideInfoButton, @NonNull SwitchCompat onlineOfflineModeSwitch,
      @NonNull ImageView toolbarSideMenuIcon, @NonNull TextView toolbarTitleLabel) {
    this.rootView = rootView;
    this.cancelRideButton = cancelRideButton;
    this.commonToolbar = commonToolbar;
    this.onRideCallButton = onRideCallButton;
    this.onRideInfoButton = onRideInfoButton;
    this.onlineOfflineModeSwitch = onlineOfflineModeSwitch;
    this.toolbarSideMenuIcon = toolbarSideMenuIcon;
    this.toolbarTitleLabel = toolbarTitleLabel;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached toolbar with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so layout params still come from parent. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so a break leaves the failing view's id for the error message
    // after this block.
    missingId: {
      id = R.id.cancel_ride_button;
      TextView cancelRideButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelRideButton == null) {
        break missingId;
      }

      // Not a lookup: the root is this view, so there is no null check and id is not updated. If
      // the root is not a Toolbar, this cast throws ClassCastException before the remaining four
      // lookups run.
      Toolbar commonToolbar = (Toolbar) rootView;

      id = R.id.on_ride_call_button;
      ImageView onRideCallButton = ViewBindings.findChildViewById(rootView, id);
      if (onRideCallButton == null) {
        break missingId;
      }

      id = R.id.on_ride_info_button;
      TextView onRideInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (onRideInfoButton == null) {
        break missingId;
      }

      id = R.id.online_offline_mode_switch;
      SwitchCompat onlineOfflineModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlineOfflineModeSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar_side_menu_icon;
      ImageView toolbarSideMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSideMenuIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title_label;
      TextView toolbarTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleLabel == null) {
        break missingId;
      }

      // The same Toolbar object is passed twice, once as the private root and once as
      // commonToolbar.
      return new ToolbarLayoutBinding((Toolbar) rootView, cancelRideButton, commonToolbar,
          onRideCallButton, onRideInfoButton, onlineOfflineModeSwitch, toolbarSideMenuIcon,
          toolbarTitleLabel);
    }
    // getResourceName converts the int id into a readable resource name. For example, a missing
    // toolbar_title_label gives a message ending in id/toolbar_title_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
