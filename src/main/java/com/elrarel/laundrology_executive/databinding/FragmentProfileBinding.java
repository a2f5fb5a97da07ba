/*
 * Binds the fragment_profile layout to typed view references, so callers reach the toolbar,
 * profile image, user labels, role texts, hub list and row containers without their own lookups.
 * Callers either use an inflate overload, which inflates the layout and hands the new tree to
 * bind, or call bind on a tree they already have. bind looks up eighteen child ids in a fixed
 * order. Only when every one is found does it construct the binding, whose fields never change
 * afterwards. If any id is absent it throws, so a constructed binding never holds a null view.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed FrameLayout because bind casts the root to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llListHub;

  @NonNull
  public final RecyclerView profileHubsConnectedListView;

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
  public final RelativeLayout rlAttendance;

  @NonNull
  public final RelativeLayout rlCustomerRegistration;

  @NonNull
  public final RelativeLayout rlLogistics;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlRequest;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView role1;

  @NonNull
  public final TextView role2;

  @NonNull
  public final TextView role3;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llListHub,
      @NonNull RecyclerView profileHubsConnectedListView,
      @NonNull TextView profileHubsCoonectedLabel, @NonNull CircleImageView profileImageView,
      @NonNull Toolbar profileToolbar, @NonNull TextView profileUserEmailLabel,
      @NonNull TextView profileUserNameLabel, @NonNull TextView profileUserNumberLabel,
      @NonNull RelativeLayout rlAttendance, @NonNull RelativeLayout rlCustomerRegistration,
      @NonNull RelativeLayout rlLogistics, @NonNull RelativeLayout rlLogout,
      @NonNull RelativeLayout rlRequest, @NonNull RelativeLayout rlUser, @NonNull TextView role1,
      @NonNull TextView role2, @NonNull TextView role3, @NonNull TextView userName) {
    this.rootView = rootView;
    this.llListHub = llListHub;
    this.profileHubsConnectedListView = profileHubsConnectedListView;
    this.profileHubsCoonectedLabel = profileHubsCoonectedLabel;
    this.profileImageView = profileImageView;
    this.profileToolbar = profileToolbar;
    this.profileUserEmailLabel = profileUserEmailLabel;
    this.profileUserNameLabel = profileUserNameLabel;
    this.profileUserNumberLabel = profileUserNumberLabel;
    this.rlAttendance = rlAttendance;
    this.rlCustomerRegistration = rlCustomerRegistration;
    this.rlLogistics = rlLogistics;
    this.rlLogout = rlLogout;
    this.rlRequest = rlRequest;
    this.rlUser = rlUser;
    this.role1 = role1;
    this.role2 = role2;
    this.role3 = role3;
    this.userName = userName;
  }

  /**
   * Returns the same FrameLayout that bind received, so the tree a caller attaches or returns is
   * the one whose children these fields point to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for the root from
    // the parent's type while leaving it detached; the separate addView below does the attaching,
    // so the view is added only once.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the returned binding wraps the same root whether or not it
    // was added.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow the order of the fields, so when several views are missing, the one reported
    // is the earliest in this sequence, llListHub before profile_hubs_connected_list_view and so
    // on.
    missingId: {
      id = R.id.llListHub;
      // findChildViewById searches beneath the root for the id and returns the view as the
      // variable's type; a view with this id but of another class ends in a ClassCastException
      // here rather than in the missing-id path.
      LinearLayout llListHub = ViewBindings.findChildViewById(rootView, id);
      if (llListHub == null) {
        break missingId;
      }

      id = R.id.profile_hubs_connected_list_view;
      RecyclerView profileHubsConnectedListView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rlAttendance;
      RelativeLayout rlAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rlAttendance == null) {
        break missingId;
      }

      id = R.id.rlCustomerRegistration;
      RelativeLayout rlCustomerRegistration = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerRegistration == null) {
        break missingId;
      }

      id = R.id.rlLogistics;
      RelativeLayout rlLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rlLogistics == null) {
        break missingId;
      }

      id = R.id.rlLogout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rlRequest;
      RelativeLayout rlRequest = ViewBindings.findChildViewById(rootView, id);
      if (rlRequest == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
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

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of another class throws ClassCastException
      // even when all children were found.
      return new FragmentProfileBinding((FrameLayout) rootView, llListHub,
          profileHubsConnectedListView, profileHubsCoonectedLabel, profileImageView, profileToolbar,
          profileUserEmailLabel, profileUserNameLabel, profileUserNumberLabel, rlAttendance,
          rlCustomerRegistration, rlLogistics, rlLogout, rlRequest, rlUser, role1, role2, role3,
          userName);
    }
    // Reached only through a break, with id holding the first id not found; getResourceName gives
    // it in package:type/entry form, so a missing rlUser is reported with a name ending in
    // id/rlUser.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
