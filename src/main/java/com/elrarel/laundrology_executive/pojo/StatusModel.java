/*
 * Pairs a status label with an int colour value for a status list. getStatusModel builds the list
 * in bulk from two parallel arrays matched by index.
 */
package com.elrarel.laundrology_executive.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for status list
 */
public class StatusModel {

    private int statusColor;

    private String status;

    /**
     * Starts at 0 and changes only through setCurrentStatus, since neither the constructor nor
     * getStatusModel sets it.
     */
    private int currentStatus;

    public StatusModel(int statusColor, String status) {
        this.statusColor = statusColor;
        this.status = status;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public int getStatusColor() {
        return statusColor;
    }

    public String getStatus() {
        return status;
    }

    public static List<StatusModel> getStatusModel(String[] statusArray, int[] statusColorArray) {
        List<StatusModel> statusModelList = new ArrayList<>();
        // If either array is null or empty, the result is an empty list. Otherwise statusArray's
        // length drives the loop, so statusColorArray must be at least that long. For example, 3
        // labels with 2 colours throws ArrayIndexOutOfBoundsException at i = 2, while any extra
        // colours are ignored.
        if (statusArray != null && statusArray.length > 0
                && statusColorArray != null && statusColorArray.length > 0) {
            for (int i = 0; i < statusArray.length; i++)
                statusModelList.add(new StatusModel(statusColorArray[i], statusArray[i]));
        }
        return statusModelList;
    }

    @Override
    public String toString() {
        return "StatusModel{" +
                "statusColor=" + statusColor +
                ", status='" + status + '\'' +
                ", currentStatus=" + currentStatus +
                '}';
    }
}
