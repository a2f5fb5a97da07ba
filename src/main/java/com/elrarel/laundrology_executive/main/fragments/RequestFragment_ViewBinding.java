/*
 * Connects RequestFragment to its layout: the constructor looks up each view by id inside the
 * given root and writes it straight into the fragment's field, and unbind later writes null back
 * into those same four fields, so both lists must change together or a view survives unbind.
 */
package com.elrarel.laundrology_executive.main.fragments;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

/**
 * Binds RequestFragment's swipe layout, request list, empty label and progress bar; unbind clears
 * them and may run only once.
 */
public class RequestFragment_ViewBinding implements Unbinder {
  private RequestFragment target;

  @UiThread
  public RequestFragment_ViewBinding(RequestFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_request_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyListLabel = Utils.findRequiredViewAsType(source, R.id.empty_list_label, "field 'emptyListLabel'", TextView.class);
    target.taskProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'taskProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields makes a second unbind hit the check and throw.
    RequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.recyclerView = null;
    target.emptyListLabel = null;
    target.taskProgressBar = null;
  }
}
