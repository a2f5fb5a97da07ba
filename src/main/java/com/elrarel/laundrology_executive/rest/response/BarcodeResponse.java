/*
 * Holds one barcode record that Gson fills from the "barcode_data" object of a BaseResponse; there
 * are no setters, so values only arrive through deserialization.
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;

public class BarcodeResponse
{

    @SerializedName("hub_code")
    String hub_code;

    @SerializedName("hub")
    String hub;

    @SerializedName("hioid")
    String hioid;

    @SerializedName("barcode_no")
    String barcode_no;

    @SerializedName("item")
    String item;

    /**
     * Both counts are primitive ints, so a key missing from the JSON decodes as 0 and cannot be
     * told apart from a real zero.
     */
    @SerializedName("total_quantity")
    int total_quantity;

    @SerializedName("remaining_items")
    int remaining_items;

    public String getHub_code() {
        return hub_code;
    }

    public String getHub() {
        return hub;
    }

    public String getHioid() {
        return hioid;
    }

    public String getBarcode_no() {
        return barcode_no;
    }

    public String getItem() {
        return item;
    }

    public int getTotal_quantity() {
        return total_quantity;
    }

    public int getRemaining_items() {
        return remaining_items;
    }
}
