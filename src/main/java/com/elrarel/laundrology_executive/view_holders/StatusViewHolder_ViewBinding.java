/*
 * Attaches StatusViewHolder to its swatch ImageView, label TextView and root LinearLayout by id,
 * and resolves the four colors it uses from the source view's context, assigning everything
 * directly to the holder's package-private fields.
 */
package com.elrarel.laundrology_executive.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class StatusViewHolder_ViewBinding implements Unbinder {
  private StatusViewHolder target;

  public StatusViewHolder_ViewBinding(StatusViewHolder target, View source) {
    this.target = target;

    // Each view is required; if the id is absent or the view has another class, an exception
    // naming the field is thrown.
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.status_row_color_image_view, "field 'statusImageView'", ImageView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.status_row_label, "field 'statusLabel'", TextView.class);
    target.statusRootView = Utils.findRequiredViewAsType(source, R.id.status_root_view, "field 'statusRootView'", LinearLayout.class);

    Context context = source.getContext();
    // The app's own colors and the platform transparent color are resolved the same way, each to a
    // ready ARGB int.
    target.blueLightColor = ContextCompat.getColor(context, R.color.blue_light);
    target.transparentColor = ContextCompat.getColor(context, android.R.color.transparent);
    target.gunMetalColor = ContextCompat.getColor(context, R.color.gunmetal);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    StatusViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // unbind runs once: target is nulled before the views, so a repeat call hits the exception
    // above, and the color ints stay set.
    target.statusImageView = null;
    target.statusLabel = null;
    target.statusRootView = null;
  }
}
