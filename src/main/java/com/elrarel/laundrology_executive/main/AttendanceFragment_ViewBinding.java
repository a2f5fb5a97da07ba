/*
 * Binds the fragment's view fields and two resource values from a root view, and unbind clears the
 * view fields again. The constructor must run before the fields are read, and unbind may run only
 * once per binding.
 */
package com.elrarel.laundrology_executive.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class AttendanceFragment_ViewBinding implements Unbinder {
  private AttendanceFragment target;

  /**
   * Uses the decor view of the target's window as the root, so each id is looked up across the
   * whole window.
   */
  public AttendanceFragment_ViewBinding(AttendanceFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceFragment_ViewBinding(AttendanceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, using the quoted field
    // name in the message, so a layout that drops one of these ids fails here instead of leaving a
    // null field.
    target.monthSpinner = Utils.findRequiredViewAsType(source, R.id.attendance_months_spinner, "field 'monthSpinner'", Spinner.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.attendance_list_view, "field 'listView'", ListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.selectDateLabel = Utils.findRequiredViewAsType(source, R.id.attendance_months_textView, "field 'selectDateLabel'", TextView.class);
    target.searchReportButton = Utils.findRequiredViewAsType(source, R.id.search_report_button, "field 'searchReportButton'", TextView.class);
    target.emptyListLabel = Utils.findRequiredViewAsType(source, R.id.empty_list_label, "field 'emptyListLabel'", TextView.class);
    target.profile_toolbar = Utils.findRequiredViewAsType(source, R.id.profile_toolbar, "field 'profile_toolbar'", Toolbar.class);

    // The months array and the no-connection text come from the resources of the source view's
    // context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.monthsArray = res.getStringArray(R.array.months_array);
    target.noInternetMessage = res.getString(R.string.no_internet_connection);
  }

  @Override
  public void unbind() {
    // The target is taken and nulled before the fields are reset, so a second unbind throws
    // "Bindings already cleared." Only the view fields are reset; monthsArray and
    // noInternetMessage keep their values.
    AttendanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthSpinner = null;
    target.listView = null;
    target.progressBar = null;
    target.selectDateLabel = null;
    target.searchReportButton = null;
    target.emptyListLabel = null;
    target.profile_toolbar = null;
  }
}
