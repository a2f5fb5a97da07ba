/*
 * Shows a scan button and a sync button for barcodes stored by BarCodeScannerActivity, reading the
 * same "barcode" JSON list from the same preferences file. The sync button appears only when that
 * list is not empty. Syncing sends the list's text to DriverService.checkScanBarcode, and every
 * callback outcome dismisses the progress dialog and finishes this activity.
 */
package com.elrarel.laundrology_executive.main;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.utils.Logger;
import com.elrarel.laundrology_executive.utils.ToastUtils;
import com.tfb.fbtoast.FBToast;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class BarcodeScanActivity extends AppCompatActivity implements RetroAPICallback {
    private static final String TAG = BarcodeScanActivity.class.getSimpleName();
    Button btnSyncNow;
    /**
     * Replaced on each loadData call; it only holds the most recently read list.
     */
    ArrayList<String> barcodeModels;
    /**
     * Callbacks come back to this instance, so this code only has to be distinct within this
     * class.
     */
    private static final int SYNC_BARCODE_REQUEST = 1;
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scan);

        btnSyncNow = findViewById(R.id.btnSyncNow);
        btnSyncNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBarcodes();
            }
        });
        findViewById(R.id.btnScanNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the camera scanner with type 1; scans are saved there, and onResume here
                // picks up the new count.
                BarCodeScannerActivity.openBarCodeScannerActivity(BarcodeScanActivity.this, 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sync button is shown only when pending barcodes exist. The count is read on every
        // resume, so returning from the scanner refreshes it.
        if (loadData().size() > 0) {
            btnSyncNow.setVisibility(View.VISIBLE);
            btnSyncNow.setText("Sync Now (" + loadData().size() + " barcode)");
        } else {
            btnSyncNow.setVisibility(View.GONE);
        }
    }

    /**
     * The progress dialog is shown first because each callback dismisses it. The list is sent in
     * ArrayList.toString form, e.g. "[123456789012]".
     */
    private void submitBarcodes() {
        showProgress();
        DriverService.checkScanBarcode(this, loadData().toString(),this, SYNC_BARCODE_REQUEST);
    }

    /**
     * Must match the scanner activity's file name, key and JSON form, since both read and write
     * the same stored list.
     */
    private ArrayList<String> loadData() {
        SharedPreferences sharedPreferences = getSharedPreferences("spc_shared_preference", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("barcode", null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        barcodeModels = gson.fromJson(json, type);

        if (barcodeModels == null) {
            barcodeModels = new ArrayList<>();
        }
        return barcodeModels;
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int call_code, Object request_data) {
        BaseResponse baseResponse;
        String messageString = null;
        switch (call_code) {
            case SYNC_BARCODE_REQUEST:
                if (response.isSuccessful()) {
                    baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        messageString = baseResponse.getStatus();
                        Logger.DebugLog(TAG, "onResponseStatus: " + baseResponse.getStatus());
                        if (baseResponse.getStatus().equals("success")) {
                            SharedPreferences sharedPreferences = getSharedPreferences("spc_shared_preference", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear().apply();
                            FBToast.successToast(BarcodeScanActivity.this, baseResponse.getStatusMessage(), Toast.LENGTH_SHORT);
                        } else {
                            FBToast.errorToast(BarcodeScanActivity.this, baseResponse.getStatusMessage(), Toast.LENGTH_SHORT);
                        }
                    } else {
                        Logger.ErrorLog(TAG, "Response is null.");
                        ToastUtils.longToast(messageString);
                    }
                } else {
                    Logger.ErrorLog(TAG, "Response is successful.");
                    ToastUtils.longToast(messageString);
                }
                hideProgress();
                finish();
                break;
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int call_code, Object request_data) {
        hideProgress();
        finish();
    }

    @Override
    public void onNoNetwork(int call_code) {
        hideProgress();
        finish();
    }

    /**
     * The dialog can be cancelled by the user, and the callbacks dismiss the instance stored here.
     */
    private void showProgress() {
        loading = ProgressDialog.show(this, "", "Please wait ", false, true);
    }

    private void hideProgress() {
        loading.dismiss();
    }
}
