/*
 * Gives typed access to the RecyclerView and Toolbar in R.layout.activity_new_request. inflate
 * builds the layout, and bind looks up both views under the root, throwing if either is absent,
 * before creating the instance through the private constructor.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class ActivityNewRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView newRequestRecyclerView;

  @NonNull
  public final Toolbar newRequestToolbar;

  /**
   * Only bind calls this, after both lookups have returned views, so neither field is ever null.
   */
  private ActivityNewRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView newRequestRecyclerView, @NonNull Toolbar newRequestToolbar) {
    this.rootView = rootView;
    this.newRequestRecyclerView = newRequestRecyclerView;
    this.newRequestToolbar = newRequestToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_new_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRequestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recycler view first; if both views are missing, only new_request_recycler_view
    // is reported.
    missingId: {
      id = R.id.new_request_recycler_view;
      RecyclerView newRequestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_request_toolbar;
      Toolbar newRequestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newRequestToolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityNewRequestBinding((RelativeLayout) rootView, newRequestRecyclerView,
          newRequestToolbar);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
