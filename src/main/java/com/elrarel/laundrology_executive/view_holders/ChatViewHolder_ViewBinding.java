/*
 * Connects ChatViewHolder's two label fields to the views with the message and timestamp ids
 * inside a source view, and clears them again on unbind; it writes the fields directly, so they
 * must stay package-private in the holder.
 */
package com.elrarel.laundrology_executive.view_holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrarel.laundrology_executive.R;

public class ChatViewHolder_ViewBinding implements Unbinder {
  private ChatViewHolder target;

  public ChatViewHolder_ViewBinding(ChatViewHolder target, View source) {
    this.target = target;

    // A missing view, or one of another class, makes ButterKnife fail with an exception naming the
    // quoted field.
    target.messageLabel = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageLabel'", TextView.class);
    target.timeStampLabel = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timeStampLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatViewHolder target = this.target;
    // unbind works only once: target is nulled before the fields are cleared, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageLabel = null;
    target.timeStampLabel = null;
  }
}
