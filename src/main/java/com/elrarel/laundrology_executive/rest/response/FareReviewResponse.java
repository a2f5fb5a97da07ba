/*
 * Decodes a "result" object whose keys map to numbers into a Map of String to Double, added to the
 * BaseResponse fields. Its Parcel methods write and read nothing, so an instance rebuilt by
 * CREATOR has result and every inherited field null.
 */
package com.elrarel.laundrology_executive.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FareReviewResponse extends BaseResponse implements Parcelable
{
    @SerializedName("result")
    private Map<String,Double> result;

    public Map<String,Double> getResult() {
        return result;
    }

    protected FareReviewResponse(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    public static final Parcelable.Creator<FareReviewResponse> CREATOR = new Parcelable.Creator<FareReviewResponse>() {
        @Override
        public FareReviewResponse createFromParcel(Parcel in) {
            return new FareReviewResponse(in);
        }

        @Override
        public FareReviewResponse[] newArray(int size) {
            return new FareReviewResponse[size];
        }
    };
}
