/*
 * Holds typed references into one inflated chat_item_self bubble: the message text, the timestamp
 * and the root layout of the bubble. inflate creates the tree and calls bind, which finds both
 * text views beneath the root and builds the binding, or throws a NullPointerException naming the
 * first missing id.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrarel.laundrology_executive.R;

/**
 * Layout for my message bubble
 */
public final class ChatItemSelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * Refers to the same view as rootView, because bind assigns the root to it instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView timestamp;

  private ChatItemSelfBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
      @NonNull RelativeLayout messageLayout, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.message = message;
    this.messageLayout = messageLayout;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attachToParent true needs a
    // non-null parent, because the view is added by hand.
    View root = inflater.inflate(R.layout.chat_item_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemSelfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root stands in for this field, so no null check is needed; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout messageLayout = (RelativeLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new ChatItemSelfBinding((RelativeLayout) rootView, message, messageLayout, timestamp);
    }
    // id names the failed lookup; if message is missing, timestamp is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
