/*
 * One service line of a task: the service type, its quantity and a remark. The task details reply
 * carries these lines, and the end of a trip sends them back.
 */
package com.elrarel.laundrology_executive.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Serializable so that a TaskResponse parcel carries its lines. */
public class ServiceTypeModel implements Serializable {
    @SerializedName("service_type")
    private String serviceType;

    @SerializedName("qty")
    private String qty;

    @SerializedName("remarks")
    private String remarks;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
