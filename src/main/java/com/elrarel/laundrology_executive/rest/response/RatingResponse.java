/*
 * Holds the rating that Gson reads as a float from the "rating" key, alongside the BaseResponse
 * fields.
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;

public class RatingResponse extends BaseResponse {

    @SerializedName("rating")
    private float driverRating;

    public float getDriverRating() {
        return driverRating;
    }
}
