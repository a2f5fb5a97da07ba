/*
 * Binds the fragment_route layout to typed fields for its spinners, task list, bottom-sheet
 * containers, action icons, a Lottie animation and the booking text views. The inflate overloads
 * build the tree and call bind. bind looks up nineteen ids beneath the root in a fixed order and
 * stops at the first missing one with a NullPointerException naming it. rlMain is not looked up:
 * it is the root itself, so getRoot and rlMain return the same RelativeLayout. All fields are
 * final and set once by the private constructor.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrarel.laundrology_executive.R;

public final class FragmentRouteBinding implements ViewBinding {
  /**
   * Same object as rlMain; both are the root passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookCabCurrentLocationButton;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LottieAnimationView imgMore;

  @NonNull
  public final LinearLayout llRunningTask;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final LinearLayout llbottomSheet;

  @NonNull
  public final ImageView reRoute;

  @NonNull
  public final RelativeLayout rlAllData;

  @NonNull
  public final NestedScrollView rlBottom;

  /**
   * Holds the root view itself, not a child of it.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvItemTask;

  @NonNull
  public final ImageView showHide;

  @NonNull
  public final Spinner spinnerHubList;

  @NonNull
  public final Spinner spinnerTimeSlot;

  /**
   * Here swipeRefresh is bound as an ImageView, unlike the SwipeRefreshLayout of the same name in
   * FragmentRequestBinding; each binding types the id by its own layout.
   */
  @NonNull
  public final ImageView swipeRefresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as rlMain.
   */
  private FragmentRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookCabCurrentLocationButton, @NonNull LinearLayout download,
      @NonNull FrameLayout frame, @NonNull LottieAnimationView imgMore,
      @NonNull LinearLayout llRunningTask, @NonNull LinearLayout llSpinner,
      @NonNull LinearLayout llbottomSheet, @NonNull ImageView reRoute,
      @NonNull RelativeLayout rlAllData, @NonNull NestedScrollView rlBottom,
      @NonNull RelativeLayout rlMain, @NonNull RecyclerView rvItemTask,
      @NonNull ImageView showHide, @NonNull Spinner spinnerHubList,
      @NonNull Spinner spinnerTimeSlot, @NonNull ImageView swipeRefresh, @NonNull TextView tvAddress,
      @NonNull TextView tvBookingId, @NonNull TextView tvName, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.bookCabCurrentLocationButton = bookCabCurrentLocationButton;
    this.download = download;
    this.frame = frame;
    this.imgMore = imgMore;
    this.llRunningTask = llRunningTask;
    this.llSpinner = llSpinner;
    this.llbottomSheet = llbottomSheet;
    this.reRoute = reRoute;
    this.rlAllData = rlAllData;
    this.rlBottom = rlBottom;
    this.rlMain = rlMain;
    this.rvItemTask = rvItemTask;
    this.showHide = showHide;
    this.spinnerHubList = spinnerHubList;
    this.spinnerTimeSlot = spinnerTimeSlot;
    this.swipeRefresh = swipeRefresh;
    this.tvAddress = tvAddress;
    this.tvBookingId = tvBookingId;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build the root's layout params for
    // that parent; attaching happens only through addView below, which fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order decides which id is reported: with both download and tvSearch missing, the
    // error names download.
    missingId: {
      id = R.id.book_cab_current_location_button;
      ImageView bookCabCurrentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (bookCabCurrentLocationButton == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imgMore;
      // The Lottie view is found like any other child; a view with this id but of a different
      // class ends in ClassCastException, not in the missing-id path.
      LottieAnimationView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.llRunningTask;
      LinearLayout llRunningTask = ViewBindings.findChildViewById(rootView, id);
      if (llRunningTask == null) {
        break missingId;
      }

      id = R.id.llSpinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.llbottomSheet;
      LinearLayout llbottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llbottomSheet == null) {
        break missingId;
      }

      id = R.id.reRoute;
      ImageView reRoute = ViewBindings.findChildViewById(rootView, id);
      if (reRoute == null) {
        break missingId;
      }

      id = R.id.rlAllData;
      RelativeLayout rlAllData = ViewBindings.findChildViewById(rootView, id);
      if (rlAllData == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      NestedScrollView rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // findChildViewById searches only among the root's children, so the root's own id could not
      // be found that way; the root is taken directly and can never be the missing view. This cast
      // also fails for a root that is not a RelativeLayout before any later lookup runs.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rvItemTask;
      RecyclerView rvItemTask = ViewBindings.findChildViewById(rootView, id);
      if (rvItemTask == null) {
        break missingId;
      }

      id = R.id.showHide;
      ImageView showHide = ViewBindings.findChildViewById(rootView, id);
      if (showHide == null) {
        break missingId;
      }

      id = R.id.spinner_hub_list;
      Spinner spinnerHubList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHubList == null) {
        break missingId;
      }

      id = R.id.spinner_time_slot;
      Spinner spinnerTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimeSlot == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      ImageView swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBookingId;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This cast repeats the one made for rlMain, so getRoot and rlMain refer to one object.
      return new FragmentRouteBinding((RelativeLayout) rootView, bookCabCurrentLocationButton,
          download, frame, imgMore, llRunningTask, llSpinner, llbottomSheet, reRoute, rlAllData,
          rlBottom, rlMain, rvItemTask, showHide, spinnerHubList, spinnerTimeSlot, swipeRefresh,
          tvAddress, tvBookingId, tvName, tvSearch);
    }
    // id holds the first id not found; getResourceName returns it in package:type/entry form, for
    // example ending in id/spinner_hub_list when that spinner is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
