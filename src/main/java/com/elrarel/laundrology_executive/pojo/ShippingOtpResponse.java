/*
 * Holds the reply to the shipping OTP request that ApiInterface.getShippingOtp declares. Gson
 * fills each field from the JSON key named in its @SerializedName annotation. All seven values are
 * kept as raw Strings, including the update time, so callers must parse any of them themselves.
 * The getters and setters only read and write the fields, and toString prints every field.
 */
package com.elrarel.laundrology_executive.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShippingOtpResponse implements Serializable {

    /**
     * The JSON keys differ in case: Status, Message and Error start with a capital, and the rest
     * are snake_case. Renaming a Java field leaves the mapping unchanged, but editing an
     * annotation changes which key Gson matches.
     */
    @SerializedName("Status")
    private String status;

    @SerializedName("Message")
    private String message;

    @SerializedName("hub_id")
    private String hubId;

    @SerializedName("shipping_otp")
    private String shippingOtp;

    @SerializedName("shipping_otp_updated_by")
    private String shippingOtpUpdatedBy;

    @SerializedName("shipping_otp_updated_at")
    private String shippingOtpUpdatedAt;

    /**
     * Stays null when the server sends no Error key, because Gson leaves absent fields at their
     * default.
     */
    @SerializedName("Error")
    private String error;

    /**
     * The no-argument constructor lets Gson create the instance before it sets the fields.
     */
    public ShippingOtpResponse() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getHubId() {
        return hubId;
    }

    public void setHubId(String hubId) {
        this.hubId = hubId;
    }

    public String getShippingOtp() {
        return shippingOtp;
    }

    public void setShippingOtp(String shippingOtp) {
        this.shippingOtp = shippingOtp;
    }

    public String getShippingOtpUpdatedBy() {
        return shippingOtpUpdatedBy;
    }

    public void setShippingOtpUpdatedBy(String shippingOtpUpdatedBy) {
        this.shippingOtpUpdatedBy = shippingOtpUpdatedBy;
    }

    public String getShippingOtpUpdatedAt() {
        return shippingOtpUpdatedAt;
    }

    public void setShippingOtpUpdatedAt(String shippingOtpUpdatedAt) {
        this.shippingOtpUpdatedAt = shippingOtpUpdatedAt;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ShippingOtpResponse{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", hubId='" + hubId + '\'' +
                ", shippingOtp=" + shippingOtp +
                ", shippingOtpUpdatedBy='" + shippingOtpUpdatedBy + '\'' +
                ", shippingOtpUpdatedAt='" + shippingOtpUpdatedAt + '\'' +
                ", error='" + error + '\'' +
                '}';
    }
}
