/*
 * Binds the scan data bottom sheet layout, a LinearLayout root holding five TextViews, to typed
 * final fields. Both inflate methods build the view tree and then hand the root to bind. bind
 * returns a binding with every field set, or throws naming the first view it could not find.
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

public final class ScanDataBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvHubCode;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvQty;

  private ScanDataBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBarcode,
      @NonNull TextView tvHubCode, @NonNull TextView tvItem, @NonNull TextView tvOrderNo,
      @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.tvBarcode = tvBarcode;
    this.tvHubCode = tvHubCode;
    this.tvItem = tvItem;
    this.tvOrderNo = tvOrderNo;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attachToRoot
    // stays false. The separate addView below attaches the view only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_data_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanDataBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID most recently looked up, so leaving this block by break keeps the
    // first missing view's ID for the message. For example, if tvBarcode and tvHubCode are found
    // but tvItem is not, the message names id/tvItem.
    missingId: {
      id = R.id.tvBarcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvHubCode;
      TextView tvHubCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHubCode == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type fails with
      // ClassCastException instead of the missing-ID message.
      return new ScanDataBottomSheetBinding((LinearLayout) rootView, tvBarcode, tvHubCode, tvItem,
          tvOrderNo, tvQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The local named missingId does not clash with the block label, because Java keeps labels in
    // a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
