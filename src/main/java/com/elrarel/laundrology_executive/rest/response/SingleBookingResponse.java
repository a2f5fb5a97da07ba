/*
 * Wraps a single booking: Gson maps the JSON "result" object into a CurrentRideResponse, next to
 * the inherited BaseResponse fields.
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;

public class SingleBookingResponse extends BaseResponse {
    @SerializedName("result")
    private CurrentRideResponse currentRideData;

    public CurrentRideResponse getCurrentRideData() {
        return currentRideData;
    }
}
