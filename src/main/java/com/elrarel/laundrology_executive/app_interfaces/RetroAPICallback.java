/*
 * Callback for Retrofit calls, passing a request id and caller so one handler can serve several
 * requests.
 */
package com.elrarel.laundrology_executive.app_interfaces;

import retrofit2.Call;
import retrofit2.Response;

public interface RetroAPICallback {

    void onResponse(Call<?> call, Response<?> response, int id, Object caller);

    void onFailure(Call<?> call, Throwable t, int id, Object caller);

    void onNoNetwork(int id);
}
