/*
 * Connects ChatFragment's view fields to views in the inflated layout and sends clicks on the send
 * button to doSendChat. The constructor looks up each required view by id and casts it to the
 * field's type. unbind sets those fields to null and removes the click listener again. unbind may
 * run only once per instance; a second call throws IllegalStateException.
 */
package com.elrarel.laundrology_executive.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elrarel.laundrology_executive.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * Kept so unbind can remove the click listener from the send button.
   */
  private View view7f0900b0;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    // The findRequiredView lookups throw if the id is missing from the layout, and the error
    // message names the field.
    target.chatListView = Utils.findRequiredViewAsType(source, R.id.chat_list_view, "field 'chatListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.conversation_send_button, "field 'sendButton' and method 'doSendChat'");
    target.sendButton = Utils.castView(view, R.id.conversation_send_button, "field 'sendButton'", FloatingActionButton.class);
    view7f0900b0 = view;
    // DebouncingOnClickListener filters out repeated clicks that come in quick succession, so a
    // fast double tap calls doSendChat only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSendChat();
      }
    });
    target.enterMessage = Utils.findRequiredViewAsType(source, R.id.conversation_enter_a_message, "field 'enterMessage'", EditText.class);
    target.emptyChatLabel = Utils.findRequiredViewAsType(source, R.id.empty_chat_label, "field 'emptyChatLabel'", TextView.class);
    target.chatProgressBar = Utils.findRequiredViewAsType(source, R.id.chat_progress_bar, "field 'chatProgressBar'", ProgressBar.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.conversation_type_layout, "field 'typeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatListView = null;
    target.sendButton = null;
    target.enterMessage = null;
    target.emptyChatLabel = null;
    target.chatProgressBar = null;
    target.typeLayout = null;

    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
  }
}
