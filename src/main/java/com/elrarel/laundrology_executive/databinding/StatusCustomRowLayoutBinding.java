/*
 * Binds a status row layout: a LinearLayout root holding a colour ImageView and a label TextView.
 * bind maps the root onto two fields and looks up the two children by ID. If either child is
 * absent, it throws naming that child's ID.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class StatusCustomRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout statusRootView;

  @NonNull
  public final ImageView statusRowColorImageView;

  @NonNull
  public final TextView statusRowLabel;

  private StatusCustomRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout statusRootView, @NonNull ImageView statusRowColorImageView,
      @NonNull TextView statusRowLabel) {
    this.rootView = rootView;
    this.statusRootView = statusRootView;
    this.statusRowColorImageView = statusRowColorImageView;
    this.statusRowLabel = statusRowLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_custom_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusCustomRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly instead of being searched for, and before id is assigned. A root
      // that is not a LinearLayout throws ClassCastException here, outside the missing-ID path.
      LinearLayout statusRootView = (LinearLayout) rootView;

      id = R.id.status_row_color_image_view;
      ImageView statusRowColorImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusRowColorImageView == null) {
        break missingId;
      }

      id = R.id.status_row_label;
      TextView statusRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusRowLabel == null) {
        break missingId;
      }

      return new StatusCustomRowLayoutBinding((LinearLayout) rootView, statusRootView,
          statusRowColorImageView, statusRowLabel);
    }
    // Reached only through a break, so id is either status_row_color_image_view or
    // status_row_label, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
