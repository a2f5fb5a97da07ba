/*
 * View binding for the barcode scan screen, with a RelativeLayout root and scan and sync buttons.
 * Callers get it from inflate or bind. bind checks each required view in order and stops at the
 * first one missing.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class ActivityBarcodeScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnScanNow;

  @NonNull
  public final Button btnSyncNow;

  private ActivityBarcodeScanBinding(@NonNull RelativeLayout rootView, @NonNull Button btnScanNow,
      @NonNull Button btnSyncNow) {
    this.rootView = rootView;
    this.btnScanNow = btnScanNow;
    this.btnSyncNow = btnSyncNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from the root's XML are not resolved against
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when asked, so attachToParent with
    // a null parent throws.
    View root = inflater.inflate(R.layout.activity_barcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeScanBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Any break leaves id holding the missing view's id, which the error message below reports by
    // resource name.
    missingId: {
      id = R.id.btnScanNow;
      Button btnScanNow = ViewBindings.findChildViewById(rootView, id);
      if (btnScanNow == null) {
        break missingId;
      }

      id = R.id.btnSyncNow;
      Button btnSyncNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncNow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityBarcodeScanBinding((RelativeLayout) rootView, btnScanNow, btnSyncNow);
    }
    // Resolves the id to its full resource name, e.g. the package, type and "btnScanNow", so the
    // error names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
