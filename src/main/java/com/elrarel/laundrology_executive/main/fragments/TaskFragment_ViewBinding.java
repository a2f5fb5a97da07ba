/*
 * Links a TaskFragment to its inflated layout: the constructor finds each required view by id and
 * stores it in the fragment's fields, then loads the string arrays and the no-connection string
 * from resources. unbind later clears the view fields so the fragment no longer holds them.
 */
package com.elrarel.laundrology_executive.main.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  @UiThread
  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type, so the layout must contain all five.
    target.taskProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'taskProgressBar'", ProgressBar.class);
    target.emptyListLabel = Utils.findRequiredViewAsType(source, R.id.empty_list_label, "field 'emptyListLabel'", TextView.class);
    target.sortSpinner = Utils.findRequiredViewAsType(source, R.id.task_sort_spinner, "field 'sortSpinner'", AppCompatSpinner.class);
    target.sortStatusSpinner = Utils.findRequiredViewAsType(source, R.id.task_sort_status_spinner, "field 'sortStatusSpinner'", AppCompatSpinner.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Arrays and the string come from the view's context resources and are set once; unbind does
    // not clear them.
    target.dateArray = res.getStringArray(R.array.task_date_array);
    target.statusArray = res.getStringArray(R.array.task_status_array);
    target.filterArray = res.getStringArray(R.array.task_filter_array);
    target.sortArray = res.getStringArray(R.array.task_sort_array);
    target.noInternetConnectionString = res.getString(R.string.no_internet_connection);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragment target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's emptyListLabel is null, which showHideView checks before touching
    // any view.
    target.taskProgressBar = null;
    target.emptyListLabel = null;
    target.sortSpinner = null;
    target.sortStatusSpinner = null;
    target.swipeRefresh = null;
  }
}
