/*
 * The signed-in user's main screen: a pager of tabs (pickup and delivery tasks, route, requests,
 * statuses, earnings, chat, profile) under the shared toolbar. The toolbar's online/offline switch
 * starts or ends the working day: it asks for a photo of the meter, then opens the start/end
 * dialog, and keeps its new state only when the dialog reports success.
 */
package com.elrarel.laundrology_executive.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.app_base.BaseActivity;
import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.dialogs.StartEndTripDialogFragment;
import com.elrarel.laundrology_executive.main.fragments.ProfileFragment;
import com.elrarel.laundrology_executive.main.fragments.RequestFragment;
import com.elrarel.laundrology_executive.main.fragments.RouteFragment;
import com.elrarel.laundrology_executive.main.fragments.TaskFragment;
import com.elrarel.laundrology_executive.rest.RestUtils;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.io.File;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements RetroAPICallback,
        StartEndTripDialogFragment.OnTripListener {
    private static final int CHECK_ONLINE_REQUEST_CODE = 1;
    private static final int METER_PHOTO_REQUEST_CODE = 101;
    private static final String[] TAB_TITLES = {"Pickup", "Delivery", "Route", "Requests",
            "Statuses", "Earnings", "Chat", "Profile"};

    private boolean isGoingOnline;
    /**
     * Set while the switch is set to the server's state, so that no day start or end is asked.
     */
    private boolean isSyncingSwitch;
    private File meterPhotoFile;
    private Uri meterPhotoUri;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        changeToolbarTitle(getString(R.string.app_name));
        showHideOnRideCallButton(View.GONE);
        driverIsOnRide(false);

        ViewPager viewPager = findViewById(R.id.main_view_pager);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.main_tab_layout);
        tabLayout.setupWithViewPager(viewPager);

        DriverService.checkOnline(this, this, CHECK_ONLINE_REQUEST_CODE);
    }

    /**
     * Starting or ending the day begins with a photo of the meter.
     */
    @Override
    public void onOnlineOfflineModeClicked(boolean isOnline) {
        if (isSyncingSwitch) {
            return;
        }
        isGoingOnline = isOnline;
        fetchLastLocation();
        try {
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            meterPhotoFile = File.createTempFile("METER_" + System.currentTimeMillis() + "_", ".jpg", storageDir);
            meterPhotoUri = FileProvider.getUriForFile(this,
                    "com.elrarel.laundrology_executive.file_provider", meterPhotoFile);
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, meterPhotoUri);
            startActivityForResult(cameraIntent, METER_PHOTO_REQUEST_CODE);
        } catch (Exception e) {
            ToastUtils.shortToast("Unable to open the camera.");
            onTripCancelled();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != METER_PHOTO_REQUEST_CODE) {
            // Screens that the tabs open (task details) report back through this activity.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
            return;
        }
        if (resultCode == RESULT_OK && meterPhotoFile != null && meterPhotoFile.length() > 0) {
            StartEndTripDialogFragment.showTripDialogFragment(getSupportFragmentManager(), meterPhotoUri,
                    meterPhotoFile.getAbsolutePath(), isGoingOnline, latitude, longitude);
        } else {
            onTripCancelled();
        }
    }

    /**
     * The side-menu icon opens the barcode scans.
     */
    @Override
    public void onNavigationIconClick() {
        startActivity(new Intent(this, BarcodeScanActivity.class));
    }

    @Override
    public void onTripSuccess() {
        setLastOfflineOnlineMode();
        updateTaskTabs();
    }

    /**
     * The task tabs fetch or show the check-in text by the stored mode, so they follow each change.
     */
    private void updateTaskTabs() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TaskFragment && fragment.getView() != null) {
                ((TaskFragment) fragment).updateUI();
            }
        }
    }

    /**
     * Puts the switch back to the mode it had before the tap.
     */
    @Override
    public void onTripCancelled() {
        checkOnlineOfflineSwitch(!isGoingOnline);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        BaseResponse baseResponse = (BaseResponse) response.body();
        if (baseResponse != null && RestUtils.isUserSessionActive(this, baseResponse)
                && "success".equalsIgnoreCase(baseResponse.getStatus())) {
            boolean isOnline = Boolean.parseBoolean(baseResponse.getIsOnline());
            // The tabs already fetched or showed the check-in text by the stored mode; they need
            // telling only when the server's state differs from it.
            boolean isModeChanged = isOnline != FEApplication.getPreferenceManager().getBooleanValue("online_mode");
            isSyncingSwitch = true;
            checkOnlineOfflineSwitch(isOnline);
            isSyncingSwitch = false;
            if (isModeChanged) updateTaskTabs();
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
    }

    @Override
    public void onNoNetwork(int requestCode) {
    }

    /**
     * The tabs; a FragmentPagerAdapter, so the chat tab learns through setUserVisibleHint when it
     * is shown.
     */
    private static class MainPagerAdapter extends FragmentPagerAdapter {

        MainPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return TaskFragment.newInstance(true);
                case 1:
                    return TaskFragment.newInstance(false);
                case 2:
                    return RouteFragment.newInstance();
                case 3:
                    return new RequestFragment();
                case 4:
                    return StatusesFragment.newInstance();
                case 5:
                    return EarningFragment.newInstance();
                case 6:
                    return ChatFragment.newInstance();
                default:
                    return new ProfileFragment();
            }
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TAB_TITLES[position];
        }
    }
}
