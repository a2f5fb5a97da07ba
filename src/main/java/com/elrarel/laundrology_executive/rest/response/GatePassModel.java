/*
 * Holds one gate pass: number, type, status, item counts, hub and times, plus a per-service
 * breakdown in "data" decoded as GetPassData entries. Gson fills every field, and parcelling
 * carries them all, in the same order on both sides; a missing data list comes back empty.
 */
package com.elrarel.laundrology_executive.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GatePassModel implements Parcelable
{
    @SerializedName("gatepass_number")
    String gatepass_number;

    /**
     * Counts arrive as strings, unlike the int counts in BarcodeResponse, so arithmetic needs
     * parsing and a missing key yields null rather than 0.
     */
    @SerializedName("remaining_items")
    String remaining_items;

    @SerializedName("status")
    String status;

    @SerializedName("total_items")
    String total_items;

    @SerializedName("acknowledge_number")
    String acknowledge_number;

    @SerializedName("gatepass_type")
    String gatepass_type;

    @SerializedName("user_name")
    String user_name;

    @SerializedName("hub_id")
    String hub_id;

    @SerializedName("shipped_at")
    String shipped_at;

    @SerializedName("received_at")
    String received_at;


    @SerializedName("hub_code")
    String hub_code;

    @SerializedName("data")
    List<GetPassData> gatePassModelDataList;

    public String getUser_name() {
        return user_name;
    }

    public String getTotal_items() {
        return total_items;
    }

    public List<GetPassData> getGatePassModelDataList() {
        return gatePassModelDataList;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; adding a field to only one side
     * shifts every later value.
     */
    protected GatePassModel(Parcel in) {
        gatepass_number = in.readString();
        status = in.readString();
        acknowledge_number = in.readString();
        gatepass_type = in.readString();
        hub_id = in.readString();
        shipped_at = in.readString();
        received_at = in.readString();
        hub_code = in.readString();
        remaining_items = in.readString();
        total_items = in.readString();
        user_name = in.readString();
        gatePassModelDataList = new ArrayList<>();
        in.readList(gatePassModelDataList, GetPassData.class.getClassLoader());
    }

    public static final Creator<GatePassModel> CREATOR = new Creator<GatePassModel>() {
        @Override
        public GatePassModel createFromParcel(Parcel in) {
            return new GatePassModel(in);
        }

        @Override
        public GatePassModel[] newArray(int size) {
            return new GatePassModel[size];
        }
    };

    public String getGatepass_number() {
        return gatepass_number;
    }

    public String getRemaining_items() {
        return remaining_items;
    }

    public String getStatus() {
        return status;
    }

    public String getAcknowledge_number() {
        return acknowledge_number;
    }

    public String getGatepass_type() {
        return gatepass_type;
    }

    public String getHub_id() {
        return hub_id;
    }

    public String getShipped_at() {
        return shipped_at;
    }

    public String getReceived_at() {
        return received_at;
    }

    public String getHub_code() {
        return hub_code;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the output never depends on it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(gatepass_number);
        parcel.writeString(status);
        parcel.writeString(acknowledge_number);
        parcel.writeString(gatepass_type);
        parcel.writeString(hub_id);
        parcel.writeString(shipped_at);
        parcel.writeString(received_at);
        parcel.writeString(hub_code);
        parcel.writeString(remaining_items);
        parcel.writeString(total_items);
        parcel.writeString(user_name);
        parcel.writeList(gatePassModelDataList);
    }
}
