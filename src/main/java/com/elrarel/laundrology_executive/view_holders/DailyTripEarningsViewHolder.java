/*
 * Holds the three labels of one daily-trip-earnings row in a RecyclerView. The constructor binds
 * them through ButterKnife and the class sets no text itself, so the public fields are filled by
 * whatever code uses the holder.
 */
package com.elrarel.laundrology_executive.view_holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrarel.laundrology_executive.R;

public class DailyTripEarningsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.daily_trip_date_label)
    public TextView tripDateLabel;
    @BindView(R.id.daily_trip_count_label)
    public TextView tripCountLabel;
    @BindView(R.id.daily_trip_total_amount_label)
    public TextView tripTotalAmountLabel;

    public DailyTripEarningsViewHolder(View itemView) {
        super(itemView);
        // Binding must happen here, before any caller touches the fields, or they stay null.
        ButterKnife.bind(this, itemView);
    }
}
