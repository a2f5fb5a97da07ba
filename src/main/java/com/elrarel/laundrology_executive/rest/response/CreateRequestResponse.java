/*
 * Adds the "booking_id" of a created request to the BaseResponse fields and makes the reply
 * Parcelable. Only bookingId is written and read, so status, message and every other inherited
 * field are null after a trip through a Parcel.
 */
package com.elrarel.laundrology_executive.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CreateRequestResponse extends BaseResponse implements Parcelable
{
    @SerializedName("booking_id")
    private String bookingId;

    /**
     * Gson and callers use this no-argument constructor; the Parcel constructor serves CREATOR.
     */
    public CreateRequestResponse() {
    }

    public String getBookingId() {
        return bookingId;
    }

    protected CreateRequestResponse(Parcel in) {
        bookingId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(bookingId);
    }

    public static final Parcelable.Creator<CreateRequestResponse> CREATOR = new Parcelable.Creator<CreateRequestResponse>() {
        @Override
        public CreateRequestResponse createFromParcel(Parcel in) {
            return new CreateRequestResponse(in);
        }

        @Override
        public CreateRequestResponse[] newArray(int size) {
            return new CreateRequestResponse[size];
        }
    };
}
