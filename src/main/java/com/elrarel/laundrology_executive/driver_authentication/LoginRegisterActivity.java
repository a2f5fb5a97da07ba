/*
 * Entry screen offering sign-in, forgot-password and a rider-app link. Sign-in opens the driver
 * authentication activity. The rider-app link launches the installed rider app, or opens its store
 * page when no launch intent exists.
 */
package com.elrarel.laundrology_executive.driver_authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.app_base.CommonBaseActivity;
import com.elrarel.laundrology_executive.utils.ExtraUtils;

public class LoginRegisterActivity extends CommonBaseActivity {

    /**
     * Assigned from resources by the binding class and used as the target package for both the
     * launch and the store fallback.
     */
    @BindString(R.string.rider_app_pkg_name)
    String riderAppPackageName;

    @BindView(R.id.login_register_image_view)
    ImageView loginRegisterImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login_register;
    }

    @OnClick({R.id.sign_in_button
            , R.id.forgot_password
            , R.id.looking_for_rider_app
    })
    void implementClickEvents(View view) {
        // A forgot-password click reaches this switch but matches no case, so it has no effect.
        switch (view.getId()) {
            case R.id.looking_for_rider_app:
                // The package manager returns null when the package is not installed or has no
                // launcher entry, which sends control to the store branch.
                Intent intent = getPackageManager().getLaunchIntentForPackage(riderAppPackageName);
                if (intent != null) {
                    startActivity(intent);
                } else {
                    ExtraUtils.openPlayStore(this, riderAppPackageName);
                }
                break;

            case R.id.sign_in_button:
                startActivity(new Intent(this, DriverAuthenticationActivity.class));
                break;
        }
    }
}
