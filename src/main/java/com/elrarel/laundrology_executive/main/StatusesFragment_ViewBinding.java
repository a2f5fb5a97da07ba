/*
 * Wires StatusesFragment to its layout: it finds the status list, sends its item clicks to the
 * fragment's onItemClick with the row position, and loads the status and colour arrays and the
 * no-connection string from resources. unbind clears the fragment's list field and detaches the
 * click listener, and it may run only once.
 */
package com.elrarel.laundrology_executive.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class StatusesFragment_ViewBinding implements Unbinder {
  private StatusesFragment target;

  private View statusListView;

  public StatusesFragment_ViewBinding(final StatusesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks status_list_view, and the message names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.status_list_view, "field 'statusListView' and method 'onItemClick'");
    target.statusListView = Utils.castView(view, R.id.status_list_view, "field 'statusListView'", ListView.class);
    // This copy is kept because unbind nulls the fragment's field before the listener is removed.
    statusListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.statusArray = res.getStringArray(R.array.status_array);
    target.statusColorArray = res.getIntArray(R.array.status_color_array);
    target.noInternetConnection = res.getString(R.string.no_internet_connection);
  }

  @Override
  public void unbind() {
    StatusesFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusListView = null;

    ((AdapterView<?>) statusListView).setOnItemClickListener(null);
    statusListView = null;
  }
}
