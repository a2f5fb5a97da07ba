/*
 * Gives typed access to the three text labels of one daily_trip_earnings_custom_row_layout row:
 * trip count, date and total amount. A caller inflates a row through inflate, which calls bind,
 * and then fills the labels through the public fields. bind checks the labels in the order count,
 * date, total and stops at the first one not found, throwing a NullPointerException that names it.
 * Only a fully resolved row produces a binding object.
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

public final class DailyTripEarningsCustomRowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dailyTripCountLabel;

  @NonNull
  public final TextView dailyTripDateLabel;

  @NonNull
  public final TextView dailyTripTotalAmountLabel;

  private DailyTripEarningsCustomRowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dailyTripCountLabel, @NonNull TextView dailyTripDateLabel,
      @NonNull TextView dailyTripTotalAmountLabel) {
    this.rootView = rootView;
    this.dailyTripCountLabel = dailyTripCountLabel;
    this.dailyTripDateLabel = dailyTripDateLabel;
    this.dailyTripTotalAmountLabel = dailyTripTotalAmountLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTripEarningsCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyTripEarningsCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still gives the root layout params from that
    // parent; the add happens in the next step, and attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.daily_trip_earnings_custom_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTripEarningsCustomRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the block that a failed lookup breaks out of; a full pass returns from
    // inside it and never falls through to the throw.
    missingId: {
      id = R.id.daily_trip_count_label;
      TextView dailyTripCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyTripCountLabel == null) {
        break missingId;
      }

      id = R.id.daily_trip_date_label;
      TextView dailyTripDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyTripDateLabel == null) {
        break missingId;
      }

      id = R.id.daily_trip_total_amount_label;
      TextView dailyTripTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyTripTotalAmountLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException here,
      // after all three labels were found.
      return new DailyTripEarningsCustomRowLayoutBinding((RelativeLayout) rootView,
          dailyTripCountLabel, dailyTripDateLabel, dailyTripTotalAmountLabel);
    }
    // Example: if the date label is missing, id is R.id.daily_trip_date_label, the total label is
    // never searched, and the message ends in id/daily_trip_date_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
