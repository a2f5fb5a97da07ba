/*
 * Wraps the weekly_spinner_custom_row layout, whose only view is a TextView root, so rootView and
 * weeklySpinnerLabel refer to the same view. bind does no id lookup: it only null-checks and casts
 * the root it is given.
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

public final class WeeklySpinnerCustomRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView weeklySpinnerLabel;

  private WeeklySpinnerCustomRowBinding(@NonNull TextView rootView,
      @NonNull TextView weeklySpinnerLabel) {
    this.rootView = rootView;
    this.weeklySpinnerLabel = weeklySpinnerLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklySpinnerCustomRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklySpinnerCustomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the view is added with addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.weekly_spinner_custom_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklySpinnerCustomRowBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, since casting null succeeds, and
    // would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, with no child lookup. A root that is not a TextView throws
    // ClassCastException here.
    TextView weeklySpinnerLabel = (TextView) rootView;

    return new WeeklySpinnerCustomRowBinding((TextView) rootView, weeklySpinnerLabel);
  }
}
