/*
 * Binds the profile layout to typed view fields. inflate builds the tree from
 * R.layout.activity_profile and passes its root to bind. bind looks up ten child views by id in a
 * fixed order and hands them, with the root, to the private constructor. Each field is final and
 * only that constructor sets it, so a binding exists only once every lookup has succeeded. bind
 * can also be called directly on a tree inflated elsewhere, provided its root is a LinearLayout
 * and all ten ids are present beneath it.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as a LinearLayout so getRoot can return that type to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView profileHubsConnectedListView;

  @NonNull
  public final TextView profileHubsCoonectedLabel;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final TextView profileUserEmailLabel;

  @NonNull
  public final TextView profileUserNameLabel;

  @NonNull
  public final TextView profileUserNumberLabel;

  @NonNull
  public final TextView role1;

  @NonNull
  public final TextView role2;

  @NonNull
  public final TextView role3;

  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ListView profileHubsConnectedListView, @NonNull TextView profileHubsCoonectedLabel,
      @NonNull CircleImageView profileImageView, @NonNull Toolbar profileToolbar,
      @NonNull TextView profileUserEmailLabel, @NonNull TextView profileUserNameLabel,
      @NonNull TextView profileUserNumberLabel, @NonNull TextView role1, @NonNull TextView role2,
      @NonNull TextView role3) {
    this.rootView = rootView;
    this.profileHubsConnectedListView = profileHubsConnectedListView;
    this.profileHubsCoonectedLabel = profileHubsCoonectedLabel;
    this.profileImageView = profileImageView;
    this.profileToolbar = profileToolbar;
    this.profileUserEmailLabel = profileUserEmailLabel;
    this.profileUserNameLabel = profileUserNameLabel;
    this.profileUserNumberLabel = profileUserNumberLabel;
    this.role1 = role1;
    this.role2 = role2;
    this.role3 = role3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no container to derive the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. The parent only lends layout params here, and the
    // attach is done with addView below, so that root stays the layout's own root for bind rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Every step stores the id before searching, so after a break id still holds the one that
    // failed; the return at the end is reached only when all ten lookups found a view. For
    // example, if profile_user_email_label is absent, four lookups succeed, the fifth breaks, and
    // the error names that id.
    missingId: {
      id = R.id.profile_hubs_connected_list_view;
      ListView profileHubsConnectedListView = ViewBindings.findChildViewById(rootView, id);
      if (profileHubsConnectedListView == null) {
        break missingId;
      }

      id = R.id.profile_hubs_coonected_label;
      TextView profileHubsCoonectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileHubsCoonectedLabel == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      CircleImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      Toolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.profile_user_email_label;
      TextView profileUserEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileUserEmailLabel == null) {
        break missingId;
      }

      id = R.id.profile_user_name_label;
      TextView profileUserNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileUserNameLabel == null) {
        break missingId;
      }

      id = R.id.profile_user_number_label;
      TextView profileUserNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileUserNumberLabel == null) {
        break missingId;
      }

      id = R.id.role1;
      TextView role1 = ViewBindings.findChildViewById(rootView, id);
      if (role1 == null) {
        break missingId;
      }

      id = R.id.role2;
      TextView role2 = ViewBindings.findChildViewById(rootView, id);
      if (role2 == null) {
        break missingId;
      }

      id = R.id.role3;
      TextView role3 = ViewBindings.findChildViewById(rootView, id);
      if (role3 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityProfileBinding((LinearLayout) rootView, profileHubsConnectedListView,
          profileHubsCoonectedLabel, profileImageView, profileToolbar, profileUserEmailLabel,
          profileUserNameLabel, profileUserNumberLabel, role1, role2, role3);
    }
    // getResourceName gives the package:type/entry form of the id for the message. Since lookups
    // stop at the first gap, only one missing id is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
