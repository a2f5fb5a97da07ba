package com.elrarel.laundrology_executive.rest.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-mapped profile of the signed-in user. Gson reads each field under the server's JSON key
 * given in its annotation, not under the Java name.
 */
public class ProfileResponse {
    @SerializedName("user_first_name")
    private String firstName;

    @SerializedName("user_last_name")
    private String lastName;

    @SerializedName("user_email")
    private String email;

    @SerializedName("user_phone")
    private String phone;

    @SerializedName("user_photo")
    private String photo;

    @SerializedName("hubs")
    private List<Hubs> hubsList;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public List<Hubs> getHubsList() {
        return hubsList;
    }

    /**
     * Adds the last name only when it is non-empty. For example, "Ana" and "Ray" give "Ana Ray",
     * while "Ana" with an empty or null last name gives "Ana".
     */
    public String getFullName() {
        if (!TextUtils.isEmpty(lastName)) {
          return firstName +" "+lastName;
        }
        return firstName;
    }
}
