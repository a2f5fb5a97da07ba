/*
 * Wraps R.layout.failed_button, whose root is a single TextView with no child views to look up.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrarel.laundrology_executive.R;

public final class FailedButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView taskDetailFailedButton;

  private FailedButtonBinding(@NonNull TextView rootView,
      @NonNull TextView taskDetailFailedButton) {
    this.rootView = rootView;
    this.taskDetailFailedButton = taskDetailFailedButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FailedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.failed_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailedButtonBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and taskDetailFailedButton are one object; a non-TextView root throws
    // ClassCastException here, and getRoot and the field then return the same view.
    TextView taskDetailFailedButton = (TextView) rootView;

    return new FailedButtonBinding((TextView) rootView, taskDetailFailedButton);
  }
}
