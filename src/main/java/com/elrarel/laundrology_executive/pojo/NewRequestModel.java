/*
 * One open request from the "request_list" reply: a pickup or delivery waiting for a staff member
 * to accept it.
 */
package com.elrarel.laundrology_executive.pojo;

import com.google.gson.annotations.SerializedName;

public class NewRequestModel {
    @SerializedName("request_id")
    private String requestId;

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("location")
    private String location;

    @SerializedName("hub_name")
    private String hubName;

    @SerializedName("booking_date")
    private String bookingDate;

    /**
     * Dates and times are kept as the server's text; nothing here parses them or checks their
     * format.
     */
    @SerializedName("scheduled_start_time")
    private String scheduledStartTime;

    @SerializedName("scheduled_end_time")
    private String scheduledEndTime;

    public String getRequestId() {
        return requestId;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getHubName() {
        return hubName;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getScheduledStartTime() {
        return scheduledStartTime;
    }

    public String getScheduledEndTime() {
        return scheduledEndTime;
    }
}
