/*
 * Callback for Retrofit calls, passing the caller's request code and the data of the request so
 * one handler can serve several requests.
 */
package com.elrarel.laundrology_executive.app_interfaces;

import retrofit2.Call;
import retrofit2.Response;

public interface RetroAPICallback {

    void onResponse(Call<?> call, Response<?> response, int requestCode, Object request);

    void onFailure(Call<?> call, Throwable t, int requestCode, Object request);

    void onNoNetwork(int requestCode);
}
