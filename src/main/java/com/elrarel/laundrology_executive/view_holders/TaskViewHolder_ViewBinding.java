/*
 * Looks up TaskViewHolder's six TextViews in a row view by id and assigns them straight to its
 * package-private fields. On unbind it sets the same six fields back to null, so the holder stops
 * referencing the row.
 */
package com.elrarel.laundrology_executive.view_holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class TaskViewHolder_ViewBinding implements Unbinder {
  private TaskViewHolder target;

  public TaskViewHolder_ViewBinding(TaskViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view that is not a TextView throws at once with
    // the quoted field name.
    target.taskNameLabel = Utils.findRequiredViewAsType(source, R.id.task_row_name_label, "field 'taskNameLabel'", TextView.class);
    target.dateTimeLabel = Utils.findRequiredViewAsType(source, R.id.task_row_date_time_label, "field 'dateTimeLabel'", TextView.class);
    target.locationLabel = Utils.findRequiredViewAsType(source, R.id.task_row_location_label, "field 'locationLabel'", TextView.class);
    target.hubNameLabel = Utils.findRequiredViewAsType(source, R.id.task_row_hub_label, "field 'hubNameLabel'", TextView.class);
    target.taskStatusLabel = Utils.findRequiredViewAsType(source, R.id.task_row_status_label, "field 'taskStatusLabel'", TextView.class);
    target.taskNumberLabel = Utils.findRequiredViewAsType(source, R.id.task_row_task_number_label, "field 'taskNumberLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind one-shot; calling it again throws IllegalStateException
    // instead of clearing twice.
    this.target = null;

    target.taskNameLabel = null;
    target.dateTimeLabel = null;
    target.locationLabel = null;
    target.hubNameLabel = null;
    target.taskStatusLabel = null;
    target.taskNumberLabel = null;
  }
}
