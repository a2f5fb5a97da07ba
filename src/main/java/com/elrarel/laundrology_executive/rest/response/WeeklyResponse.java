/*
 * Weekly earnings summary parsed by Gson. The "daily" object becomes a map from its JSON keys to
 * DashboardResponse values. The weekly total, the earning and the payout arrive as strings, so
 * callers must parse them before doing arithmetic.
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class WeeklyResponse {

    @SerializedName("daily")
    private Map<String, DashboardResponse> stringDashboardResponseHashMap;

    @SerializedName("wtotal")
    private String weeklyTotalAmount;

    @SerializedName("earning")
    private String totalEarning;

    @SerializedName("payout")
    private String payout;

    public String getWeeklyTotalAmount() {
        return weeklyTotalAmount;
    }

    public String getTotalEarning() {
        return totalEarning;
    }

    public Map<String, DashboardResponse> getStringDashboardResponseHashMap() {
        return stringDashboardResponseHashMap;
    }

    public String getPayout() {
        return payout;
    }
}
