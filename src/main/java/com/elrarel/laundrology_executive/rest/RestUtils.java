/*
 * Where the backend is, and the check that a reply still belongs to a live session.
 */
package com.elrarel.laundrology_executive.rest;

import android.content.Context;
import android.content.Intent;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.main.SplashActivity;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.utils.ToastUtils;

public class RestUtils {
    private static final String SESSION_EXPIRED_ERROR = "90001";

    /**
     * The base URL of the backend, from the base_url setting.
     */
    public static String getEndPoint() {
        return FEApplication.getInstance().getString(R.string.base_url);
    }

    /**
     * A reply with error 90001 means the session ended: the stored session is cleared and the app
     * starts again at the splash screen.
     */
    public static boolean isUserSessionActive(Context context, BaseResponse baseResponse) {
        if (!SESSION_EXPIRED_ERROR.equals(baseResponse.getErrorCode())) {
            return true;
        }
        FEApplication.getPreferenceManager().clearAllPreferences();
        ToastUtils.longToast(baseResponse.getStatusMessage());
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        return false;
    }
}
