/*
 * Wraps the inflated bottom_scan_layout view tree and exposes its one button as a typed field.
 * Both inflate overloads end in bind, which looks the button up and throws at once if it is
 * absent; getRoot returns the RelativeLayout root for the caller to attach or display.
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

public final class BottomScanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSyncNow;

  private BottomScanLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSyncNow) {
    this.rootView = rootView;
    this.btnSyncNow = btnSyncNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params; attaching is
    // done by hand below, so passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomScanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSyncNow;
      Button btnSyncNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncNow == null) {
        break missingId;
      }

      return new BottomScanLayoutBinding((RelativeLayout) rootView, btnSyncNow);
    }
    // id still holds the id that failed, so the message names it, e.g.
    // com.elrarel.laundrology_executive:id/btnSyncNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
