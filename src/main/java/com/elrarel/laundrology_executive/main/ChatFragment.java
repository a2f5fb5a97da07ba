/*
 * Shows a single chat conversation in a list and lets the user send text messages from it.
 * Messages are loaded through DriverService when the tab becomes visible. The result comes back in
 * onResponse, which fills the shared chatModelList and hands it to populateListView; that method
 * also picks the partner id that doSendChat needs. Outgoing messages go to
 * ConversationIntentService and are added to the list at once. Messages pushed from elsewhere
 * arrive as local broadcasts between onResume and onPause. showHideViews switches between the list
 * with its input row and a label used for empty, failed or offline states.
 */
package com.elrarel.laundrology_executive.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.adapters.ChatAdapter;
import com.elrarel.laundrology_executive.app_base.BaseFragment;
import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.fcm.NotificationUtils;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.response.ChatModel;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.services.ConversationIntentService;
import com.elrarel.laundrology_executive.utils.ExtraUtils;
import com.elrarel.laundrology_executive.utils.Logger;
import com.elrarel.laundrology_executive.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChatFragment extends BaseFragment implements RetroAPICallback {

    private static final String TAG = ChatFragment.class.getSimpleName();
    @BindView(R.id.chat_list_view)
    ListView chatListView;
    @BindView(R.id.conversation_send_button)
    FloatingActionButton sendButton;
    @BindView(R.id.conversation_enter_a_message)
    EditText enterMessage;
    @BindView(R.id.empty_chat_label)
    TextView emptyChatLabel;
    @BindView(R.id.chat_progress_bar)
    ProgressBar chatProgressBar;
    @BindView(R.id.conversation_type_layout)
    LinearLayout typeLayout;
    /**
     * Backing list shared with ChatAdapter. It is cleared and refilled in place and never
     * reassigned, so an attached adapter sees every change after notifyDataSetChanged.
     */
    private List<ChatModel> chatModelList = new ArrayList<>();
    /**
     * Id of the other party in the chat, set in populateListView from loaded or received messages.
     * It stays null until a message from someone other than the current user is in the list, and
     * doSendChat will not send until then.
     */
    private String userId;
    private ChatAdapter adapter;
    /**
     * Identifies the message fetch in the RetroAPICallback methods. They ignore any other id apart
     * from hiding the progress bar.
     */
    private static final int FETCH_MESSAGE_REQUEST_CODE = 1;
    /**
     * Mirrors the latest visibility hint passed to setUserVisibleHint. Being static, it is shared
     * by every instance of this fragment.
     */
    public static boolean isVisible = false;

    /**
     * Creates the fragment with an empty argument bundle; this class reads no arguments from it.
     */
    public static ChatFragment newInstance() {
        Bundle args = new Bundle();
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.chat_fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager may show the tab before its view exists; the load waits for the view.
        if (getUserVisibleHint()) fetchAllMessages();
    }


    /**
     * Shows the progress bar and starts the message fetch. The result arrives in onResponse,
     * onFailure or onNoNetwork, and each of them hides the bar again. It also attaches a watcher
     * that greys out the send button while the input is empty.
     */
    private void fetchAllMessages() {
        chatProgressBar.setVisibility(View.VISIBLE);
        DriverService.fetchAllMessages(getContext(), this, FETCH_MESSAGE_REQUEST_CODE);
        enterMessage.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            // The text is trimmed before the test, so input made only of spaces counts as empty
            // and leaves the button grey.
            public void afterTextChanged(Editable s) {
                String result = enterMessage.getText().toString().trim();
                changeSendButtonImageColor(TextUtils.isEmpty(result));
            }
        });
    }

    /**
     * Grey tint for an empty draft and primary colour otherwise. This only changes the look, since
     * doSendChat makes its own emptiness check.
     */
    private void changeSendButtonImageColor(boolean isEmpty) {
        if (isEmpty) {
            sendButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.dark_grey)));
        } else {
            sendButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
        }
    }

    @OnClick(R.id.conversation_send_button)
    void doSendChat() {
        // Builds an outgoing text message and shows it right away, without waiting for the service
        // to report anything. Sending needs a connection and a known partner id; otherwise a
        // generic error toast is shown.
        String getChatMessage = enterMessage.getText().toString().trim();
        if (!TextUtils.isEmpty(getChatMessage)) {
            boolean isInternetConnected = FEApplication.getInstance().isInternetConnected(true);
            if (isInternetConnected && !TextUtils.isEmpty(userId)) {
                // One clock reading serves as both the temporary message id and the timestamp, so
                // the two fields always hold the same value.
                long yourmilliseconds = System.currentTimeMillis();
                ChatModel chatModel = new ChatModel();
                chatModel.setMessageTempId(yourmilliseconds);
                chatModel.setMessage(getChatMessage);
                chatModel.setFromUserId(FEApplication.getPreferenceManager().getUserId());
                chatModel.setMessageType("TEXT");
                chatModel.setMessageStatus("SEND");
                chatModel.setToUserId(userId);
                chatModel.setTimeStamp(yourmilliseconds);
                sendMessageInBackground(chatModel);
                // The message is added locally right after the service is started, without waiting
                // for the send result. Clearing the input then makes the watcher grey out the
                // button again.
                addChatToList(chatModel);
                enterMessage.setText("");
            } else {
                ToastUtils.longToast("Oops!! Some error occurred. Please try again.");
            }
        }
    }

    /**
     * Passes the message as a parcelable extra to ConversationIntentService with the SEND_MESSAGE
     * action. A SEND_MESSAGE broadcast that reaches this fragment is only logged.
     */
    public void sendMessageInBackground(ChatModel chatModel) {
        Bundle b = new Bundle();
        b.putParcelable(ExtraUtils.CHAT_MODEL, chatModel);
        Intent notificationIntent = new Intent(getContext(), ConversationIntentService.class);
        notificationIntent.setAction(ConversationIntentService.SEND_MESSAGE);
        notificationIntent.putExtras(b);
        getContext().startService(notificationIntent);
    }

    /**
     * Used both for messages the user sends and for ones received by broadcast. populateListView
     * then refreshes the adapter and may set userId from the new message.
     */
    private void addChatToList(ChatModel chatModel) {
        chatModelList.add(chatModel);
        populateListView();
    }

    /**
     * When isEmpty is true the input row is hidden too, so the user cannot type into a chat that
     * has no messages or failed to load. The label text is set in both cases, to an empty string
     * when the list is shown.
     */
    private void showHideViews(boolean isEmpty, String message) {
        emptyChatLabel.setText(message);
        if (isEmpty) {
            emptyChatLabel.setVisibility(View.VISIBLE);
            chatListView.setVisibility(View.GONE);
            typeLayout.setVisibility(View.GONE);
        } else {
            emptyChatLabel.setVisibility(View.GONE);
            chatListView.setVisibility(View.VISIBLE);
            typeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestId, Object data) {
        // Only a successful fetch with a non-empty list replaces the shown messages. An
        // unsuccessful response, a null body, or a null or empty list all show the same empty
        // label. The progress bar is hidden for every request id.
        switch (requestId) {
            case FETCH_MESSAGE_REQUEST_CODE: {
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        boolean hasChats = baseResponse.getChatModelList() != null && baseResponse.getChatModelList().size() > 0;
                        if (hasChats) {
                            // Cleared and refilled instead of reassigned, so the adapter keeps
                            // pointing at the same list.
                            chatModelList.clear();
                            chatModelList.addAll(baseResponse.getChatModelList());
                            populateListView();
                        } else {
                            showHideViews(true, "There are no chats.");
                        }
                    } else {
                        showHideViews(true, "There are no chats.");

                    }
                } else {
                    showHideViews(true, "There are no chats.");
                }
                break;
            }
            default:
                break;
        }
        chatProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestId, Object data) {
        // A failed fetch is shown as an empty chat, not as an error.
        switch (requestId) {
            case FETCH_MESSAGE_REQUEST_CODE: {
                showHideViews(true, "There are no chats.");
                break;
            }
            default:
                break;
        }
        chatProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNoNetwork(int requestId) {
        // Uses its own label text so the user can tell being offline apart from an empty chat.
        switch (requestId) {
            case FETCH_MESSAGE_REQUEST_CODE: {
                showHideViews(true, "Please connect to internet.");
                break;
            }
            default:
                break;
        }
        chatProgressBar.setVisibility(View.GONE);
    }


    /**
     * Reuses the adapter only while it is still the one set on chatListView. Otherwise, for
     * example after the view was rebuilt, a new adapter is created on the shared list.
     */
    private void populateListView() {
        boolean hasChats = chatModelList != null && chatModelList.size() > 0;
        if (hasChats) {
            if (adapter != null && chatListView.getAdapter() == adapter) {
                adapter.notifyDataSetChanged();
            } else {
                adapter = new ChatAdapter(getContext(), chatModelList);
                chatListView.setAdapter(adapter);
            }
            showHideViews(false, "");
            scrollListToBottom();
            // The first message not sent by the current user gives the chat partner's id
            for (ChatModel chatModel : chatModelList) {
                // Ids are compared without regard to case. If every message came from the current
                // user, userId keeps its previous value.
                if (!chatModel.getFromUserId().equalsIgnoreCase(FEApplication.getPreferenceManager().getUserId())) {
                    userId = chatModel.getFromUserId();
                    break;
                }
            }
        } else {
            showHideViews(true, "There are no chats.");
        }
    }

    private void scrollListToBottom() {
        // Posting delays the scroll until the list has laid out the new rows. With 5 messages, for
        // example, it scrolls to position 4.
        chatListView.post(() -> {
            // Select the last row so it will scroll into view...
            if (adapter != null) {
                chatListView.smoothScrollToPosition(adapter.getCount() - 1);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser && chatProgressBar != null) {
            fetchAllMessages();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // One call removes the receiver for both actions it was registered for in onResume.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mConversationBroadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Broadcasts are handled only while the fragment is resumed. Messages broadcast while it
        // is paused are not added here.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mConversationBroadcastReceiver,
                new IntentFilter(ConversationIntentService.SEND_MESSAGE));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mConversationBroadcastReceiver,
                new IntentFilter("chat_message"));
        // Clears a notification through NotificationUtils when the chat comes to the front.
        NotificationUtils.clearSingleNotification(2);
    }

    /**
     * Handles two local broadcast actions: SEND_MESSAGE is only logged, and a chat_message has its
     * ChatModel extra added to the list. Exceptions, such as a missing extra on SEND_MESSAGE, are
     * caught and printed so a bad broadcast does not crash the fragment.
     */
    BroadcastReceiver mConversationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case ConversationIntentService.SEND_MESSAGE: {
                        try {
                            ChatModel chatModel = intent.getParcelableExtra(ExtraUtils.CHAT_MODEL);
                            Logger.DebugLog(TAG, "Message Sent : " + chatModel.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case "chat_message": {
                        try {
                            ChatModel chatModel = intent.getParcelableExtra(ExtraUtils.CHAT_MODEL);
                            if (chatModel != null) {
                                addChatToList(chatModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    };
}
