/*
 * Binds the status fragment layout, a LinearLayout root containing a CardView and a ListView, to
 * typed fields. inflate always defers to bind, which looks up the card first and then the list.
 * When both are missing, the error names the card's ID.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class StatusFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView statusCardView;

  @NonNull
  public final ListView statusListView;

  private StatusFragmentBinding(@NonNull LinearLayout rootView, @NonNull CardView statusCardView,
      @NonNull ListView statusListView) {
    this.rootView = rootView;
    this.statusCardView = statusCardView;
    this.statusListView = statusListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attaching is a separate addView that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID just before its lookup, so the error message after a break names exactly
    // the view that was not found.
    missingId: {
      id = R.id.status_card_view;
      CardView statusCardView = ViewBindings.findChildViewById(rootView, id);
      if (statusCardView == null) {
        break missingId;
      }

      id = R.id.status_list_view;
      ListView statusListView = ViewBindings.findChildViewById(rootView, id);
      if (statusListView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new StatusFragmentBinding((LinearLayout) rootView, statusCardView, statusListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
