/*
 * Attaches a ProfileFragment's view fields to the views of an inflated layout and later releases
 * them. The constructor looks up each view by resource id under the given root and stores it, with
 * its type, into the matching fragment field. unbind clears those fields and the stored target.
 * Construction must come first, and each instance can be unbound only once.
 */
package com.elrarel.laundrology_executive.main.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private ProfileFragment target;

  /**
   * Must run on the UI thread. Each lookup is required: findRequiredViewAsType throws if the id is
   * missing under source or the view is not of the given class, so one missing view stops the
   * whole binding.
   */
  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message. The field actually assigned
    // is the one on the left.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.profile_toolbar, "field 'toolbar'", Toolbar.class);
    target.llListHub = Utils.findRequiredViewAsType(source, R.id.llListHub, "field 'llListHub'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'imageView'", CircleImageView.class);
    target.userNameLabel = Utils.findRequiredViewAsType(source, R.id.profile_user_name_label, "field 'userNameLabel'", TextView.class);
    target.userEmailLabel = Utils.findRequiredViewAsType(source, R.id.profile_user_email_label, "field 'userEmailLabel'", TextView.class);
    target.userNumberLabel = Utils.findRequiredViewAsType(source, R.id.profile_user_number_label, "field 'userNumberLabel'", TextView.class);
    target.hubsConnectedLabel = Utils.findRequiredViewAsType(source, R.id.profile_hubs_coonected_label, "field 'hubsConnectedLabel'", TextView.class);
    target.hubsListView = Utils.findRequiredViewAsType(source, R.id.profile_hubs_connected_list_view, "field 'hubsListView'", RecyclerView.class);
    target.role2 = Utils.findRequiredViewAsType(source, R.id.role2, "field 'role2'", TextView.class);
    target.role1 = Utils.findRequiredViewAsType(source, R.id.role1, "field 'role1'", TextView.class);
    target.role3 = Utils.findRequiredViewAsType(source, R.id.role3, "field 'role3'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    // The RelativeLayout rows bound from here down are plain lookups. Each needs its id present in
    // the inflated layout.
    target.rlLogistics = Utils.findRequiredViewAsType(source, R.id.rlLogistics, "field 'rlLogistics'", RelativeLayout.class);
    target.rlCustomerRegistration = Utils.findRequiredViewAsType(source, R.id.rlCustomerRegistration, "field 'rlCustomerRegistration'", RelativeLayout.class);
    target.rlLogout = Utils.findRequiredViewAsType(source, R.id.rlLogout, "field 'rlLogout'", RelativeLayout.class);
    target.rlAttendance = Utils.findRequiredViewAsType(source, R.id.rlAttendance, "field 'rlAttendance'", RelativeLayout.class);
    target.rlRequest = Utils.findRequiredViewAsType(source, R.id.rlRequest, "field 'rlRequest'", RelativeLayout.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rlUser, "field 'rlUser'", RelativeLayout.class);
  }

  /**
   * Drops every view reference so the fragment stops holding the view tree. The first call clears
   * the target, so a second call on the same instance throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which marks this binding as used.
    this.target = null;

    // This list must name exactly the fields set in the constructor. A field added there but not
    // here keeps its view after unbind.
    target.toolbar = null;
    target.llListHub = null;
    target.imageView = null;
    target.userNameLabel = null;
    target.userEmailLabel = null;
    target.userNumberLabel = null;
    target.hubsConnectedLabel = null;
    target.hubsListView = null;
    target.role2 = null;
    target.role1 = null;
    target.role3 = null;
    target.userName = null;
    target.rlLogistics = null;
    target.rlCustomerRegistration = null;
    target.rlLogout = null;
    target.rlAttendance = null;
    target.rlRequest = null;
    target.rlUser = null;
  }
}
