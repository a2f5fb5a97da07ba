/*
 * Connects NewRequestActivity to its views by looking up each id under a root view and storing it
 * in the matching field; unbind clears those fields and can run only once.
 */
package com.elrarel.laundrology_executive.main;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class NewRequestActivity_ViewBinding implements Unbinder {
  private NewRequestActivity target;

  public NewRequestActivity_ViewBinding(NewRequestActivity target) {
    // Uses the window's decor view as the root, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public NewRequestActivity_ViewBinding(NewRequestActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.new_request_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_request_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.taskProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'taskProgressBar'", ProgressBar.class);
    target.emptyListLabel = Utils.findRequiredViewAsType(source, R.id.empty_list_label, "field 'emptyListLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    NewRequestActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.taskProgressBar = null;
    target.emptyListLabel = null;
  }
}
