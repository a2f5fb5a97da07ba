/*
 * Binds the fragment_request layout, exposing its request RecyclerView, a NestedScrollView and a
 * SwipeRefreshLayout as final fields. inflate creates the tree and passes it to bind. bind looks
 * up the three ids in order and builds the binding only when all are present; otherwise it throws
 * with the missing id's name.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class FragmentRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView newRequestRecyclerView;

  @NonNull
  public final NestedScrollView rlBottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private constructor; bind is its only caller, after each view has passed its null check.
   */
  private FragmentRequestBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView newRequestRecyclerView, @NonNull NestedScrollView rlBottom,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.newRequestRecyclerView = newRequestRecyclerView;
    this.rlBottom = rlBottom;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true the root is added by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // new_request_recycler_view is checked first, so a layout lacking both it and swipeRefresh
    // reports new_request_recycler_view.
    missingId: {
      id = R.id.new_request_recycler_view;
      RecyclerView newRequestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newRequestRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      NestedScrollView rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; a root of another class throws
      // ClassCastException.
      return new FragmentRequestBinding((FrameLayout) rootView, newRequestRecyclerView, rlBottom,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
