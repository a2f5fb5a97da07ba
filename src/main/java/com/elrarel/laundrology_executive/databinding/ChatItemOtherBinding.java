/*
 * Holds typed references into one inflated chat_item_other bubble: the message text, its timestamp
 * and the bubble's own root layout. inflate creates the tree and passes it to bind, which looks up
 * the two text views and builds the binding, or throws a NullPointerException naming the first id
 * not found.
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
 * Layout for other party's message bubble
 */
public final class ChatItemOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * Same object as rootView: bind takes the root itself for this field rather than searching
   * beneath it.
   */
  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView timestamp;

  private ChatItemOtherBinding(@NonNull RelativeLayout rootView, @NonNull TextView message,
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
  public static ChatItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // No lookup and no null check here; this step can only fail with a ClassCastException when
      // the root is not a RelativeLayout.
      RelativeLayout messageLayout = (RelativeLayout) rootView;

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new ChatItemOtherBinding((RelativeLayout) rootView, message, messageLayout, timestamp);
    }
    // id holds whichever of message or timestamp was missing; timestamp is reached only once
    // message was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
