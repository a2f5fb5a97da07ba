/*
 * Binds the list_loading_empty_content_layout layout, whose RelativeLayout root holds an
 * empty-list TextView and a ProgressBar. bind finds both by id and builds the binding, or throws
 * naming the first one absent. The inflate overloads inflate the layout and pass it to bind.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

public final class ListLoadingEmptyContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListLabel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this, once both children are known to be non-null.
   */
  private ListLoadingEmptyContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyListLabel, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyListLabel = emptyListLabel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoadingEmptyContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLoadingEmptyContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call; the addView below attaches the root when asked, and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_loading_empty_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLoadingEmptyContentLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // empty_list_label is checked before progress_bar, so if both are gone the message names
    // empty_list_label.
    missingId: {
      id = R.id.empty_list_label;
      TextView emptyListLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws even though both children
      // were found.
      return new ListLoadingEmptyContentLayoutBinding((RelativeLayout) rootView, emptyListLabel,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
