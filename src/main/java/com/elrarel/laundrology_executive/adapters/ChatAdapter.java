/*
 * Feeds a ListView of chat messages with two row layouts, chosen per message by comparing its
 * sender with the stored user id. getItemViewType reads the preference store on every call, and
 * getView uses the type only when it inflates a new row. Each row keeps its ChatViewHolder as the
 * view's tag, and every call rebinds the message at that position.
 */
package com.elrarel.laundrology_executive.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.rest.response.ChatModel;
import com.elrarel.laundrology_executive.view_holders.ChatViewHolder;

import java.util.List;

/**
 * List adapter for chat messages: messages sent by the signed-in user use chat_item_self, all
 * others chat_item_other. The list passed in is held, so notifyDataSetChanged shows additions.
 */
public class ChatAdapter extends BaseAdapter {
    private static final int VIEW_TYPE_SELF = 0;
    private static final int VIEW_TYPE_OTHER = 1;

    private Context context;
    private List<ChatModel> chatModelList;
    private LayoutInflater layoutInflater;

    public ChatAdapter(Context context, List<ChatModel> chatModelList) {
        this.context = context;
        this.chatModelList = chatModelList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return chatModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return chatModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a message's id changes when rows are inserted before it.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of VIEW_TYPE constants, because getItemViewType returns 0 or 1 and
        // the list keeps one recycle pool per type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The comparison ignores case, and a null sender id always gives VIEW_TYPE_OTHER; for
        // example, sender "U7" with stored id "u7" gives VIEW_TYPE_SELF.
        String userId = FEApplication.getPreferenceManager().getUserId();
        String fromUserId = chatModelList.get(position).getFromUserId();
        return fromUserId != null && fromUserId.equalsIgnoreCase(userId) ? VIEW_TYPE_SELF : VIEW_TYPE_OTHER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatViewHolder chatViewHolder;
        // The list recycles views per view type, so a recycled row already has the right layout.
        if (convertView == null) {
            int layout = getItemViewType(position) == VIEW_TYPE_SELF ? R.layout.chat_item_self : R.layout.chat_item_other;
            convertView = layoutInflater.inflate(layout, parent, false);
            chatViewHolder = new ChatViewHolder(context, convertView);
            convertView.setTag(chatViewHolder);
        } else {
            chatViewHolder = (ChatViewHolder) convertView.getTag();
        }
        // Binding runs for new and recycled rows alike, so a reused row never keeps the previous
        // message.
        chatViewHolder.bindData(chatModelList.get(position));
        return convertView;
    }
}
