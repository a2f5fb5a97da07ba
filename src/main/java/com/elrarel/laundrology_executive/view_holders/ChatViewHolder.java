/*
 * Fills one chat row: the constructor has ButterKnife attach the message and timestamp views found
 * under the given view, and bindData then writes a ChatModel's text and its timestamp, formatted
 * through DateUtils, into them. bindData needs that binding to have run first.
 */
package com.elrarel.laundrology_executive.view_holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.rest.response.ChatModel;
import com.elrarel.laundrology_executive.utils.DateUtils;

public class ChatViewHolder {
    private Context context;
    @BindView(R.id.message)
    TextView messageLabel;
    @BindView(R.id.timestamp)
    TextView timeStampLabel;

    public ChatViewHolder(Context context, View view) {
        this.context = context;
        ButterKnife.bind(this, view);
    }

    public void bindData(ChatModel chatModel) {
        messageLabel.setText(chatModel.getMessage());
        // The timestamp is boxed as a Long before formatting, and the pattern passed holds only
        // hour, minute and day-half fields, so the row shows no calendar date.
        timeStampLabel.setText(DateUtils.getDateAndTime(Long.valueOf(chatModel.getTimeStamp()), "hh:mm a"));
    }
}
