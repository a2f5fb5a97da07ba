/*
 * Hosts the driver sign-in flow. On creation it puts the login fragment into the frame container.
 * Fragments then call back through the fragment-replace and toolbar interfaces to swap in the OTP
 * verification screen and to set the title label. The two static helpers finish a login or a data
 * update: they subscribe to one push topic per hub id and save the user record and id in the app
 * preferences, and the login helper also opens the main screen in a fresh task. Permission and
 * activity results are passed on to every fragment the manager holds.
 */
package com.elrarel.laundrology_executive.driver_authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.app_base.CommonBaseActivity;
import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.app_interfaces.OnFragmentReplaceListener;
import com.elrarel.laundrology_executive.app_interfaces.OnToolbarListener;
import com.elrarel.laundrology_executive.fcm.FCMUtils;
import com.elrarel.laundrology_executive.main.MainActivity;
import com.elrarel.laundrology_executive.rest.response.UserManager;
import com.elrarel.laundrology_executive.utils.FragmentUtils;

import java.util.List;

public class DriverAuthenticationActivity extends CommonBaseActivity implements OnFragmentReplaceListener,
        OnToolbarListener {

    /**
     * Filled in by the generated binding class and written only by updateToolbarTitle.
     */
    @BindView(R.id.login_register_title_label)
    TextView titleLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If a fragment under the login tag is already in the manager, this call adds nothing.
        replaceFragment(LoginRegisterFragment.newInstance(), FragmentUtils.LOGIN_FRAGMENT);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.driver_authentication_activity;
    }

    @Override
    public void replaceFragment(Fragment fragment, String tag) {
        // An existing fragment under the same tag is kept and the new instance passed in is
        // discarded.
        Fragment f = getSupportFragmentManager().findFragmentByTag(tag);
        if (f == null) {
            // Only the OTP and login tags lead to a transaction; any other tag is ignored without
            // error.
            switch (tag) {
                case FragmentUtils.OTP_VERIFICATION_FRAGMENT:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.login_register_frame_container, fragment, tag).commit();
                    break;

                case FragmentUtils.LOGIN_FRAGMENT:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.login_register_frame_container, fragment, tag).commit();
                    break;
            }
        }
    }

    @Override
    public void updateToolbarTitle(String title) {
        titleLabel.setText(title);
    }

    /**
     * Does nothing in this activity, though the toolbar interface requires it.
     */
    @Override
    public void showHideToolbarElevation(boolean show) {
    }

    /**
     * The context must be an AppCompatActivity, because it is cast and finished at the end. For
     * example, a hub id of "12" subscribes to the topic "pickdel_12".
     */
    public static void onLoginRegisterSuccess(Context context, UserManager userManager) {
        if (userManager != null && userManager.getHubId() != null && userManager.getHubId().size() > 0) {
            for (String hubId : userManager.getHubId()) {
                FCMUtils.doSubscriptionTopic("pickdel_" + hubId, true);
            }
        }
        // The id saved here comes from getId, while onUserDataUpdate saves getUserId under the
        // same key.
        FEApplication.getPreferenceManager().saveUserManager("login_details", userManager);
        Log.d("TAG", "onUserDataUpdate: " + userManager.toString());
        FEApplication.getPreferenceManager().putString("user_id", userManager.getId());
        Intent intent = new Intent(context, MainActivity.class);
        // Together these flags start the main screen in a new task and clear the old one, so Back
        // from the main screen does not lead back to sign-in.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ((AppCompatActivity) context).finish();
    }

    /**
     * Repeats the topic subscription and preference saves of onLoginRegisterSuccess, but does not
     * navigate or finish any activity.
     */
    public static void onUserDataUpdate(Context context, UserManager userManager) {
        if (userManager != null && userManager.getHubId() != null && userManager.getHubId().size() > 0) {
            for (String hubId : userManager.getHubId()) {
                FCMUtils.doSubscriptionTopic("pickdel_" + hubId, true);
            }
        }
        FEApplication.getPreferenceManager().saveUserManager("login_details", userManager);
        FEApplication.getPreferenceManager().putString("user_id", userManager.getUserId());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // Each fragment currently in the manager gets the same request code and results, whichever
        // fragment made the request.
        for (Fragment f : fragmentList) {
            f.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // Each fragment in the manager gets the result, so a fragment has to check requestCode to
        // ignore results that are not its own.
        for (Fragment f : fragmentList) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }
}
