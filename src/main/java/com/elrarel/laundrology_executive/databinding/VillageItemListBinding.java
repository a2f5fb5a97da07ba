/*
 * Binds the village_item_list layout, a LinearLayout root with one required TextView, villageName.
 * inflate inflates the layout and calls bind, which finds that TextView by id and throws if it is
 * absent before building the binding.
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

public final class VillageItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView villageName;

  /**
   * Private, so instances come only from bind after villageName has been found.
   */
  private VillageItemListBinding(@NonNull LinearLayout rootView, @NonNull TextView villageName) {
    this.rootView = rootView;
    this.villageName = villageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView, not by the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.village_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageItemListBinding bind(@NonNull View rootView) {
    // With a single required child, a plain if takes the place of the labelled block. A null
    // result throws here, before the LinearLayout cast at the return is reached.
    int id = R.id.village_name;
    TextView villageName = ViewBindings.findChildViewById(rootView, id);
    if (villageName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new VillageItemListBinding((LinearLayout) rootView, villageName);
  }
}
