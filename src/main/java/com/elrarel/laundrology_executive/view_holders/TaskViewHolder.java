/*
 * Fills a task row from a TaskResponse: name, scheduled date and time window, location, task
 * number, booking status and hub. Like the other plain holders, it is built with a context and a
 * view, binds through ButterKnife in the constructor, and expects bindData to be called only after
 * that.
 */
package com.elrarel.laundrology_executive.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.rest.response.TaskResponse;
import com.elrarel.laundrology_executive.utils.DateUtils;

public class TaskViewHolder {
    private Context context;
    @BindView(R.id.task_row_name_label)
    TextView taskNameLabel;
    @BindView(R.id.task_row_date_time_label)
    TextView dateTimeLabel;
    @BindView(R.id.task_row_location_label)
    TextView locationLabel;
    @BindView(R.id.task_row_hub_label)
    TextView hubNameLabel;
    @BindView(R.id.task_row_status_label)
    TextView taskStatusLabel;
    @BindView(R.id.task_row_task_number_label)
    TextView taskNumberLabel;

    public TaskViewHolder(Context context, View view) {
        this.context = context;
        ButterKnife.bind(this, view);
    }

    public void bindData(TaskResponse taskResponse) {
        taskNameLabel.setText(taskResponse.getName());
        // The booking date and the start and end times are each converted by DateUtils from the
        // stored pattern to a display pattern before they are joined.
        String date = DateUtils.convertBookingDate(taskResponse.getBookingDate(), "yyyy-MM-dd", "MMMM dd, yy");
        String startTime = DateUtils.convertBookingDate(taskResponse.getScheduledStartTime(), "HH:mm:ss", "hh:mm aa");
        String endTime = DateUtils.convertBookingDate(taskResponse.getScheduledEndTime(), "HH:mm:ss", "hh:mm aa");
        // The resulting text has the shape "<date> | <start> - <end>".
        dateTimeLabel.setText(date + " | " + startTime + " - " + endTime);
        locationLabel.setText(taskResponse.getLocation());
        // A task id of 42 shows as "#42".
        taskNumberLabel.setText("#" + taskResponse.getTaskId());
        taskStatusLabel.setText(taskResponse.getBookingStatus());
        hubNameLabel.setText(taskResponse.getHubName());
    }
}
