/*
 * Decodes one hub record with its id, name, code, address, mobile, city and zip code, exposed only
 * through getters.
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;

public class Hubs
{
    /**
     * Stored as an int, unlike the string hid in HubList, so an absent "hid" decodes as 0 and a
     * non-numeric value fails decoding.
     */
    @SerializedName("hid")
    private int hubId;

    @SerializedName("name")
    private String hubName;

    @SerializedName("hub_code")
    private String hubCode;

    @SerializedName("address")
    private String address;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("city")
    private String city;

    @SerializedName("zip_code")
    private String zipCode;

    public int getHubId() {
        return hubId;
    }

    public String getHubName() {
        return hubName;
    }

    public String getHubCode() {
        return hubCode;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }
}
