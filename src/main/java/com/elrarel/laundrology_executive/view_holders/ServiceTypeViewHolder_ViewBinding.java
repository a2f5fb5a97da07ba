/*
 * Finds the service-type, remark and quantity TextViews of a row by id, resolves the black and
 * gunmetal colors from the row's context, and stores all five in ServiceTypeViewHolder's fields;
 * unbind drops the view references.
 */
package com.elrarel.laundrology_executive.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class ServiceTypeViewHolder_ViewBinding implements Unbinder {
  private ServiceTypeViewHolder target;

  public ServiceTypeViewHolder_ViewBinding(ServiceTypeViewHolder target, View source) {
    this.target = target;

    // A missing or mistyped view throws here, naming the field.
    target.serviceTypeLabel = Utils.findRequiredViewAsType(source, R.id.pickup_row_service_type_label, "field 'serviceTypeLabel'", TextView.class);
    target.remarkLabel = Utils.findRequiredViewAsType(source, R.id.pickup_row_remark_label, "field 'remarkLabel'", TextView.class);
    target.qtyLabel = Utils.findRequiredViewAsType(source, R.id.pickup_row_qty_label, "field 'qtyLabel'", TextView.class);

    Context context = source.getContext();
    // ContextCompat resolves each color resource to an ARGB int once, so bindData only passes
    // plain ints.
    target.blackColor = ContextCompat.getColor(context, R.color.black);
    target.gunMetalColor = ContextCompat.getColor(context, R.color.gunmetal);
  }

  @Override
  public void unbind() {
    ServiceTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled first, so a second unbind throws; the color ints are left as they are.
    this.target = null;

    target.serviceTypeLabel = null;
    target.remarkLabel = null;
    target.qtyLabel = null;
  }
}
