/*
 * Decodes the "today" object of a BaseResponse into the "trip" and "total" values, kept as text,
 * with setters so the app can change them after decoding.
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;

public class DashboardResponse
{
    @SerializedName("trip")
    private String totalTrips;

    @SerializedName("total")
    private String todayTotalAmount;

    public String getTotalTrips() {
        return totalTrips;
    }

    public void setTotalTrips(String totalTrips) {
        this.totalTrips = totalTrips;
    }

    public String getTodayTotalAmount() {
        return todayTotalAmount;
    }

    public void setTodayTotalAmount(String todayTotalAmount) {
        this.todayTotalAmount = todayTotalAmount;
    }
}
