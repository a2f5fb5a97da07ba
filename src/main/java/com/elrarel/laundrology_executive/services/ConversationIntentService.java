/*
 * Handles SEND_MESSAGE intents on the IntentService worker thread by sending the attached
 * ChatModel through DriverService.sendMessage, with the service itself as the RetroAPICallback.
 * Every outcome (success, server refusal, failure, no network) is reported as a local broadcast
 * with action SEND_MESSAGE. The broadcast carries a boolean RESULT extra and the ChatModel under
 * CHAT_MODEL, so UI components can update the message's state.
 */
package com.elrarel.laundrology_executive.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.response.ChatModel;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.utils.ExtraUtils;
import com.elrarel.laundrology_executive.utils.Logger;

import retrofit2.Call;
import retrofit2.Response;

public class ConversationIntentService extends IntentService
        implements RetroAPICallback {
    private static final String TAG = ConversationIntentService.class.getSimpleName();
    /**
     * Used both as the incoming intent action and as the action of the result broadcast, so
     * receivers register for this same string.
     */
    public static final String SEND_MESSAGE = "send_message";
    /**
     * Passed to DriverService and echoed back in each callback; callbacks ignore any other code.
     */
    private static final int SEND_MESSAGE_REQUEST_CODE = 1;

    public ConversationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null)
            return;

        final String mAction = intent.getAction();

        if (TextUtils.isEmpty(mAction))
            return;

        switch (mAction) {
            case SEND_MESSAGE:
                // A missing extra yields null, and doSendMessage then returns without sending or
                // broadcasting anything.
                final ChatModel mChatModel = intent.getParcelableExtra(ExtraUtils.CHAT_MODEL);
                doSendMessage(mChatModel);
                break;
            default:
                break;
        }
    }

    private void doSendMessage(ChatModel pChatModel) {
        if (pChatModel == null)
            return;

        DriverService.sendMessage(this, pChatModel, this, SEND_MESSAGE_REQUEST_CODE);
    }

    @Override
    public void onResponse(Call<?> pCall, Response<?> pResponse, int pRequestCode, Object pRequestObject) {
        switch (pRequestCode) {
            case SEND_MESSAGE_REQUEST_CODE:
                // The request object returned with the response is cast to ChatModel, so the same
                // model can be reported back to receivers.
                final ChatModel mChatModel = (ChatModel) pRequestObject;
                if (pResponse.isSuccessful()) {
                    final BaseResponse mBaseResponse = (BaseResponse) pResponse.body();
                    // A successful HTTP status still counts as a failure when the body or its chat
                    // response is missing.
                    if (mBaseResponse != null
                            && mBaseResponse.getChatResponse() != null) {
                        // The server-assigned message id is copied into the model before
                        // broadcasting, so receivers get the id of the stored message.
                        mChatModel.setMessageId(mBaseResponse.getChatResponse().getMessageId());
                        messageSent(true, mChatModel);
                    } else
                        messageSent(false, mChatModel);
                } else {
                    Logger.ErrorLog(TAG, "Failed to send message due to unsuccessful response.");
                    messageSent(false, mChatModel);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call<?> pCall, Throwable pThrowable, int pRequestCode, Object pRequestObject) {
        switch (pRequestCode) {
            case SEND_MESSAGE_REQUEST_CODE:
                final ChatModel mChatModel = (ChatModel) pRequestObject;
                Logger.ErrorLog(TAG, "Failed to send message : " + pThrowable.getLocalizedMessage());
                messageSent(false, mChatModel);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNoNetwork(int pRequestCode) {
        switch (pRequestCode) {
            case SEND_MESSAGE_REQUEST_CODE:
                // onNoNetwork carries only the request code, so the failure broadcast holds a null
                // model and receivers cannot tell which message failed.
                messageSent(false, null);
                break;
            default:
                break;
        }
    }

    /**
     * Wraps the model in a Bundle and merges it into the intent next to the RESULT flag. The
     * broadcast goes through LocalBroadcastManager, so only receivers inside this app get it.
     */
    private void messageSent(boolean pSuccess, ChatModel pChatModel) {
        final Bundle mParcelableBundle = new Bundle();
        mParcelableBundle.putParcelable(ExtraUtils.CHAT_MODEL, pChatModel);

        final Intent mIntent = new Intent(SEND_MESSAGE);
        mIntent.putExtra(ExtraUtils.RESULT, pSuccess);
        mIntent.putExtras(mParcelableBundle);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(mIntent);
    }
}
