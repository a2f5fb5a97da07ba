/*
 * One entry of the "hub_list" array, with id, name and code as strings; Hubs reads the same "hid",
 * "name" and "hub_code" keys but takes hid as an int.
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;

public class HubList
{
    @SerializedName("hid")
    String hid;

    @SerializedName("name")
    String name;

    @SerializedName("hub_code")
    String hub_code;

    public String getHid() {
        return hid;
    }

    public String getName() {
        return name;
    }

    public String getHub_code() {
        return hub_code;
    }
}
