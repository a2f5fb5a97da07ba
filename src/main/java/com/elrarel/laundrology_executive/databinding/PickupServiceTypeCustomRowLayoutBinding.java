/*
 * Binds the pickup_service_type_custom_row_layout row, exposing its three TextView labels and its
 * LinearLayout root. Both inflate overloads inflate the layout and pass the result to bind. bind
 * finds the quantity, remark and service-type labels in that order and throws on the first one it
 * cannot find.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class PickupServiceTypeCustomRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pickupRowQtyLabel;

  @NonNull
  public final TextView pickupRowRemarkLabel;

  @NonNull
  public final TextView pickupRowServiceTypeLabel;

  private PickupServiceTypeCustomRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pickupRowQtyLabel, @NonNull TextView pickupRowRemarkLabel,
      @NonNull TextView pickupRowServiceTypeLabel) {
    this.rootView = rootView;
    this.pickupRowQtyLabel = pickupRowQtyLabel;
    this.pickupRowRemarkLabel = pickupRowRemarkLabel;
    this.pickupRowServiceTypeLabel = pickupRowServiceTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupServiceTypeCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupServiceTypeCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when the view is not attached; attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.pickup_service_type_custom_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupServiceTypeCustomRowLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Example: if the quantity label is found but the remark label is not, the block exits with
      // id set to R.id.pickup_row_remark_label, and the service-type label is never searched.
      id = R.id.pickup_row_qty_label;
      TextView pickupRowQtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupRowQtyLabel == null) {
        break missingId;
      }

      id = R.id.pickup_row_remark_label;
      TextView pickupRowRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupRowRemarkLabel == null) {
        break missingId;
      }

      id = R.id.pickup_row_service_type_label;
      TextView pickupRowServiceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupRowServiceTypeLabel == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; the three labels are passed in the same
      // order as the constructor parameters.
      return new PickupServiceTypeCustomRowLayoutBinding((LinearLayout) rootView,
          pickupRowQtyLabel, pickupRowRemarkLabel, pickupRowServiceTypeLabel);
    }
    // Only reached through a break; the reported name comes from the resources of the view being
    // bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
