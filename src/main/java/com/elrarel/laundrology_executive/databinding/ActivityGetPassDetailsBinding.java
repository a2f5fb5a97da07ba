/*
 * Wraps the inflated gate pass details layout so callers reach its views through typed fields
 * instead of repeated lookups. Both inflate methods build the view tree from
 * R.layout.activity_get_pass_details and pass its root to bind. bind finds each required child by
 * id and calls the private constructor only when every lookup succeeds; otherwise it throws with
 * the id of the first view it could not find. An instance holds nothing but these view references
 * and the root, which getRoot returns.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elrarel.laundrology_executive.R;

/**
 * Binding for the gate pass details screen; every field below is guaranteed non-null because
 * bind() refuses to build an instance unless all nineteen views are found.
 */
public final class ActivityGetPassDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acknowledge;

  @NonNull
  public final FloatingActionButton addIV;

  @NonNull
  public final TextView gatepassType;

  @NonNull
  public final TextView getId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAck;

  @NonNull
  public final LinearLayout llRemain;

  @NonNull
  public final LinearLayout llrvItem;

  @NonNull
  public final RelativeLayout mainToolbar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rcvdAt;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView shippedAt;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvHub;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, either directly or through inflate; that is what
   * lets callers use every field without null checks.
   */
  private ActivityGetPassDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acknowledge, @NonNull FloatingActionButton addIV,
      @NonNull TextView gatepassType, @NonNull TextView getId, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAck, @NonNull LinearLayout llRemain, @NonNull LinearLayout llrvItem,
      @NonNull RelativeLayout mainToolbar, @NonNull TextView name, @NonNull ProgressBar progressBar,
      @NonNull TextView rcvdAt, @NonNull TextView remaining, @NonNull RecyclerView rvItem,
      @NonNull TextView shippedAt, @NonNull TextView status, @NonNull TextView total,
      @NonNull TextView tvHub, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.acknowledge = acknowledge;
    this.addIV = addIV;
    this.gatepassType = gatepassType;
    this.getId = getId;
    this.ivBack = ivBack;
    this.llAck = llAck;
    this.llRemain = llRemain;
    this.llrvItem = llrvItem;
    this.mainToolbar = mainToolbar;
    this.name = name;
    this.progressBar = progressBar;
    this.rcvdAt = rcvdAt;
    this.remaining = remaining;
    this.rvItem = rvItem;
    this.shippedAt = shippedAt;
    this.status = status;
    this.total = total;
    this.tvHub = tvHub;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to RelativeLayout, so callers get RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetPassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetPassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the new root rather than
    // the parent, while parent still supplies the root's layout parameters. Attaching by hand
    // below means bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_get_pass_details, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetPassDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, and the error message below relies on that.
    int id;
    // Labelled block: each failed lookup breaks past the return, so the throw is reached only when
    // a view is missing. Lookups stop at the first gap, so if both name and total are absent only
    // name is reported.
    missingId: {
      id = R.id.acknowledge;
      // findChildViewById returns null when no view under rootView has this id. A view of a
      // different class under this id fails with ClassCastException at the assignment instead.
      TextView acknowledge = ViewBindings.findChildViewById(rootView, id);
      if (acknowledge == null) {
        break missingId;
      }

      id = R.id.addIV;
      FloatingActionButton addIV = ViewBindings.findChildViewById(rootView, id);
      if (addIV == null) {
        break missingId;
      }

      // Layout ids use underscores while fields use camel case, so gatepass_type is stored in
      // gatepassType.
      id = R.id.gatepass_type;
      TextView gatepassType = ViewBindings.findChildViewById(rootView, id);
      if (gatepassType == null) {
        break missingId;
      }

      id = R.id.get_id;
      TextView getId = ViewBindings.findChildViewById(rootView, id);
      if (getId == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_ack;
      LinearLayout llAck = ViewBindings.findChildViewById(rootView, id);
      if (llAck == null) {
        break missingId;
      }

      id = R.id.ll_remain;
      LinearLayout llRemain = ViewBindings.findChildViewById(rootView, id);
      if (llRemain == null) {
        break missingId;
      }

      id = R.id.llrvItem;
      LinearLayout llrvItem = ViewBindings.findChildViewById(rootView, id);
      if (llrvItem == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvd_at;
      TextView rcvdAt = ViewBindings.findChildViewById(rootView, id);
      if (rcvdAt == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.shipped_at;
      TextView shippedAt = ViewBindings.findChildViewById(rootView, id);
      if (shippedAt == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_hub;
      TextView tvHub = ViewBindings.findChildViewById(rootView, id);
      if (tvHub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityGetPassDetailsBinding((RelativeLayout) rootView, acknowledge, addIV,
          gatepassType, getId, ivBack, llAck, llRemain, llrvItem, mainToolbar, name, progressBar,
          rcvdAt, remaining, rvItem, shippedAt, status, total, tvHub, tvTitle);
    }
    // Example: if the layout lacks the name view, the first nine lookups pass and the tenth breaks
    // out with id still equal to R.id.name. The message then ends with that id's full resource
    // name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
