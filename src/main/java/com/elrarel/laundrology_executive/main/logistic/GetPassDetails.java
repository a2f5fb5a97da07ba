/*
 * Shows one gate pass handed in through the "m_data" intent extra, loads its full details from the
 * server by gate pass number, and lets the user attach a photo tagged with a location. onCreate
 * reads the model and starts the details request, and onResponse fills the views when
 * GETDATA_DETAILS comes back. The floating button either starts capture (permissions, last known
 * location, camera into a temp file) or, once an image is held in file, uploads it through
 * updateMedia. onActivityResult turns the captured photo into a Base64 string and uploads it right
 * away. Both requests report back through the RetroAPICallback methods, told apart by request
 * code.
 */
package com.elrarel.laundrology_executive.main.logistic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.adapters.GetaPassDataItemAdapter;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.rest.RestUtils;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.response.GatePassModel;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.utils.ImageUtils;
import com.elrarel.laundrology_executive.utils.Logger;
import com.elrarel.laundrology_executive.utils.ToastUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetPassDetails extends AppCompatActivity implements RetroAPICallback {
    /**
     * Request code for the image upload; the callbacks use it to pick the upload branch.
     */
    private static final int ADD_TASK_MEDIA = 1661;
    /**
     * Request code for the gate pass details fetch.
     */
    private static final int GETDATA_DETAILS=111;
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_hub)
    TextView tv_hub;
    @BindView(R.id.get_id)
    TextView get_id;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.acknowledge)
    TextView acknowledge;
    @BindView(R.id.remaining)
    TextView remaining;
    @BindView(R.id.shipped_at)
    TextView shipped_at;
    @BindView(R.id.rcvd_at)
    TextView rcvd_at;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.gatepass_type)
    TextView gatepass_type;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.rv_item)
    RecyclerView rv_item;
    @BindView(R.id.llrvItem)
    LinearLayout llrvItem;
    @BindView(R.id.ll_remain)
    LinearLayout ll_remain;
    @BindView(R.id.ll_ack)
    LinearLayout ll_ack;
    @BindView(R.id.addIV)
    FloatingActionButton addIV;
    /**
     * Built only when the response carries at least one item.
     */
    GetaPassDataItemAdapter getaPassDataItemAdapter;
    /**
     * Gate pass taken from the intent; its number is used for both the details fetch and the
     * upload.
     */
    GatePassModel data;
    /**
     * The camera result arrives in onActivityResult under this code.
     */
    static final int CAPTURE_IMAGE_REQUEST = 1;
    /**
     * Absolute path of the latest temp photo file, kept so it can be saved and restored across
     * recreation.
     */
    String mCurrentPhotoPath;
    /**
     * Target file the camera writes the full-size photo into.
     */
    File photoFile = null;
    Bitmap photoBM;
    /**
     * file holds the Base64 image after a capture; while it is null a tap on the button starts
     * capture, and otherwise the tap uploads this string again.
     */
    String media,file;
    /**
     * Latitude and longitude from the last known location; both stay 0.0 until a location is
     * delivered.
     */
    double lat,log;
    private static final int PIC_ID_MEMBER_DIALOG = 121;
    private static final String IMAGE_DIRECTORY_NAME = "VLEMONN";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_pass_details);
        ButterKnife.bind(this);
        // After the system recreated the screen while the camera was open
        if (savedInstanceState != null && savedInstanceState.getString("photo_path") != null) {
            mCurrentPhotoPath = savedInstanceState.getString("photo_path");
            photoFile = new File(mCurrentPhotoPath);
            lat = savedInstanceState.getDouble("lat");
            log = savedInstanceState.getDouble("log");
        }

        // With no extra, data stays null and no details are requested.
        if(getIntent().hasExtra("m_data")){
            data = getIntent().getParcelableExtra("m_data");
            // The progress bar stays visible until a details callback hides it.
            progress_bar.setVisibility(View.VISIBLE);
            getDataDetail(data.getGatepass_number());
        }
        // Single-column grid as the first manager; a response with items replaces it with a
        // LinearLayoutManager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
        rv_item.setLayoutManager(gridLayoutManager);
        setUpToolbar();
         addIV.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // The image is kept in memory only. A tap before any capture goes through
                 // permissions and the camera, and a tap after a capture re-sends the same image.
                 if(file==null) {

                     Dexter.withActivity(GetPassDetails.this)
                             .withPermissions(
                                      Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                                     Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION)
                             .withListener(new MultiplePermissionsListener() {
                                 @Override
                                 public void onPermissionsChecked(MultiplePermissionsReport report) {
                                     // check if all permissions are granted
                                     if (report.areAllPermissionsGranted()) {

                                         // Last known location is read only after every requested
                                         // permission is granted.
                                         FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(GetPassDetails.this);

                                         // getLastLocation needs a location permission. This
                                         // returns early only if neither fine nor coarse location
                                         // is held, and then the camera is not opened either.
                                         if (ActivityCompat.checkSelfPermission(GetPassDetails.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(GetPassDetails.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                         }
                                         // The lookup finishes asynchronously. The camera opens
                                         // without waiting for it, so lat and log are set whenever
                                         // the listener runs, or stay unchanged if the location is
                                         // null.
                                         fusedLocationClient.getLastLocation()
                                                 .addOnSuccessListener(location -> {
                                                     // Got last known location. In some rare situations this can be null.
                                                     if (location != null) {
                                                         lat = location.getLatitude();
                                                         log = location.getLongitude();
                                                     }
                                                 });

                                         // The argument passed here does not change the request
                                         // code used for the camera; that is always
                                         // CAPTURE_IMAGE_REQUEST.
                                         openCameraToClick(PIC_ID_MEMBER_DIALOG);
                                     }

                                     // check for permanent denial of any permission
                                     if (report.isAnyPermissionPermanentlyDenied()) {
                                         // show alert dialog navigating to Settings
                                         showSettingsDialog();
                                     }
                                 }

                                 @Override
                                 public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                     // Lets Dexter go on to the system permission prompt instead
                                     // of stopping at the rationale step.
                                     token.continuePermissionRequest();
                                 }
                             }).
                             withErrorListener(error -> Toast.makeText(GetPassDetails.this, "Error occurred! ", Toast.LENGTH_SHORT).show())
                             .onSameThread()
                             .check();
                 }
                 else
                 {
                     updateMedia();
                 }

             }

         });
    }
    /**
     * Shown when any permission was permanently denied, since the system prompt will not appear
     * again for it.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
            dialog.cancel();
            // Opens this app's own details page in system settings, built from a "package:" URI
            // with the app's package name.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            // The result under 101 reaches onActivityResult, which handles every code except
            // CAPTURE_IMAGE_REQUEST in its else branch.
            startActivityForResult(intent, 101);
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();

    }

    /**
     * Sends the Base64 image in file together with lat and log. The reply comes back in onResponse
     * or onFailure under ADD_TASK_MEDIA.
     */
    private void updateMedia() {
          Log.i("2020", "lat: "+lat);
          Log.i("2020", "log: "+log);

          // The gatepass number comes from the passed model, which a recreated screen still has
          // before its details are fetched again. The location sent is whatever lat and log hold
          // at this moment.
          DriverService.addGatePassMedia(this,data.getGatepass_number(),file,this,ADD_TASK_MEDIA,lat,log);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the photo path and the coordinates are saved. The Base64 string in file is not, so
        // after recreation it is rebuilt from the photo in onActivityResult.
        outState.putString("photo_path", mCurrentPhotoPath);
        outState.putDouble("lat", lat);
        outState.putDouble("log", log);
    }

    /**
     * Creates an empty, uniquely named .jpg that the camera app fills in.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Uses the app-specific Pictures directory. If that returns null, File.createTempFile
        // falls back to the system temp directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Stored so onSaveInstanceState can persist it while the camera app is in front.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }
    private void displayMessage(Context context, String message) {



    }

    private void openCameraToClick(int PIC_ID) {

        // Full-size capture: the camera app writes into the URI given as EXTRA_OUTPUT instead of
        // returning a thumbnail.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent

        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                photoFile = createImageFile();
                displayMessage(getBaseContext(), photoFile.getAbsolutePath());
                Log.i("Tag", photoFile.getAbsolutePath());

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The camera app cannot write to a plain file path, so a content URI is made
                    // through FileProvider. The authority string must match a provider declared
                    // for this app, or getUriForFile throws.
                    Uri photoURI = FileProvider.getUriForFile(this,
                            "com.elrarel.laundrology_executive.file_provider",
                            photoFile);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // The result is read back from photoFile in onActivityResult, not from the
                    // returned intent.
                    startActivityForResult(cameraIntent, CAPTURE_IMAGE_REQUEST);
                }
            } catch (Exception ex) {
                displayMessage(getBaseContext(), ex.getMessage().toString());
            }
        } else {
            displayMessage(getBaseContext(), "Nullll");
        }
    }
    private void setUpToolbar() {

        // The back icon acts as the toolbar's up button and just closes the screen.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    private void getDataDetail(String gatepass_number) {
        // Passes this activity as the callback, so the reply lands in onResponse, onFailure or
        // onNoNetwork under GETDATA_DETAILS.
        DriverService.getPassDetails(this,gatepass_number,this,GETDATA_DETAILS);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result that is not a successful capture, including cancelled captures and the
        // return from settings, goes to the else branch.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAPTURE_IMAGE_REQUEST && resultCode == RESULT_OK) {
            // photoFile is either set in openCameraToClick or restored in onCreate after
            // recreation. decodeFile returns null when the file is empty or unreadable.
            Bitmap myBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
            if (myBitmap == null) {
                // The camera left no readable image
                displayMessage(getBaseContext(), "Request cancelled or something went wrong.");
                return;
            }
            Log.d("TAG", "onActivityResult: "+myBitmap.getHeight()+"x"+myBitmap.getWidth());
            // The photo goes through ImageUtils.getResizedBitmap with 1000 by 1000 as the size
            // arguments before being Base64-encoded into file.
            file = ImageUtils.convertBitmapIntoBase64(ImageUtils.getResizedBitmap(myBitmap,1000,1000));
             // The upload icon marks that an image is now held, so a later tap retries the upload
             // instead of capturing again.
             addIV.setImageDrawable(getResources().getDrawable(R.drawable.upload));
             // Upload starts as soon as the image is ready, using whatever lat and log hold now.
             updateMedia();
        }
        else {
            displayMessage(getBaseContext(), "Request cancelled or something went wrong.");
        }
    }
    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        // Each request was issued with its own code, and that code picks the branch here.
        switch (requestCode) {
            case GETDATA_DETAILS:
                if (response.isSuccessful()) {
                    BaseResponse resObj = (BaseResponse) response.body();
                    if (resObj != null) {
                        // The response is used only when RestUtils.isUserSessionActive accepts it.
                        // When it does not, the screen stays open with no views filled.
                        if (RestUtils.isUserSessionActive(this, resObj)) {
                            if (resObj.getStatus().equalsIgnoreCase("success")) {
                                Log.d("TAG", "onResponse: Success");
                                progress_bar.setVisibility(View.GONE);

                                // A success reply without a gate pass model only shows the
                                // server's status message.
                                if(resObj.getGatePassModel()!=null) {
                                    Log.d("TAG", "onResponse: Success nn");
                                    tv_hub.setText("HUB CODE : "+resObj.getGatePassModel().getHub_code());
                                    // The '#' is only shown; updateMedia sends the number from
                                    // the passed gate pass.
                                    get_id.setText("#"+resObj.getGatePassModel().getGatepass_number());
                                    name.setText(resObj.getGatePassModel().getUser_name());
                                    // These setText calls take the values as returned by the model
                                    // getters.
                                    total.setText(resObj.getGatePassModel().getTotal_items());
                                    acknowledge.setText(resObj.getGatePassModel().getAcknowledge_number());
                                    // With no acknowledge number, the acknowledge row is hidden
                                    // and the remaining count is shown instead. With one, the
                                    // remaining row is hidden.
                                    if(resObj.getGatePassModel().getAcknowledge_number()==null)
                                    {
                                        ll_ack.setVisibility(View.GONE);
                                        ll_remain.setVisibility(View.VISIBLE);
                                        remaining.setText(resObj.getGatePassModel().getRemaining_items());
                                    }
                                    else
                                    {
                                        ll_remain.setVisibility(View.GONE);
                                    }
                                    shipped_at.setText(resObj.getGatePassModel().getShipped_at());
                                    rcvd_at.setText(resObj.getGatePassModel().getReceived_at());
                                    status.setText(resObj.getGatePassModel().getStatus());
                                    gatepass_type.setText(resObj.getGatePassModel().getGatepass_type());


                                    // Items are listed only when the list has entries. An empty
                                    // list hides the whole items section.
                                    if(resObj.getGatePassModel().getGatePassModelDataList().size()>0)
                                    {
                                        Log.d("TAG", "onResponse: "+resObj.getGatePassModel().getGatePassModelDataList().size());
                                         rv_item.setLayoutManager(new LinearLayoutManager(this));
                                         // Item views do not change the RecyclerView's own size,
                                         // so it can skip re-measuring itself on adapter changes.
                                         rv_item.setHasFixedSize(true);
                                         getaPassDataItemAdapter = new GetaPassDataItemAdapter(this, resObj.getGatePassModel().getGatePassModelDataList());
                                         rv_item.setAdapter(getaPassDataItemAdapter);
                                    }
                                    else
                                    {
                                        llrvItem.setVisibility(View.GONE);
                                    }

                                }
                                else
                                {
                                    ToastUtils.shortToast(resObj.getStatusMessage());
                                }

                            }
                        }
                    } else {
                        // A successful HTTP reply with no body is treated like a failed fetch and
                        // closes the screen.
                        onError();

                    }
                } else {
                    onError();
                }
                                // Runs after every details branch, so the spinner never stays up
                                // once a reply has arrived.
                                progress_bar.setVisibility(View.GONE);


                break;
            case ADD_TASK_MEDIA:

                if (response.isSuccessful()) {
                    BaseResponse resObj = (BaseResponse) response.body();
                    if (resObj != null)
                    {
                        // The server's message is shown before the session check, so it also
                        // appears when the session check fails.
                        ToastUtils.shortToast(resObj.getStatusMessage());
                        if (RestUtils.isUserSessionActive(this,resObj ))
                        {
                            if (resObj.getStatus().equalsIgnoreCase("success"))
                            {
                                ToastUtils.shortToast(resObj.getStatusMessage());
                                // A success swaps the icon to a check on green. file is not
                                // cleared, so another tap would upload the same image again.
                                addIV.setImageDrawable(getResources().getDrawable(R.drawable.baseline_check_24));
                                addIV.setBackgroundColor(getResources().getColor(R.color.green));
                            }
                        }
                    }
                    else
                    {
                        // A missing body or HTTP error keeps the upload icon, leaving the image
                        // ready for a retry tap.
                        ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
                    }
                }
                else
                {
                    ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
                }
                progress_bar.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // A failed details fetch closes the screen; a failed upload shows a message and keeps the
        // upload icon, so a later tap re-sends the image.
        switch (requestCode) {
            case GETDATA_DETAILS:
                // The log text says profile, but this branch handles the gate pass details
                // request.
                Logger.ErrorLog("TAG", "FAILED TO FETCH PROFILE : " + t.getLocalizedMessage());
               onError();
                progress_bar.setVisibility(View.GONE);
                break;
            case ADD_TASK_MEDIA:
                ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
                progress_bar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Used only for details failures. It shows the fixed message and closes the screen, so the
     * user lands back on the previous screen.
     */
    private void onError() {
        ToastUtils.longToast("Failed to fetch profile. Please try again.");
        finish();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        // With no network the details screen closes silently, and an upload shows the message.
        switch (requestCode) {
            case GETDATA_DETAILS:
                // Hides the spinner before closing, matching the other details failure paths.
                progress_bar.setVisibility(View.GONE);
                finish();
                break;
            case ADD_TASK_MEDIA:
                // The upload icon stays, so the image can be sent again once the network is back.
                ToastUtils.shortToast(getResources().getString(R.string.no_internet_connection));
                break;
        }
    }
}
