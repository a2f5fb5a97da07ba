/*
 * Renders one pending-request row and reports when the user taps its switch. The constructor binds
 * the views and the request_id format string, and keeps a listener. bindData fills every label
 * from a NewRequestModel, resets the switch, and installs a fresh click handler that hands the
 * row's request id to that listener, or shows an error toast when none was given.
 */
package com.elrarel.laundrology_executive.view_holders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.pojo.NewRequestModel;
import com.elrarel.laundrology_executive.utils.DateUtils;
import com.elrarel.laundrology_executive.utils.ToastUtils;

public class NewRequestViewHolder extends RecyclerView.ViewHolder {
    private OnSwitchToggleListener onSwitchToggleListener;
    @BindView(R.id.new_request_row_address_label)
    TextView addressLabel;
    @BindView(R.id.new_request_row_name_label)
    TextView nameLabel;
    @BindView(R.id.new_request_row_id_label)
    TextView idLabel;
    @BindView(R.id.new_request_row_switch)
    SwitchCompat switchCompat;
    @BindView(R.id.new_request_row_hub_label)
    TextView hubNameLabel;
    @BindView(R.id.new_request_row_date_label)
    TextView dateLabel;
    /**
     * Format string with two arguments, filled in order with the upper-cased type and then the
     * request id.
     */
    @BindString(R.string.request_id)
    String requestIdString;

    public NewRequestViewHolder(View itemView, OnSwitchToggleListener onSwitchToggleListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.onSwitchToggleListener = onSwitchToggleListener;
    }

    public void bindData(NewRequestModel newRequestModel) {
        // getType must not return null, since toUpperCase is called on its result.
        idLabel.setText(String.format(requestIdString, newRequestModel.getType().toUpperCase(), newRequestModel.getRequestId()));
        nameLabel.setText(newRequestModel.getName());
        addressLabel.setText(newRequestModel.getLocation());
        // A recycled row may still show a switch left on by an earlier request, so it is turned
        // off on every bind; setChecked does not fire the click listener, so this reset sends no
        // accept.
        switchCompat.setChecked(false);
        hubNameLabel.setText(newRequestModel.getHubName());
        String date = DateUtils.convertBookingDate(newRequestModel.getBookingDate(), "yyyy-MM-dd", "MMMM dd, yy");
        String startTime = DateUtils.convertBookingDate(newRequestModel.getScheduledStartTime(), "HH:mm:ss", "hh:mm aa");
        String endTime = DateUtils.convertBookingDate(newRequestModel.getScheduledEndTime(), "HH:mm:ss", "hh:mm aa");
        // Produces "<date> | <start> - <end>", each part reformatted by DateUtils from the first
        // pattern to the second.
        dateLabel.setText(date + " | " + startTime + " - " + endTime);
        // The handler is replaced on every bind and captures this call's model, so a tap reports
        // the id of the request the row shows now.
        switchCompat.setOnClickListener(v -> {
            if (onSwitchToggleListener != null) {
                onSwitchToggleListener.onAcceptRequest(newRequestModel.getRequestId());
            } else {
                ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
            }
        });
    }

    /**
     * Callback the owner supplies to act on a tapped request; it receives only the request id
     * string.
     */
    public interface OnSwitchToggleListener {
        void onAcceptRequest(String requestId);
    }
}
