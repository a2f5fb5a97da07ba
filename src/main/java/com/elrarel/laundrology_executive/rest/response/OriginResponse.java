/*
 * Holds the "origin" of a route: the hub the slot's tasks start from.
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;

public class OriginResponse {
    @SerializedName("hub_id")
    private String hubId;

    @SerializedName("name")
    private String name;

    @SerializedName("lat")
    private String latitude;

    @SerializedName("lng")
    private String longitude;

    public String getHubId() {
        return hubId;
    }

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
