/*
 * Holds typed references to the views of the task_fragment layout so callers can reach them
 * without doing their own lookups. Both inflate overloads inflate that layout and pass the result
 * to bind. bind finds each required child by id and stops at the first one that is absent. Only
 * after every lookup succeeds does it call the private constructor, with the root cast to
 * RelativeLayout. Because bind is the only caller of that constructor and it checks every lookup,
 * every field of a built instance is non-null.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class TaskFragmentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView rlBottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View taskDividerOne;

  @NonNull
  public final RecyclerView taskListVieww;

  @NonNull
  public final AppCompatSpinner taskSortSpinner;

  @NonNull
  public final AppCompatSpinner taskSortStatusSpinner;

  @NonNull
  public final LinearLayout taskTopFilterLayout;

  /**
   * Private, so bind is the only way to build an instance and no field can be set to a view that
   * was not found.
   */
  private TaskFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyListLabel,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView rlBottom,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View taskDividerOne,
      @NonNull RecyclerView taskListVieww, @NonNull AppCompatSpinner taskSortSpinner,
      @NonNull AppCompatSpinner taskSortStatusSpinner,
      @NonNull LinearLayout taskTopFilterLayout) {
    this.rootView = rootView;
    this.emptyListLabel = emptyListLabel;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.swipeRefresh = swipeRefresh;
    this.taskDividerOne = taskDividerOne;
    this.taskListVieww = taskListVieww;
    this.taskSortSpinner = taskSortSpinner;
    this.taskSortStatusSpinner = taskSortStatusSpinner;
    this.taskTopFilterLayout = taskTopFilterLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params and
    // the attach happens through addView below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. Lookups run in this order, and only the first absent view is reported even if several
    // are absent.
    missingId: {
      id = R.id.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      NestedScrollView rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.task_divider_one;
      View taskDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (taskDividerOne == null) {
        break missingId;
      }

      id = R.id.task_list_vieww;
      RecyclerView taskListVieww = ViewBindings.findChildViewById(rootView, id);
      if (taskListVieww == null) {
        break missingId;
      }

      id = R.id.task_sort_spinner;
      AppCompatSpinner taskSortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taskSortSpinner == null) {
        break missingId;
      }

      id = R.id.task_sort_status_spinner;
      AppCompatSpinner taskSortStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taskSortStatusSpinner == null) {
        break missingId;
      }

      id = R.id.task_top_filter_layout;
      LinearLayout taskTopFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskTopFilterLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new TaskFragmentBinding((RelativeLayout) rootView, emptyListLabel, progressBar,
          rlBottom, swipeRefresh, taskDividerOne, taskListVieww, taskSortSpinner,
          taskSortStatusSpinner, taskTopFilterLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // so a missing progress_bar gives a message whose name ends in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
