/*
 * Gives typed, final references to the eight views of R.layout.fragment_attendance under its
 * LinearLayout root, including an androidx.appcompat Toolbar, a months spinner and a ListView. The
 * inflate methods inflate the layout and pass the root to bind, which can also be called directly
 * on a root inflated elsewhere. bind looks the views up by id one after another, throws on the
 * first one missing, and builds the binding through the private constructor only when all eight
 * are present.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class FragmentAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View attendanceDivider;

  @NonNull
  public final ListView attendanceListView;

  @NonNull
  public final Spinner attendanceMonthsSpinner;

  @NonNull
  public final TextView attendanceMonthsTextView;

  @NonNull
  public final LinearLayout attendanceReportOtherDayLayout;

  @NonNull
  public final FrameLayout attendanceTopLayout;

  /**
   * The appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar with this id would fail
   * the lookup's assignment with ClassCastException.
   */
  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final TextView searchReportButton;

  /**
   * Private so instances come only from bind, after every view is found; arguments are stored
   * unchecked.
   */
  private FragmentAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull View attendanceDivider, @NonNull ListView attendanceListView,
      @NonNull Spinner attendanceMonthsSpinner, @NonNull TextView attendanceMonthsTextView,
      @NonNull LinearLayout attendanceReportOtherDayLayout,
      @NonNull FrameLayout attendanceTopLayout, @NonNull Toolbar profileToolbar,
      @NonNull TextView searchReportButton) {
    this.rootView = rootView;
    this.attendanceDivider = attendanceDivider;
    this.attendanceListView = attendanceListView;
    this.attendanceMonthsSpinner = attendanceMonthsSpinner;
    this.attendanceMonthsTextView = attendanceMonthsTextView;
    this.attendanceReportOtherDayLayout = attendanceReportOtherDayLayout;
    this.attendanceTopLayout = attendanceTopLayout;
    this.profileToolbar = profileToolbar;
    this.searchReportButton = searchReportButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but the inflater never attaches; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when several views are missing: only the first in
   * the order below.
   */
  @NonNull
  public static FragmentAttendanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.attendance_divider;
      View attendanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (attendanceDivider == null) {
        break missingId;
      }

      id = R.id.attendance_list_view;
      ListView attendanceListView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceListView == null) {
        break missingId;
      }

      id = R.id.attendance_months_spinner;
      Spinner attendanceMonthsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMonthsSpinner == null) {
        break missingId;
      }

      id = R.id.attendance_months_textView;
      TextView attendanceMonthsTextView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceMonthsTextView == null) {
        break missingId;
      }

      id = R.id.attendance_report_other_day_layout;
      LinearLayout attendanceReportOtherDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceReportOtherDayLayout == null) {
        break missingId;
      }

      id = R.id.attendance_top_layout;
      FrameLayout attendanceTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTopLayout == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.search_report_button;
      TextView searchReportButton = ViewBindings.findChildViewById(rootView, id);
      if (searchReportButton == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast requires rootView itself to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentAttendanceBinding((LinearLayout) rootView, attendanceDivider,
          attendanceListView, attendanceMonthsSpinner, attendanceMonthsTextView,
          attendanceReportOtherDayLayout, attendanceTopLayout, profileToolbar, searchReportButton);
    }
    // id keeps the last value assigned before the break. For example, if attendance_divider and
    // attendance_list_view are found but attendance_months_spinner is not, id is
    // R.id.attendance_months_spinner and the message ends with its full resource name, of the form
    // package:id/attendance_months_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
