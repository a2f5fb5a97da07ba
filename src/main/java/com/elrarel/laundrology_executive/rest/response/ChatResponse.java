/*
 * Decodes the "response" object of a BaseResponse and pairs the server's msg_id with msg_temp_id;
 * both are 0 when their key is absent.
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;

public class ChatResponse
{
    @SerializedName("msg_id")
    private long messageId;

    @SerializedName("msg_temp_id")
    private long messageTempId;

    public long getMessageId() {
        return messageId;
    }

    public long getMessageTempId() {
        return messageTempId;
    }
}
