/*
 * Serves as the common Gson target for server replies. The status, message and error fields are
 * shared, and every other field maps to one JSON key and stays null when the reply lacks that key.
 * One class can therefore decode many different endpoints, and callers read the getter that
 * matches the request they sent. Subclasses such as BookingHistoryResponse, CreateRequestResponse
 * and FareReviewResponse add fields for their own replies and inherit all of these. Nested objects
 * and lists decode into their own types, such as BarcodeResponse, GatePassModel and the inner
 * Remark.
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;
import com.elrarel.laundrology_executive.pojo.NewRequestModel;

import java.util.List;

public class BaseResponse
{
    /**
     * Status is kept as the raw string from the server, so checks on it must compare text rather
     * than a boolean or number.
     */
    @SerializedName("Status")
    private String status;

    @SerializedName("Message")
    private String statusMessage;

    @SerializedName("Error")
    private String errorCode;

    @SerializedName("wallet")
    private String wallet;

    /**
     * Arrives as a string and has a setter, so the app can overwrite the decoded value locally.
     */
    @SerializedName("online")
    private String isOnline;

    @SerializedName("booking_status")
    private String bookingStatus;

    @SerializedName("origin")
    private OriginResponse origin;

    public UserManager getUserManager() {
        return userManager;
    }

    @SerializedName("time_slots")
    private List<TimeSlotModel> time_slots;

    @SerializedName("user_data")
    private UserManager userManager;

    /**
     * Field names do not follow their keys here: "day_image" fills path and "path" fills imgUri,
     * so getPath returns the day_image value and getImgUri returns the path value.
     */
    @SerializedName("day_image")
    private String path;

    /**
     * Boxed Double, so a missing "total_amount" stays null instead of 0.0; unboxing it without a
     * null check throws NullPointerException.
     */
    @SerializedName("total_amount")
    private Double totalAmount;

    @SerializedName("today")
    private DashboardResponse dashboardResponse;

    @SerializedName("weekly")
    private WeeklyResponse weeklyResponse;

    @SerializedName("task_list")
    private List<TaskResponse> taskResponseList;

    @SerializedName("Gatepass_list")
    List<GatePassModel> gatePassModelList;

    @SerializedName("hub_list")
    List<HubList> hubLists;

    @SerializedName("task_details")
    private TaskResponse taskResponse;

    @SerializedName("Gatepass_details")
    GatePassModel gatePassModel;

    @SerializedName("attendance_list")
    private List<AttendanceResponse> attendanceResponseList;

    @SerializedName("remarks_list")
    private List<Remark> remarksList;

    private List<ChatModel> chatModelList;

    @SerializedName("response")
    private ChatResponse chatResponse;

    @SerializedName("request_list")
    private List<NewRequestModel> newRequestModelList;

    @SerializedName("path")
    String imgUri;

    /**
     * The generic "data" key is always read as a ProfileResponse shape in this class.
     */
    @SerializedName("data")
    private ProfileResponse profileResponse;

    @SerializedName("barcode_data")
    private BarcodeResponse barcodeResponse;

    public List<TaskResponse> getTaskResponseList() {
        return taskResponseList;
    }

    public List<GatePassModel> getGatePassModelList() {
        return gatePassModelList;
    }

    public List<HubList> getHubLists() {
        return hubLists;
    }

    public TaskResponse getTaskResponse() {
        return taskResponse;
    }

    public GatePassModel getGatePassModel() {
        return gatePassModel;
    }

    public List<TimeSlotModel> getTime_slots() {
        return time_slots;
    }

    public List<AttendanceResponse> getAttendanceResponseList() {
        return attendanceResponseList;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<Remark> getRemarksList() {
        return remarksList;
    }

    public void setRemarksList(List<Remark> remarksList) {
        this.remarksList = remarksList;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public OriginResponse getOrigin() {
        return origin;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public DashboardResponse getDashboardResponse() {
        return dashboardResponse;
    }

    public WeeklyResponse getWeeklyResponse() {
        return weeklyResponse;
    }

    public List<ChatModel> getChatModelList() {
        return chatModelList;
    }

    public void setChatModelList(List<ChatModel> chatModelList) {
        this.chatModelList = chatModelList;
    }

    public ChatResponse getChatResponse() {
        return chatResponse;
    }

    public List<NewRequestModel> getNewRequestModelList() {
        return newRequestModelList;
    }

    public String getImgUri() {
        return imgUri;
    }

    public BarcodeResponse getBarcodeResponse() {
        return barcodeResponse;
    }

    public ProfileResponse getProfileResponse() {
        return profileResponse;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getPath() {
        return path;
    }


    public String getWallet() {
        return wallet;
    }

    /**
     * Prints most fields for logging but leaves out remarksList and imgUri; nested objects and
     * lists print through their own toString.
     */
    @Override
    public String toString() {
        return "BaseResponse{" +
                "status='" + status + '\'' +
                ", statusMessage='" + statusMessage + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", wallet='" + wallet + '\'' +
                ", isOnline='" + isOnline + '\'' +
                ", bookingStatus='" + bookingStatus + '\'' +
                ", origin=" + origin +
                ", time_slots=" + time_slots +
                ", userManager=" + userManager +
                ", path='" + path + '\'' +
                ", totalAmount=" + totalAmount +
                ", dashboardResponse=" + dashboardResponse +
                ", weeklyResponse=" + weeklyResponse +
                ", taskResponseList=" + taskResponseList +
                ", gatePassModelList=" + gatePassModelList +
                ", hubLists=" + hubLists +
                ", taskResponse=" + taskResponse +
                ", gatePassModel=" + gatePassModel +
                ", attendanceResponseList=" + attendanceResponseList +
                ", chatModelList=" + chatModelList +
                ", chatResponse=" + chatResponse +
                ", newRequestModelList=" + newRequestModelList +
                ", profileResponse=" + profileResponse +
                ", barcodeResponse=" + barcodeResponse +
                '}';
    }

    /**
     * One entry of "remarks_list". Unlike most response types here, it has a constructor and
     * setters, so the app can also build and edit entries itself, for example new Remark(3,
     * "text").
     */
    public static class Remark
    {
        @SerializedName("id")
        private int id;

        @SerializedName("remark")
        private String remark;

        public Remark(int id, String remark) {
            this.id = id;
            this.remark = remark;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        @Override
        public String toString() {
            return "Remark{" +
                    "id=" + id +
                    ", remark='" + remark + '\'' +
                    '}';
        }
    }
}
