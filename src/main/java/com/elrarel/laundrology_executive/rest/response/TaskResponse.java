/*
 * Carries one booking task as received from the server and passes it between Android components as
 * a Parcelable. Gson fills every field from the JSON key in its annotation, and every value is
 * kept as a string, amounts and coordinates included. The Parcel constructor, writeToParcel and
 * CREATOR together rebuild an equal copy from a Parcel. The constructor must read fields in
 * exactly the order writeToParcel writes them, because a Parcel is a flat stream with no field
 * names. Wallet is the only field with a setter.
 */
package com.elrarel.laundrology_executive.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.elrarel.laundrology_executive.pojo.ServiceTypeModel;

import java.util.ArrayList;
import java.util.List;

public class TaskResponse implements Parcelable {

    @SerializedName("booking_id")
    private String bookingId;

    @SerializedName("task_name")
    private String taskName;

    @SerializedName("task_id")
    private String taskId;

    @SerializedName("name")
    private String name;

    @SerializedName("task_description")
    private String taskDescription;

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("driver_id")
    private String driverId;

    @SerializedName("location")
    private String location;

    @SerializedName("lat")
    private String latitude;

    @SerializedName("lng")
    private String longitude;

    @SerializedName("booking_status")
    private String bookingStatus;

    @SerializedName("request_id")
    private String requestId;

    @SerializedName("review_point_by_customer")
    private String reviewPointByCustomer;

    @SerializedName("review_point_by_driver")
    private String reviewPointByDriver;

    @SerializedName("comments_by_customer")
    private String commentsByCustomer;

    @SerializedName("booking_date")
    private String bookingDate;

    @SerializedName("scheduled_start_time")
    private String scheduledStartTime;

    @SerializedName("scheduled_end_time")
    private String scheduledEndTime;

    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("last_updated_at")
    private String lastUpdatedAt;

    @SerializedName("type")
    private String type;

    @SerializedName("amount")
    private String amount;

    @SerializedName("status")
    private String status;

    /**
     * Gson fills this list from the JSON key "remarkkkk", spelled as shown. It is the only field
     * that is parcelled as a list rather than as a string.
     */
    @SerializedName("remarkkkk")
    private List<ServiceTypeModel> serviceTypeModelList;

    @SerializedName("hub_name")
    private String hubName;

    @SerializedName("hub_code")
    private String hubCode;

    @SerializedName("customer_phone")
    private String customerPhone;

    @SerializedName("wallet")
    private String wallet;

    /**
     * Named in snake case like its getter getInvoice_url. Its parcel slot is second, right after
     * bookingId, not at the place where it is declared.
     */
    @SerializedName("invoice_url")
    private String invoice_url;

    /**
     * Rebuilds a task from a Parcel written by writeToParcel. Thirty string reads run first in a
     * fixed order, then the list is read. If one read were dropped or moved, every later value
     * would shift into the wrong field; for example, bookingStatus would receive the text meant
     * for requestId.
     */
    protected TaskResponse(Parcel in) {
        bookingId = in.readString();
        invoice_url = in.readString();
        taskName = in.readString();
        taskId = in.readString();
        name = in.readString();
        taskDescription = in.readString();
        customerId = in.readString();
        driverId = in.readString();
        location = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        bookingStatus = in.readString();
        requestId = in.readString();
        reviewPointByCustomer = in.readString();
        reviewPointByDriver = in.readString();
        commentsByCustomer = in.readString();
        bookingDate = in.readString();
        scheduledStartTime = in.readString();
        scheduledEndTime = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        createdAt = in.readString();
        lastUpdatedAt = in.readString();
        type = in.readString();
        amount = in.readString();
        status = in.readString();
        hubName = in.readString();
        hubCode = in.readString();
        customerPhone = in.readString();
        wallet = in.readString();
        // A fresh list is needed because readList adds elements into the list it is given and does
        // not return one. As a result, the list is never null after unparcelling.
        serviceTypeModelList = new ArrayList<>();
        // The class loader passed here is the one used to resolve ServiceTypeModel when each
        // element is recreated from the Parcel.
        in.readList(serviceTypeModelList, ServiceTypeModel.class.getClassLoader());
    }

    /**
     * Writes thirty strings and then the service-type list, in the order the Parcel constructor
     * reads them back. A new field must be added at the same position in both methods. The flags
     * argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingId);
        dest.writeString(invoice_url);
        dest.writeString(taskName);
        dest.writeString(taskId);
        dest.writeString(name);
        dest.writeString(taskDescription);
        dest.writeString(customerId);
        dest.writeString(driverId);
        dest.writeString(location);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(bookingStatus);
        dest.writeString(requestId);
        dest.writeString(reviewPointByCustomer);
        dest.writeString(reviewPointByDriver);
        dest.writeString(commentsByCustomer);
        dest.writeString(bookingDate);
        dest.writeString(scheduledStartTime);
        dest.writeString(scheduledEndTime);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(createdAt);
        dest.writeString(lastUpdatedAt);
        dest.writeString(type);
        dest.writeString(amount);
        dest.writeString(status);
        dest.writeString(hubName);
        dest.writeString(hubCode);
        dest.writeString(customerPhone);
        dest.writeString(wallet);
        // writeList stores each element by its runtime type, so the ServiceTypeModel entries must
        // be values that a Parcel can write, such as Parcelable objects.
        dest.writeList(serviceTypeModelList);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel a TaskResponse,
     * for example one read back from an Intent or Bundle.
     */
    public static final Creator<TaskResponse> CREATOR = new Creator<TaskResponse>() {
        @Override
        public TaskResponse createFromParcel(Parcel in) {
            return new TaskResponse(in);
        }

        @Override
        public TaskResponse[] newArray(int size) {
            return new TaskResponse[size];
        }
    };

    public String getInvoice_url() {
        return invoice_url;
    }

    public String getScheduledStartTime() {
        return scheduledStartTime;
    }

    public String getScheduledEndTime() {
        return scheduledEndTime;
    }

    /**
     * Returns the list held by this task, not a copy, so changes made through it alter the task
     * itself.
     */
    public List<ServiceTypeModel> getServiceTypeModelList() {
        return serviceTypeModelList;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getLocation() {
        return location;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReviewPointByCustomer() {
        return reviewPointByCustomer;
    }

    public String getReviewPointByDriver() {
        return reviewPointByDriver;
    }

    public String getCommentsByCustomer() {
        return commentsByCustomer;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getName() {
        return name;
    }

    public String getHubName() {
        return hubName;
    }

    public String getHubCode() {
        return hubCode;
    }

    public String getWallet() {
        return wallet;
    }

    /**
     * The new value is what writeToParcel stores, so a wallet set here survives passing the task
     * between components.
     */
    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    /**
     * Builds a one-line dump for logs. Null fields print as the text null, and the service-type
     * list prints through its own toString.
     */
    @Override
    public String toString() {
        return "TaskResponse{" +
          "bookingId='" + bookingId + '\'' +
          ", taskName='" + taskName + '\'' +
          ", taskId='" + taskId + '\'' +
          ", name='" + name + '\'' +
          ", taskDescription='" + taskDescription + '\'' +
          ", customerId='" + customerId + '\'' +
          ", driverId='" + driverId + '\'' +
          ", location='" + location + '\'' +
          ", latitude='" + latitude + '\'' +
          ", longitude='" + longitude + '\'' +
          ", bookingStatus='" + bookingStatus + '\'' +
          ", requestId='" + requestId + '\'' +
          ", reviewPointByCustomer='" + reviewPointByCustomer + '\'' +
          ", reviewPointByDriver='" + reviewPointByDriver + '\'' +
          ", commentsByCustomer='" + commentsByCustomer + '\'' +
          ", bookingDate='" + bookingDate + '\'' +
          ", scheduledStartTime='" + scheduledStartTime + '\'' +
          ", scheduledEndTime='" + scheduledEndTime + '\'' +
          ", startTime='" + startTime + '\'' +
          ", endTime='" + endTime + '\'' +
          ", createdAt='" + createdAt + '\'' +
          ", lastUpdatedAt='" + lastUpdatedAt + '\'' +
          ", type='" + type + '\'' +
          ", amount='" + amount + '\'' +
          ", status='" + status + '\'' +
          ", serviceTypeModelList=" + serviceTypeModelList +
          ", hubName='" + hubName + '\'' +
          ", hubCode='" + hubCode + '\'' +
          ", customerPhone='" + customerPhone +  '\'' +
          ", wallet='" + wallet +"'}";

    }
}
