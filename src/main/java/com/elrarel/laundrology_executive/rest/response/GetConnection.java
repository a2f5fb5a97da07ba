/*
 * Reply of the connection call: the connection id that every later request sends as
 * "connection_id".
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;

public class GetConnection {
    @SerializedName("Status")
    private String status;

    @SerializedName("Message")
    private String message;

    @SerializedName("connection_id")
    private String connectionId;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getConnectionId() {
        return connectionId;
    }
}
