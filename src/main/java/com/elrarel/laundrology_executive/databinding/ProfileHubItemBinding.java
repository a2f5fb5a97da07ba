/*
 * Provides typed access to the profile_hub_item layout, whose LinearLayout root holds six TextView
 * labels. Creation goes through inflate or bind. bind resolves the labels one by one and returns a
 * binding only when all six exist; otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class ProfileHubItemBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each label field is final and non-null once bind returns, so callers can set text on any of
   * them without null checks.
   */
  @NonNull
  public final TextView profileHubItemAddressLabel;

  @NonNull
  public final TextView profileHubItemCityLabel;

  @NonNull
  public final TextView profileHubItemCodeLabel;

  @NonNull
  public final TextView profileHubItemMobileLabel;

  @NonNull
  public final TextView profileHubItemNameLabel;

  @NonNull
  public final TextView profileHubItemZipCodeLabel;

  private ProfileHubItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profileHubItemAddressLabel, @NonNull TextView profileHubItemCityLabel,
      @NonNull TextView profileHubItemCodeLabel, @NonNull TextView profileHubItemMobileLabel,
      @NonNull TextView profileHubItemNameLabel, @NonNull TextView profileHubItemZipCodeLabel) {
    this.rootView = rootView;
    this.profileHubItemAddressLabel = profileHubItemAddressLabel;
    this.profileHubItemCityLabel = profileHubItemCityLabel;
    this.profileHubItemCodeLabel = profileHubItemCodeLabel;
    this.profileHubItemMobileLabel = profileHubItemMobileLabel;
    this.profileHubItemNameLabel = profileHubItemNameLabel;
    this.profileHubItemZipCodeLabel = profileHubItemZipCodeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the layout's root gets no parent-based layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here; the attachToParent flag is honoured by the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_hub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHubItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups follow alphabetical order of the ids, address first and zip code last; if only the
      // zip code label is missing, all five earlier lookups succeed before the block exits with
      // that id.
      id = R.id.profile_hub_item_address_label;
      TextView profileHubItemAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHubItemAddressLabel == null) {
        break missingId;
      }

      id = R.id.profile_hub_item_city_label;
      TextView profileHubItemCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHubItemCityLabel == null) {
        break missingId;
      }

      id = R.id.profile_hub_item_code_label;
      TextView profileHubItemCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHubItemCodeLabel == null) {
        break missingId;
      }

      id = R.id.profile_hub_item_mobile_label;
      TextView profileHubItemMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHubItemMobileLabel == null) {
        break missingId;
      }

      id = R.id.profile_hub_item_name_label;
      TextView profileHubItemNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHubItemNameLabel == null) {
        break missingId;
      }

      id = R.id.profile_hub_item_zip_code_label;
      TextView profileHubItemZipCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHubItemZipCodeLabel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type in the layout makes bind throw
      // ClassCastException here instead of the missing-view error.
      return new ProfileHubItemBinding((LinearLayout) rootView, profileHubItemAddressLabel,
          profileHubItemCityLabel, profileHubItemCodeLabel, profileHubItemMobileLabel,
          profileHubItemNameLabel, profileHubItemZipCodeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
