/*
 * Wraps the row_items_hub layout, a LinearLayout with six TextViews held as gatepassType, getId,
 * rcvdAt, shippedAt, status and tvHub. bind looks them up in that order and builds the binding
 * only if every one is present. The inflate overloads create the view tree first and then delegate
 * to bind.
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

public final class RowItemsHubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gatepassType;

  /**
   * The ids get_id and status are also used by the row_items layout; each lookup searches only the
   * given root, so the two bindings do not interfere.
   */
  @NonNull
  public final TextView getId;

  @NonNull
  public final TextView rcvdAt;

  @NonNull
  public final TextView shippedAt;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvHub;

  private RowItemsHubBinding(@NonNull LinearLayout rootView, @NonNull TextView gatepassType,
      @NonNull TextView getId, @NonNull TextView rcvdAt, @NonNull TextView shippedAt,
      @NonNull TextView status, @NonNull TextView tvHub) {
    this.rootView = rootView;
    this.gatepassType = gatepassType;
    this.getId = getId;
    this.rcvdAt = rcvdAt;
    this.shippedAt = shippedAt;
    this.status = status;
    this.tvHub = tvHub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemsHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemsHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps control of attachment here; when attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.row_items_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemsHubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Example: if the root lacks a gatepass_type child, the block breaks at once with id set to
      // R.id.gatepass_type, and none of the other five lookups run.
      id = R.id.gatepass_type;
      TextView gatepassType = ViewBindings.findChildViewById(rootView, id);
      if (gatepassType == null) {
        break missingId;
      }

      id = R.id.get_id;
      TextView getId = ViewBindings.findChildViewById(rootView, id);
      if (getId == null) {
        break missingId;
      }

      id = R.id.rcvd_at;
      TextView rcvdAt = ViewBindings.findChildViewById(rootView, id);
      if (rcvdAt == null) {
        break missingId;
      }

      id = R.id.shipped_at;
      TextView shippedAt = ViewBindings.findChildViewById(rootView, id);
      if (shippedAt == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_hub;
      TextView tvHub = ViewBindings.findChildViewById(rootView, id);
      if (tvHub == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new RowItemsHubBinding((LinearLayout) rootView, gatepassType, getId, rcvdAt,
          shippedAt, status, tvHub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
