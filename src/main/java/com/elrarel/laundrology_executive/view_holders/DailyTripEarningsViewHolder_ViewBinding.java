/*
 * Looks up the date, trip-count and total-amount TextViews of a daily-trip row by id and stores
 * them in the holder's public fields; unbind hands the holder back with those fields set to null
 * and refuses to run a second time.
 */
package com.elrarel.laundrology_executive.view_holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class DailyTripEarningsViewHolder_ViewBinding implements Unbinder {
  private DailyTripEarningsViewHolder target;

  public DailyTripEarningsViewHolder_ViewBinding(DailyTripEarningsViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks that id or the view
    // is not a TextView, so a layout change shows up at bind time rather than at first use.
    target.tripDateLabel = Utils.findRequiredViewAsType(source, R.id.daily_trip_date_label, "field 'tripDateLabel'", TextView.class);
    target.tripCountLabel = Utils.findRequiredViewAsType(source, R.id.daily_trip_count_label, "field 'tripCountLabel'", TextView.class);
    target.tripTotalAmountLabel = Utils.findRequiredViewAsType(source, R.id.daily_trip_total_amount_label, "field 'tripTotalAmountLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyTripEarningsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind hit the check above.
    this.target = null;

    target.tripDateLabel = null;
    target.tripCountLabel = null;
    target.tripTotalAmountLabel = null;
  }
}
