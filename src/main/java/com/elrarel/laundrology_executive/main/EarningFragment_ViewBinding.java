/*
 * Connects EarningFragment to its layout. The constructor finds each view by id under the given
 * root and stores it in the matching fragment field, then reads the two rupee format strings from
 * that root's resources. unbind clears the view fields, and it can run only once per instance.
 */
package com.elrarel.laundrology_executive.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class EarningFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards.
   */
  private EarningFragment target;

  public EarningFragment_ViewBinding(EarningFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another type, and the quoted field
    // name is used in that error message.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.earning_summary_nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.earningDateSelectionSpinner = Utils.findRequiredViewAsType(source, R.id.earning_summary_date_selection_spinner, "field 'earningDateSelectionSpinner'", Spinner.class);
    target.weeklyTotalEarningLabel = Utils.findRequiredViewAsType(source, R.id.weekly_total_earning_label, "field 'weeklyTotalEarningLabel'", TextView.class);
    target.earningAmountLabel = Utils.findRequiredViewAsType(source, R.id.earning_amount_label, "field 'earningAmountLabel'", TextView.class);
    target.tripEarningAmountLabel = Utils.findRequiredViewAsType(source, R.id.trip_earning_amount_label, "field 'tripEarningAmountLabel'", TextView.class);
    target.payoutsAmountLabel = Utils.findRequiredViewAsType(source, R.id.payouts_amount_label, "field 'payoutsAmountLabel'", TextView.class);
    target.estimatedTotalAmountLabel = Utils.findRequiredViewAsType(source, R.id.estimated_total_amount_label, "field 'estimatedTotalAmountLabel'", TextView.class);
    target.dailyTripEarningRecyclerView = Utils.findRequiredViewAsType(source, R.id.daily_trip_earnings_recycler_view, "field 'dailyTripEarningRecyclerView'", RecyclerView.class);
    target.onlineTimeLabel = Utils.findRequiredViewAsType(source, R.id.online_time_label, "field 'onlineTimeLabel'", TextView.class);
    target.totalTripsLabel = Utils.findRequiredViewAsType(source, R.id.total_trips_label, "field 'totalTripsLabel'", TextView.class);
    target.noTripLabel = Utils.findRequiredViewAsType(source, R.id.earning_summary_no_trips_label, "field 'noTripLabel'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.earning_progress_bar, "field 'progressBar'", ProgressBar.class);

    // The format strings are read from the resources of the root view's context, not from the
    // fragment.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.rupeesFormat = res.getString(R.string.rs_format);
    target.subRupeesFormat = res.getString(R.string.sub_rs_format);
  }

  @Override
  public void unbind() {
    EarningFragment target = this.target;
    // A second call to unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so this binding keeps no reference to the fragment.
    this.target = null;

    // Only view references are released; rupeesFormat and subRupeesFormat keep their values.
    target.nestedScrollView = null;
    target.earningDateSelectionSpinner = null;
    target.weeklyTotalEarningLabel = null;
    target.earningAmountLabel = null;
    target.tripEarningAmountLabel = null;
    target.payoutsAmountLabel = null;
    target.estimatedTotalAmountLabel = null;
    target.dailyTripEarningRecyclerView = null;
    target.onlineTimeLabel = null;
    target.totalTripsLabel = null;
    target.noTripLabel = null;
    target.progressBar = null;
  }
}
