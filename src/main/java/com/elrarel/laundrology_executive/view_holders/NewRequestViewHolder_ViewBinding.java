/*
 * Wires NewRequestViewHolder's six views from a row view by id and reads the request_id string
 * from that view's resources, writing both straight into the holder's package-private fields;
 * unbind later releases the views.
 */
package com.elrarel.laundrology_executive.view_holders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class NewRequestViewHolder_ViewBinding implements Unbinder {
  private NewRequestViewHolder target;

  public NewRequestViewHolder_ViewBinding(NewRequestViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws with the field
    // name in its message.
    target.idLabel = Utils.findRequiredViewAsType(source, R.id.new_request_row_id_label, "field 'idLabel'", TextView.class);
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.new_request_row_name_label, "field 'nameLabel'", TextView.class);
    target.addressLabel = Utils.findRequiredViewAsType(source, R.id.new_request_row_address_label, "field 'addressLabel'", TextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.new_request_row_switch, "field 'switchCompat'", SwitchCompat.class);
    target.hubNameLabel = Utils.findRequiredViewAsType(source, R.id.new_request_row_hub_label, "field 'hubNameLabel'", TextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.new_request_row_date_label, "field 'dateLabel'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read once here, from the row's own context, so bindData formats with the text
    // loaded at bind time.
    target.requestIdString = res.getString(R.string.request_id);
  }

  @Override
  public void unbind() {
    NewRequestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; requestIdString keeps its value, and target is nulled
    // first so a second unbind throws.
    target.idLabel = null;
    target.nameLabel = null;
    target.addressLabel = null;
    target.switchCompat = null;
    target.hubNameLabel = null;
    target.dateLabel = null;
  }
}
