/*
 * Wraps the new_request_custom_row_layout card and gives typed access to its ten child views:
 * labels, icons, a divider, a nested LinearLayout and a SwitchCompat. Inflating and binding an
 * existing view both lead into bind. bind resolves the children one at a time in a fixed order and
 * either returns a fully populated binding or throws, naming the first absent id. The fields are
 * assigned once in the private constructor, so a binding always reflects the view tree it was
 * built from.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class NewRequestCustomRowLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Fields, constructor parameters and lookups in bind all run in alphabetical order of the ids;
   * the constructor takes them by position, so any reordering must be made in all three places
   * together.
   */
  @NonNull
  public final TextView newRequestRowAddressLabel;

  @NonNull
  public final ImageView newRequestRowDateIcon;

  @NonNull
  public final TextView newRequestRowDateLabel;

  @NonNull
  public final View newRequestRowDivider;

  @NonNull
  public final ImageView newRequestRowHubIcon;

  @NonNull
  public final TextView newRequestRowHubLabel;

  @NonNull
  public final LinearLayout newRequestRowHubLayout;

  @NonNull
  public final TextView newRequestRowIdLabel;

  @NonNull
  public final TextView newRequestRowNameLabel;

  @NonNull
  public final SwitchCompat newRequestRowSwitch;

  private NewRequestCustomRowLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView newRequestRowAddressLabel, @NonNull ImageView newRequestRowDateIcon,
      @NonNull TextView newRequestRowDateLabel, @NonNull View newRequestRowDivider,
      @NonNull ImageView newRequestRowHubIcon, @NonNull TextView newRequestRowHubLabel,
      @NonNull LinearLayout newRequestRowHubLayout, @NonNull TextView newRequestRowIdLabel,
      @NonNull TextView newRequestRowNameLabel, @NonNull SwitchCompat newRequestRowSwitch) {
    this.rootView = rootView;
    this.newRequestRowAddressLabel = newRequestRowAddressLabel;
    this.newRequestRowDateIcon = newRequestRowDateIcon;
    this.newRequestRowDateLabel = newRequestRowDateLabel;
    this.newRequestRowDivider = newRequestRowDivider;
    this.newRequestRowHubIcon = newRequestRowHubIcon;
    this.newRequestRowHubLabel = newRequestRowHubLabel;
    this.newRequestRowHubLayout = newRequestRowHubLayout;
    this.newRequestRowIdLabel = newRequestRowIdLabel;
    this.newRequestRowNameLabel = newRequestRowNameLabel;
    this.newRequestRowSwitch = newRequestRowSwitch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRequestCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRequestCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from it
    // without adding the view. addView below then attaches it only when requested, and a true flag
    // with a null parent ends in a NullPointerException there.
    View root = inflater.inflate(R.layout.new_request_custom_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRequestCustomRowLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; for example, if the address label
      // and date icon are found but the date label is absent, id still holds
      // R.id.new_request_row_date_label at the break, and that is the id reported.
      id = R.id.new_request_row_address_label;
      TextView newRequestRowAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowAddressLabel == null) {
        break missingId;
      }

      id = R.id.new_request_row_date_icon;
      ImageView newRequestRowDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowDateIcon == null) {
        break missingId;
      }

      id = R.id.new_request_row_date_label;
      TextView newRequestRowDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowDateLabel == null) {
        break missingId;
      }

      id = R.id.new_request_row_divider;
      View newRequestRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowDivider == null) {
        break missingId;
      }

      id = R.id.new_request_row_hub_icon;
      ImageView newRequestRowHubIcon = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowHubIcon == null) {
        break missingId;
      }

      id = R.id.new_request_row_hub_label;
      TextView newRequestRowHubLabel = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowHubLabel == null) {
        break missingId;
      }

      id = R.id.new_request_row_hub_layout;
      LinearLayout newRequestRowHubLayout = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowHubLayout == null) {
        break missingId;
      }

      id = R.id.new_request_row_id_label;
      TextView newRequestRowIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowIdLabel == null) {
        break missingId;
      }

      id = R.id.new_request_row_name_label;
      TextView newRequestRowNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowNameLabel == null) {
        break missingId;
      }

      id = R.id.new_request_row_switch;
      SwitchCompat newRequestRowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRowSwitch == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the cast requires the inflated
      // root to be a CardView.
      return new NewRequestCustomRowLayoutBinding((CardView) rootView, newRequestRowAddressLabel,
          newRequestRowDateIcon, newRequestRowDateLabel, newRequestRowDivider, newRequestRowHubIcon,
          newRequestRowHubLabel, newRequestRowHubLayout, newRequestRowIdLabel, newRequestRowNameLabel,
          newRequestRowSwitch);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name for the
    // message; it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
