/*
 * One entry of a gate pass "data" list: a service name and its item count, both kept as strings
 * exactly as Gson decodes them.
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Serializable so that a GatePassModel parcel carries its entries. */
public class GetPassData implements Serializable
{
    @SerializedName("service_name")
    String service_name;

    @SerializedName("item_count")
    String item_count;

    public String getItem_count() {
        return item_count;
    }

    public String getService_name() {
        return service_name;
    }
}
