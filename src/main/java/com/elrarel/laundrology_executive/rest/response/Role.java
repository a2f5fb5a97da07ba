/*
 * Gson target for one entry in a user's "roles" array, keeping only its numeric role id.
 */
package com.elrarel.laundrology_executive.rest.response;

import com.google.gson.annotations.SerializedName;

public class Role {
    @SerializedName("role_id")
    int roleId;

    public int getRoleId() {
        return roleId;
    }
}
