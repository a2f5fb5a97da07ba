/*
 * Extends BaseResponse with the "rides" array, so one reply carries the shared status fields plus
 * each ride decoded as a CurrentRideResponse.
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingHistoryResponse extends BaseResponse
{
    @SerializedName("rides")
    private List<CurrentRideResponse> currentRideResponseList;

    public List<CurrentRideResponse> getCurrentRideResponseList() {
        return currentRideResponseList;
    }
}
