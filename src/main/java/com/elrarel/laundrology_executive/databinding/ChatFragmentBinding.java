/*
 * Binds the chat_fragment layout to typed fields for its message list, progress bar, empty-state
 * label, message input, send button and the containers around them. Callers go through inflate,
 * which always ends in bind, or call bind directly on a tree already inflated from this layout.
 * bind resolves the seven child views in a fixed order and builds the binding only when every one
 * is found, otherwise it throws naming the first missing id. After construction the object just
 * holds these references and performs no further lookups.
 */
package com.elrarel.laundrology_executive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elrarel.laundrology_executive.R;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chatContentLayout;

  @NonNull
  public final ListView chatListView;

  @NonNull
  public final ProgressBar chatProgressBar;

  @NonNull
  public final EditText conversationEnterAMessage;

  @NonNull
  public final FloatingActionButton conversationSendButton;

  @NonNull
  public final LinearLayout conversationTypeLayout;

  @NonNull
  public final TextView emptyChatLabel;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ChatFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chatContentLayout, @NonNull ListView chatListView,
      @NonNull ProgressBar chatProgressBar, @NonNull EditText conversationEnterAMessage,
      @NonNull FloatingActionButton conversationSendButton,
      @NonNull LinearLayout conversationTypeLayout, @NonNull TextView emptyChatLabel) {
    this.rootView = rootView;
    this.chatContentLayout = chatContentLayout;
    this.chatListView = chatListView;
    this.chatProgressBar = chatProgressBar;
    this.conversationEnterAMessage = conversationEnterAMessage;
    this.conversationSendButton = conversationSendButton;
    this.conversationTypeLayout = conversationTypeLayout;
    this.emptyChatLabel = emptyChatLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is not attached anywhere;
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the next step, so
    // attachToParent true requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching and breaks out on a miss, so after the block id
    // names the first view not found; a full pass returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = R.id.chat_content_layout;
      FrameLayout chatContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatContentLayout == null) {
        break missingId;
      }

      id = R.id.chat_list_view;
      ListView chatListView = ViewBindings.findChildViewById(rootView, id);
      if (chatListView == null) {
        break missingId;
      }

      id = R.id.chat_progress_bar;
      ProgressBar chatProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chatProgressBar == null) {
        break missingId;
      }

      id = R.id.conversation_enter_a_message;
      EditText conversationEnterAMessage = ViewBindings.findChildViewById(rootView, id);
      if (conversationEnterAMessage == null) {
        break missingId;
      }

      id = R.id.conversation_send_button;
      FloatingActionButton conversationSendButton = ViewBindings.findChildViewById(rootView, id);
      if (conversationSendButton == null) {
        break missingId;
      }

      id = R.id.conversation_type_layout;
      LinearLayout conversationTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationTypeLayout == null) {
        break missingId;
      }

      id = R.id.empty_chat_label;
      TextView emptyChatLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a RelativeLayout,
      // e.g. when bind is handed a view inflated from another layout.
      return new ChatFragmentBinding((RelativeLayout) rootView, chatContentLayout, chatListView,
          chatProgressBar, conversationEnterAMessage, conversationSendButton,
          conversationTypeLayout, emptyChatLabel);
    }
    // Example: if chat_list_view is absent, id is R.id.chat_list_view and the message ends in
    // id/chat_list_view; the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
