/*
 * Binds the row_items layout, a RelativeLayout holding two TextViews stored as getId and status.
 * Inflating and wrapping an existing view both go through bind, which needs both children to be
 * present.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class RowItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * getId is a field holding a TextView, not a getter method; it does not clash with View.getId
   * because this class only implements ViewBinding and is not a View.
   */
  @NonNull
  public final TextView getId;

  @NonNull
  public final TextView status;

  private RowItemsBinding(@NonNull RelativeLayout rootView, @NonNull TextView getId,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.getId = getId;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the explicit addView below, so a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.row_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.get_id;
      TextView getId = ViewBindings.findChildViewById(rootView, id);
      if (getId == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when get_id and status were both found; the root must be a RelativeLayout for
      // the cast.
      return new RowItemsBinding((RelativeLayout) rootView, getId, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
