/*
 * Gives typed, final references to the views of R.layout.earining_summary_fragment. Callers either
 * use an inflate method, which inflates the layout and passes its root to bind, or call bind on a
 * root inflated elsewhere. bind looks up twenty-one child views by id in a fixed order, throws on
 * the first one missing, and calls the private constructor only when all are found. A binding
 * keeps no state beyond these references, and getRoot returns the LinearLayout they were found
 * under.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

/**
 * Each public field is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was built from; inflating the layout again needs a new binding.
 */
public final class EariningSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailyTripEarningLabel;

  @NonNull
  public final FrameLayout dailyTripEarningLayout;

  @NonNull
  public final RecyclerView dailyTripEarningsRecyclerView;

  @NonNull
  public final TextView earningAmountLabel;

  @NonNull
  public final TextView earningLabel;

  @NonNull
  public final ProgressBar earningProgressBar;

  @NonNull
  public final Spinner earningSummaryDateSelectionSpinner;

  @NonNull
  public final View earningSummaryDividerOne;

  @NonNull
  public final View earningSummaryDividerTwo;

  @NonNull
  public final NestedScrollView earningSummaryNestedScrollView;

  @NonNull
  public final TextView earningSummaryNoTripsLabel;

  @NonNull
  public final TextView estimatedTotalAmountLabel;

  @NonNull
  public final TextView estimatedTotalLabel;

  @NonNull
  public final TextView onlineTimeLabel;

  @NonNull
  public final TextView payoutsAmountLabel;

  @NonNull
  public final TextView payoutsLabel;

  @NonNull
  public final TextView totalTripsLabel;

  @NonNull
  public final TextView tripEarningAmountLabel;

  @NonNull
  public final TextView tripEarningLabel;

  @NonNull
  public final TextView weeklyEarningLabel;

  @NonNull
  public final TextView weeklyTotalEarningLabel;

  /**
   * Private, so instances come only from bind, which has already found every view; the constructor
   * stores its arguments as given and checks none of them.
   */
  private EariningSummaryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dailyTripEarningLabel, @NonNull FrameLayout dailyTripEarningLayout,
      @NonNull RecyclerView dailyTripEarningsRecyclerView,
      @NonNull TextView earningAmountLabel, @NonNull TextView earningLabel,
      @NonNull ProgressBar earningProgressBar,
      @NonNull Spinner earningSummaryDateSelectionSpinner, @NonNull View earningSummaryDividerOne,
      @NonNull View earningSummaryDividerTwo,
      @NonNull NestedScrollView earningSummaryNestedScrollView,
      @NonNull TextView earningSummaryNoTripsLabel, @NonNull TextView estimatedTotalAmountLabel,
      @NonNull TextView estimatedTotalLabel, @NonNull TextView onlineTimeLabel,
      @NonNull TextView payoutsAmountLabel, @NonNull TextView payoutsLabel,
      @NonNull TextView totalTripsLabel, @NonNull TextView tripEarningAmountLabel,
      @NonNull TextView tripEarningLabel, @NonNull TextView weeklyEarningLabel,
      @NonNull TextView weeklyTotalEarningLabel) {
    this.rootView = rootView;
    this.dailyTripEarningLabel = dailyTripEarningLabel;
    this.dailyTripEarningLayout = dailyTripEarningLayout;
    this.dailyTripEarningsRecyclerView = dailyTripEarningsRecyclerView;
    this.earningAmountLabel = earningAmountLabel;
    this.earningLabel = earningLabel;
    this.earningProgressBar = earningProgressBar;
    this.earningSummaryDateSelectionSpinner = earningSummaryDateSelectionSpinner;
    this.earningSummaryDividerOne = earningSummaryDividerOne;
    this.earningSummaryDividerTwo = earningSummaryDividerTwo;
    this.earningSummaryNestedScrollView = earningSummaryNestedScrollView;
    this.earningSummaryNoTripsLabel = earningSummaryNoTripsLabel;
    this.estimatedTotalAmountLabel = estimatedTotalAmountLabel;
    this.estimatedTotalLabel = estimatedTotalLabel;
    this.onlineTimeLabel = onlineTimeLabel;
    this.payoutsAmountLabel = payoutsAmountLabel;
    this.payoutsLabel = payoutsLabel;
    this.totalTripsLabel = totalTripsLabel;
    this.tripEarningAmountLabel = tripEarningAmountLabel;
    this.tripEarningLabel = tripEarningLabel;
    this.weeklyEarningLabel = weeklyEarningLabel;
    this.weeklyTotalEarningLabel = weeklyTotalEarningLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EariningSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height attributes from the file are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EariningSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params of the parent's type from the
    // root's layout attributes; the inflater is always told false, and attaching is left to the
    // step below.
    View root = inflater.inflate(R.layout.earining_summary_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // view is attached before bind, which searches beneath the root and so finds the same views
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a direct bind call, so a missing view
    // fails here at inflation time.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout; since lookups run in the order below, when
   * several views are missing only the first in that order appears in the exception message.
   */
  @NonNull
  public static EariningSummaryFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.daily_trip_earning_label;
      // findChildViewById returns null when nothing beneath rootView carries the id; if a view
      // with the id is of another class, this assignment fails with ClassCastException instead of
      // breaking out.
      TextView dailyTripEarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (dailyTripEarningLabel == null) {
        break missingId;
      }

      id = R.id.daily_trip_earning_layout;
      FrameLayout dailyTripEarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyTripEarningLayout == null) {
        break missingId;
      }

      id = R.id.daily_trip_earnings_recycler_view;
      RecyclerView dailyTripEarningsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyTripEarningsRecyclerView == null) {
        break missingId;
      }

      id = R.id.earning_amount_label;
      TextView earningAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (earningAmountLabel == null) {
        break missingId;
      }

      id = R.id.earning_label;
      TextView earningLabel = ViewBindings.findChildViewById(rootView, id);
      if (earningLabel == null) {
        break missingId;
      }

      id = R.id.earning_progress_bar;
      ProgressBar earningProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (earningProgressBar == null) {
        break missingId;
      }

      id = R.id.earning_summary_date_selection_spinner;
      Spinner earningSummaryDateSelectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (earningSummaryDateSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.earning_summary_divider_one;
      // The dividers are typed as plain View, so any view class carrying these ids passes, unlike
      // the typed lookups around them.
      View earningSummaryDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (earningSummaryDividerOne == null) {
        break missingId;
      }

      id = R.id.earning_summary_divider_two;
      View earningSummaryDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (earningSummaryDividerTwo == null) {
        break missingId;
      }

      id = R.id.earning_summary_nested_scroll_view;
      NestedScrollView earningSummaryNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (earningSummaryNestedScrollView == null) {
        break missingId;
      }

      id = R.id.earning_summary_no_trips_label;
      TextView earningSummaryNoTripsLabel = ViewBindings.findChildViewById(rootView, id);
      if (earningSummaryNoTripsLabel == null) {
        break missingId;
      }

      id = R.id.estimated_total_amount_label;
      TextView estimatedTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.estimated_total_label;
      TextView estimatedTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotalLabel == null) {
        break missingId;
      }

      id = R.id.online_time_label;
      TextView onlineTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (onlineTimeLabel == null) {
        break missingId;
      }

      id = R.id.payouts_amount_label;
      TextView payoutsAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (payoutsAmountLabel == null) {
        break missingId;
      }

      id = R.id.payouts_label;
      TextView payoutsLabel = ViewBindings.findChildViewById(rootView, id);
      if (payoutsLabel == null) {
        break missingId;
      }

      id = R.id.total_trips_label;
      TextView totalTripsLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalTripsLabel == null) {
        break missingId;
      }

      id = R.id.trip_earning_amount_label;
      TextView tripEarningAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripEarningAmountLabel == null) {
        break missingId;
      }

      id = R.id.trip_earning_label;
      TextView tripEarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripEarningLabel == null) {
        break missingId;
      }

      id = R.id.weekly_earning_label;
      TextView weeklyEarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (weeklyEarningLabel == null) {
        break missingId;
      }

      id = R.id.weekly_total_earning_label;
      TextView weeklyTotalEarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTotalEarningLabel == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root cast then requires rootView
      // itself to be a LinearLayout and throws ClassCastException if it is not.
      return new EariningSummaryFragmentBinding((LinearLayout) rootView, dailyTripEarningLabel,
          dailyTripEarningLayout, dailyTripEarningsRecyclerView, earningAmountLabel, earningLabel,
          earningProgressBar, earningSummaryDateSelectionSpinner, earningSummaryDividerOne,
          earningSummaryDividerTwo, earningSummaryNestedScrollView, earningSummaryNoTripsLabel,
          estimatedTotalAmountLabel, estimatedTotalLabel, onlineTimeLabel, payoutsAmountLabel,
          payoutsLabel, totalTripsLabel, tripEarningAmountLabel, tripEarningLabel,
          weeklyEarningLabel, weeklyTotalEarningLabel);
    }
    // id still holds the value set just before the failed lookup. For example, if every view up to
    // earning_label is found but earning_label is not, id equals R.id.earning_label and
    // getResourceName yields a full name ending in id/earning_label, which completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return true for every call that
    // returns normally.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
