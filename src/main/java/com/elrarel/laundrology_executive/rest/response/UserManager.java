/*
 * Holds the signed-in user's account data from the server, including the auth code, the role list
 * and the hub ids, and lets it travel between Android components as a Parcelable. Gson fills
 * fields from the JSON keys named in their annotations. The public no-argument constructor leaves
 * every field null. The Parcel constructor reads values in the same order that writeToParcel
 * writes them, so the two methods must be changed together.
 */
package com.elrarel.laundrology_executive.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserManager implements Parcelable {
    /**
     * Role ids that are also the login user types: outlet manager (1) and field executive (18).
     */
    public static final int OM_USER= 1;
    public static final int FE_USER= 18;

    @SerializedName("id")
    private String id;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_first_name")
    private String driverFirstName;

    @SerializedName("user_last_name")
    private String driverLastName;

    @SerializedName("user_email")
    private String driverEmailId;

    @SerializedName("user_phone")
    private String driverPhoneNumber;

    @SerializedName("user_photo")
    private String driverPhoto;

    @SerializedName("auth_code")
    private String authCode;

    /**
     * Parsed from "roles" as Role objects, each of which exposes an integer role id.
     */
    @SerializedName("roles")
    private ArrayList<Role> roles;

    /**
     * Despite the singular name, this is a list of hub id strings read from "hub_id". It is
     * parcelled with writeStringList and read back with createStringArrayList.
     */
    @SerializedName("hub_id")
    private ArrayList<String> hubId;

    public ArrayList<Role> getRoles() {
        return roles;
    }

    public UserManager() {
    }

    /**
     * Reads eight strings and then the hub id list, matching writeToParcel step for step.
     * createStringArrayList returns a new list, or null when a null list was written.
     */
    protected UserManager(Parcel in) {
        id = in.readString();
        userId = in.readString();
        driverFirstName = in.readString();
        driverLastName = in.readString();
        driverEmailId = in.readString();
        driverPhoneNumber = in.readString();
        driverPhoto = in.readString();
        authCode = in.readString();
        hubId = in.createStringArrayList();
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public void setDriverFirstName(String driverFirstName) {
        this.driverFirstName = driverFirstName;
    }

    public String getId() {
        return id;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public void setDriverLastName(String driverLastName) {
        this.driverLastName = driverLastName;
    }

    public String getDriverEmailId() {
        return driverEmailId;
    }

    public void setDriverEmailId(String driverEmailId) {
        this.driverEmailId = driverEmailId;
    }

    public String getDriverPhoneNumber() {
        return driverPhoneNumber;
    }

    public void setDriverPhoneNumber(String driverPhoneNumber) {
        this.driverPhoneNumber = driverPhoneNumber;
    }

    public String getDriverPhoto() {
        return driverPhoto;
    }

    public void setDriverPhoto(String driverPhoto) {
        this.driverPhoto = driverPhoto;
    }

    /**
     * Joins the first and last name with one space; for example, first name X and last name Y give
     * "X Y".
     */
    public String getDriverFullName() {
        return driverFirstName + " " + driverLastName;
    }

    public ArrayList<String> getHubId() {
        return hubId;
    }

    /**
     * Produces a one-line debug string. hubId is printed through the list's own toString, wrapped
     * in quotes.
     */
    @Override
    public String toString() {
        return "UserManager{" +
          "id='" + id + '\'' +
          "userId='" + userId + '\'' +
          ", driverFirstName='" + driverFirstName + '\'' +
          ", driverLastName='" + driverLastName + '\'' +
          ", driverEmailId='" + driverEmailId + '\'' +
          ", driverPhoneNumber='" + driverPhoneNumber + '\'' +
          ", driverPhoto='" + driverPhoto + '\'' +
          ", authCode='" + authCode + '\'' +
          ", hubId='" + hubId + '\'' +
          '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings in declaration order from id to authCode, then the hub id list. The int
     * argument is unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(userId);
        parcel.writeString(driverFirstName);
        parcel.writeString(driverLastName);
        parcel.writeString(driverEmailId);
        parcel.writeString(driverPhoneNumber);
        parcel.writeString(driverPhoto);
        parcel.writeString(authCode);
        parcel.writeStringList(hubId);
    }


    /**
     * Android needs this public static CREATOR to recreate UserManager instances from a Parcel.
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<UserManager> CREATOR = new Creator<UserManager>() {
        @Override
        public UserManager createFromParcel(Parcel in) {
            return new UserManager(in);
        }

        @Override
        public UserManager[] newArray(int size) {
            return new UserManager[size];
        }
    };

}
