/*
 * Builds the Retrofit client for the backend: the base URL from RestUtils, Gson for the replies,
 * and replies delivered on the main thread.
 */
package com.elrarel.laundrology_executive.rest.service;

import android.os.Handler;
import android.os.Looper;

import com.elrarel.laundrology_executive.rest.RestUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseService {
    private static Retrofit retrofit;

    public static synchronized Retrofit getAPIClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(RestUtils.getEndPoint())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
