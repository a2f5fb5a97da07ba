/*
 * Scans barcodes with the camera and keeps those not yet sent as a JSON list of strings under the
 * key "barcode" in the "spc_shared_preference" preferences file. An accepted scan is appended to
 * the stored list, saved, and the activity restarts itself; onCreate then shows a sync sheet
 * whenever the stored list is not empty. Syncing sends the list's text to
 * DriverService.checkScanBarcode with request code SYNC_BARCODE_REQUEST, and the result returns
 * through the RetroAPICallback methods. A "success" status clears the preferences file and
 * restarts the activity with an empty list.
 */
package com.elrarel.laundrology_executive.main;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.Result;
import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.rest.response.BarcodeResponse;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.utils.Logger;
import com.elrarel.laundrology_executive.utils.ToastUtils;
import com.tfb.fbtoast.FBToast;

import java.lang.reflect.Type;
import java.util.ArrayList;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit2.Call;
import retrofit2.Response;

public class BarCodeScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler, RetroAPICallback {

    private static final String TAG = BarCodeScannerActivity.class.getSimpleName();
    /**
     * In-memory copy of the stored list; every loadData call replaces it, so handleResult appends
     * to the freshly loaded list and saveData writes the stored codes plus the new one.
     */
    private ArrayList<String> barcodeModels;
    /**
     * Read from the "type" extra; if the extra is missing, the field's current value, 0, is kept.
     */
    int type;
    private ZXingScannerView mScannerView;
    private static final int REQUEST_CAMERA = 101;
    private ProgressDialog loading;
    private static final int SYNC_BARCODE_REQUEST = 2;
    private static final int SCANNER_CODE = 105;

    /**
     * Launches the scanner with the given type in the "type" extra.
     */
    public static void openBarCodeScannerActivity(Context context, int type) {
        Intent intent = new Intent(context, BarCodeScannerActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScannerView = new ZXingScannerView(this);   // Programmatically initialize the scanner view
        mScannerView.setKeepScreenOn(true);
        setContentView(mScannerView);                // Set the scanner view as the content view
        // The list made here is replaced by the loadData call just below.
        barcodeModels = new ArrayList<>();
        barcodeModels.clear();
        type = getIntent().getIntExtra("type", type);

        // With e.g. two stored codes, the sheet opens as soon as the activity is created, and each
        // restart after a scan shows it again with the new count.
        if (loadData().size() > 0) {
            bottomDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without camera permission it only asks for it; when the permission dialog closes, the
        // activity resumes and this check runs again.
        if (checkPermission()) {
            mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
            mScannerView.startCamera();         // Start camera on resume
            mScannerView.setAspectTolerance(0.5f);
        } else {
            requestPermission();
        }
    }

    /**
     * The sheet cannot be dismissed by back or outside touch, so it stays until the activity
     * finishes.
     */
    private void bottomDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.bottom_scan_layout);

        Button btnSyncNow = dialog.findViewById(R.id.btnSyncNow);
        Log.d(TAG, "bottomDialog: " + loadData().toString());
        // With three stored codes the label reads "Sync Now (3 barcode)".
        btnSyncNow.setText("Sync Now (" + loadData().size() + " barcode)");
        btnSyncNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBarcodes();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The progress dialog must exist before the request, because the sync callbacks dismiss it.
     * The payload is ArrayList.toString, e.g. "[123456789012, 987654321098]".
     */
    private void submitBarcodes() {
        showProgress();
        DriverService.checkScanBarcode(this, loadData().toString(), this, SYNC_BARCODE_REQUEST);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while paused; onResume starts it again after the permission check.
        mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void handleResult(Result rawResult) {
        Logger.DebugLog(TAG, "On Return result : " + rawResult.toString());
        String barCode = String.valueOf(rawResult);
        // Codes shorter than 12 characters are rejected, e.g. an 11-character result shows
        // "Invalid barcode".
        if (barCode.length() >= 12) {
            Log.d(TAG, "handleResult: " + loadData());
            // A duplicate is checked against the stored list, not just this session; when the list
            // is empty both branches behave the same and append the code.
            if (loadData().size() > 0) {
                if (loadData().contains(barCode)) {
                    Toast.makeText(this, "Barcode scanned already", Toast.LENGTH_SHORT).show();
                    scanAgain();
                } else {
                    barcodeModels.add(barCode);
                    saveData();
                }
            } else {
                barcodeModels.add(barCode);
                saveData();
            }
        } else {
            Toast.makeText(this, "Invalid barcode", Toast.LENGTH_SHORT).show();
            scanAgain();
        }
    }

    /**
     * With no stored value the JSON is null, Gson returns null, and an empty list is used. The
     * result also replaces barcodeModels.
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

    /**
     * apply writes asynchronously but updates the in-memory preferences at once, so the restarted
     * activity reads the new list.
     */
    private void saveData() {
        SharedPreferences sharedPreferences = getSharedPreferences("spc_shared_preference", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(barcodeModels);
        editor.putString("barcode", json);
        editor.apply();
        Toast.makeText(this, "Barcode scanned successfully", Toast.LENGTH_SHORT).show();
        // Restart the scanner so the pending-sync sheet shows the updated count
        openBarCodeScannerActivity(BarCodeScannerActivity.this, 1);
        finish();
    }

    private void scanAgain() {
        mScannerView.resumeCameraPreview(BarCodeScannerActivity.this);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int call_code, Object request_data) {
        BaseResponse baseResponse;
        String messageString = null;
        switch (call_code) {
            case SYNC_BARCODE_REQUEST:
                if (response.isSuccessful()) {
                    // The body is cast to BaseResponse, so the sync call must produce that type.
                    baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        messageString = baseResponse.getStatus();
                        Logger.DebugLog(TAG, "onResponseStatus: " + baseResponse.getStatus());
                        if (baseResponse.getStatus().equals("success")) {
                            SharedPreferences sharedPreferences = getSharedPreferences("spc_shared_preference", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear().apply();
                            FBToast.successToast(BarCodeScannerActivity.this, baseResponse.getStatusMessage(), Toast.LENGTH_SHORT);
                            openBarCodeScannerActivity(BarCodeScannerActivity.this, 1);
                            finish();
                        } else {
                            FBToast.errorToast(BarCodeScannerActivity.this, baseResponse.getStatusMessage(), Toast.LENGTH_SHORT);
                        }
                    } else {
                        Logger.ErrorLog(TAG, "Response is null.");
                        ToastUtils.longToast(messageString);
                    }
                } else {
                    Logger.ErrorLog(TAG, "Response is successful.");
                    ToastUtils.longToast(messageString);
                }
                // These two steps run for every outcome of the sync response, including after a
                // success has already called finish.
                hideProgress();
                scanAgain();
                break;
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int call_code, Object request_data) {
        switch (call_code) {
            // A failed sync closes the progress dialog and goes on to the message; the scans stay
            // stored.
            case SYNC_BARCODE_REQUEST:
                hideProgress();
            case SCANNER_CODE:
                Logger.ErrorLog(TAG, "FAILED TO CHECK ONLINE STATUS : " + t.getLocalizedMessage());
                ToastUtils.longToast("Failed to update bar code. Try again.");
                break;
        }
    }

    @Override
    public void onNoNetwork(int call_code) {
        switch (call_code) {
            case SYNC_BARCODE_REQUEST:
                hideProgress();
            case SCANNER_CODE:
                ToastUtils.shortToast(getResources().getString(R.string.no_internet_connection));
                break;
        }
    }

    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
    }

    /**
     * The dialog can be cancelled by the user; each call replaces loading, and hideProgress
     * dismisses only the latest one.
     */
    private void showProgress() {
        loading = ProgressDialog.show(this, "", "Please wait ", false, true);
    }

    private void hideProgress() {
        loading.dismiss();
    }

    /**
     * Fills a sheet with one barcode's details; the quantity shows processed over total, e.g.
     * total 10 with 4 remaining gives "6/10".
     */
    private void getBottomDialogSheet(BarcodeResponse barcodeResponse) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView;
        dialogView = View.inflate(this, R.layout.scan_data_bottom_sheet, null);
        dialog.setContentView(dialogView);

        TextView tvQty = dialogView.findViewById(R.id.tvQty);
        TextView tvItem = dialogView.findViewById(R.id.tvItem);
        TextView tvBarcode = dialogView.findViewById(R.id.tvBarcode);
        TextView tvHubCode = dialogView.findViewById(R.id.tvHubCode);
        TextView tvOrderNo = dialogView.findViewById(R.id.tvOrderNo);

        tvBarcode.setText("#" + barcodeResponse.getBarcode_no());
        tvHubCode.setText("#" + barcodeResponse.getHub_code());
        tvItem.setText(barcodeResponse.getItem());
        tvQty.setText((barcodeResponse.getTotal_quantity() - barcodeResponse.getRemaining_items()) + "/" + barcodeResponse.getTotal_quantity());
        tvOrderNo.setText("#" + barcodeResponse.getHioid());
        dialog.show();
    }
}
