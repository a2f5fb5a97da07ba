/*
 * Holds one ride record: places, coordinates, cab, customer, amounts, rating and status. Gson
 * decodes it, and Android passes it between components as a Parcelable. writeToParcel and the
 * Parcel constructor must list fields in the same order: twenty-one strings, then the rating, then
 * five more strings. Rating is the only field that cannot go through writeString, so a presence
 * byte frames it. getCustomerFullName is the only getter that derives a value; all others return
 * the decoded field.
 */
package com.elrarel.laundrology_executive.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CurrentRideResponse implements Parcelable
{
    @SerializedName("booking_id")
    private String bookingId;

    @SerializedName("pickupLocation")
    private String pickUpLocation;

    @SerializedName("dropLocation")
    private String dropLocation;

    /**
     * Coordinates stay strings as the server sends them; callers must parse them, for example with
     * Double.parseDouble, and handle null or non-numeric text.
     */
    @SerializedName("pickupLat")
    private String pickUpLatitude;

    /**
     * Gson matches this key by its exact text "pikupLng", so pickUpLongitude stays null unless the
     * reply uses that spelling.
     */
    @SerializedName("pikupLng")
    private String pickUpLongitude;

    @SerializedName("dropLat")
    private String dropLatitude;

    @SerializedName("dropLng")
    private String dropLongitude;

    @SerializedName("cab_number")
    private String cabNumber;

    @SerializedName("cab_type")
    private String cabType;

    @SerializedName("user_first_name")
    private String customerFirstName;

    @SerializedName("user_last_name")
    private String customerLastName;

    @SerializedName("user_phone")
    private String customerNumber;

    @SerializedName("user_photo")
    private String customerPhoto;

    @SerializedName("request_id")
    private String requestId;

    /**
     * Every amount is a string, so sums or comparisons need parsing first, and an absent key
     * yields null rather than 0.
     */
    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("discount")
    private String discount;

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("paid_amount")
    private String paidAmount;

    @SerializedName("taxes")
    private String taxes;

    @SerializedName("safar_amount")
    private String safarAmount;

    @SerializedName("driver_amount")
    private String driverAmount;

    /**
     * Boxed Float, so a missing rating stays null rather than 0.0f; the parcel code keeps that
     * null across a round trip.
     */
    @SerializedName("rating")
    private Float rating;

    @SerializedName("booking_status")
    private String bookingStatus;

    @SerializedName("booking_message")
    private String bookingMessage;

    @SerializedName("booking_date")
    private String bookingDate;

    @SerializedName("duration")
    private String duration;

    @SerializedName("distance")
    private String distance;

    /**
     * Gson can build instances through this no-argument constructor.
     */
    public CurrentRideResponse() {
    }

    public String getSafarAmount() {
        return safarAmount;
    }

    public String getDriverAmount() {
        return driverAmount;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getPickUpLocation() {
        return pickUpLocation;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public String getPickUpLatitude() {
        return pickUpLatitude;
    }

    public String getPickUpLongitude() {
        return pickUpLongitude;
    }

    public String getDropLatitude() {
        return dropLatitude;
    }

    public String getDropLongitude() {
        return dropLongitude;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public String getCabType() {
        return cabType;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getCustomerPhoto() {
        return customerPhoto;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public Float getRating() {
        return rating;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getBookingMessage() {
        return bookingMessage;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    /**
     * Joins the two names with one space and no null checks: first "A" with last null returns "A
     * null", and both null return "null null".
     */
    public String getCustomerFullName()
    {
        return customerFirstName + " "+customerLastName;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getDuration() {
        return duration;
    }

    public String getDistance() {
        return distance;
    }

    public String getTaxes() {
        return taxes;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; inserting a field on one side
     * only shifts every later value into the wrong field.
     */
    protected CurrentRideResponse(Parcel in) {
        bookingId = in.readString();
        pickUpLocation = in.readString();
        dropLocation = in.readString();
        pickUpLatitude = in.readString();
        pickUpLongitude = in.readString();
        dropLatitude = in.readString();
        dropLongitude = in.readString();
        cabNumber = in.readString();
        cabType = in.readString();
        customerFirstName = in.readString();
        customerLastName = in.readString();
        customerNumber = in.readString();
        customerPhoto = in.readString();
        requestId = in.readString();
        totalAmount = in.readString();
        discount = in.readString();
        couponCode = in.readString();
        paidAmount = in.readString();
        taxes = in.readString();
        safarAmount = in.readString();
        driverAmount = in.readString();
        // A 0 byte means the writer saw a null rating and wrote no float. Any other byte means a
        // float follows. For example, 4.5f travels as byte 1 then 4.5f, and null travels as byte 0
        // alone.
        if (in.readByte() == 0) {
            rating = null;
        } else {
            rating = in.readFloat();
        }
        bookingStatus = in.readString();
        bookingMessage = in.readString();
        bookingDate = in.readString();
        duration = in.readString();
        distance = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingId);
        dest.writeString(pickUpLocation);
        dest.writeString(dropLocation);
        dest.writeString(pickUpLatitude);
        dest.writeString(pickUpLongitude);
        dest.writeString(dropLatitude);
        dest.writeString(dropLongitude);
        dest.writeString(cabNumber);
        dest.writeString(cabType);
        dest.writeString(customerFirstName);
        dest.writeString(customerLastName);
        dest.writeString(customerNumber);
        dest.writeString(customerPhoto);
        dest.writeString(requestId);
        dest.writeString(totalAmount);
        dest.writeString(discount);
        dest.writeString(couponCode);
        dest.writeString(paidAmount);
        dest.writeString(taxes);
        dest.writeString(safarAmount);
        dest.writeString(driverAmount);
        // The flag byte keeps null distinct from 0.0f, because writeFloat takes a primitive and
        // unboxing a null Float would throw NullPointerException.
        if (rating == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(rating);
        }
        dest.writeString(bookingStatus);
        dest.writeString(bookingMessage);
        dest.writeString(bookingDate);
        dest.writeString(duration);
        dest.writeString(distance);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild CurrentRideResponse
     * instances and arrays from a Parcel.
     */
    public static final Creator<CurrentRideResponse> CREATOR = new Creator<CurrentRideResponse>() {
        @Override
        public CurrentRideResponse createFromParcel(Parcel in) {
            return new CurrentRideResponse(in);
        }

        @Override
        public CurrentRideResponse[] newArray(int size) {
            return new CurrentRideResponse[size];
        }
    };
}
