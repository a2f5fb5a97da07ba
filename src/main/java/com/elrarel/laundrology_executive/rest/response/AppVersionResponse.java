/*
 * Reply of the version check: whether the server still allows this version of the app.
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;

public class AppVersionResponse {
    @SerializedName("Status")
    private String status;

    @SerializedName("Message")
    private String message;

    @SerializedName("allowed")
    private boolean allowed;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isAllowed() {
        return allowed;
    }
}
