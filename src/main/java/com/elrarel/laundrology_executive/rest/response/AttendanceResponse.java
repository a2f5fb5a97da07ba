/*
 * Holds one day of the "attendance_list": the date with the start and end of that working day.
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;

public class AttendanceResponse {
    @SerializedName("date")
    private String date;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    @Override
    public String toString() {
        return date + "   " + startTime + " - " + (endTime == null ? "" : endTime);
    }
}
