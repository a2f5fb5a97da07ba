package com.elrarel.laundrology_executive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.rest.response.DashboardResponse;
import com.elrarel.laundrology_executive.utils.DateUtils;
import com.elrarel.laundrology_executive.view_holders.DailyTripEarningsViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Rows of one week's per-day earnings: date, trip count and amount. Rows follow the map's key
 * order, the same order EarningFragment walks to turn a tapped position back into a date.
 */
public class DailyTripEarningsRecyclerAdapter extends RecyclerView.Adapter<DailyTripEarningsViewHolder> {
    private final Context context;
    private final Map<String, DashboardResponse> dailyTripEarningsMap;
    private final List<String> tripDates;

    public DailyTripEarningsRecyclerAdapter(Context context, Map<String, DashboardResponse> dailyTripEarningsMap) {
        this.context = context;
        this.dailyTripEarningsMap = dailyTripEarningsMap;
        this.tripDates = new ArrayList<>(dailyTripEarningsMap.keySet());
    }

    @NonNull
    @Override
    public DailyTripEarningsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.daily_trip_earnings_custom_row_layout, parent, false);
        return new DailyTripEarningsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyTripEarningsViewHolder holder, int position) {
        String tripDate = tripDates.get(position);
        DashboardResponse dashboardResponse = dailyTripEarningsMap.get(tripDate);
        // Day keys are "yyyy-MM-dd"; a key in another form is shown as it is.
        holder.tripDateLabel.setText(DateUtils.convertBookingDate(tripDate, "yyyy-MM-dd", "EEE, MMM dd"));
        if (dashboardResponse != null) {
            holder.tripCountLabel.setText(dashboardResponse.getTotalTrips());
            holder.tripTotalAmountLabel.setText(String.format(context.getString(R.string.rs_format), dashboardResponse.getTodayTotalAmount()));
        }
    }

    @Override
    public int getItemCount() {
        return tripDates.size();
    }
}
