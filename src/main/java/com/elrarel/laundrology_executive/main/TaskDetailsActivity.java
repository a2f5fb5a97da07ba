/*
 * Details of one pickup or delivery task, loaded from the server by its booking id. From here the
 * trip is started and ended (with the payment mode, transaction id and the service lines) or
 * failed (with a remark from the server's list, a remark text and a photo); service lines and task
 * photos are added. A successful end or fail returns RESULT_OK so that the task list refreshes.
 */
package com.elrarel.laundrology_executive.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.adapters.ServiceTypeRecyclerAdapter;
import com.elrarel.laundrology_executive.app_base.CommonBaseActivity;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.databinding.FailDilaogBinding;
import com.elrarel.laundrology_executive.dialogs.AddServiceTypeDialogFragment;
import com.elrarel.laundrology_executive.dialogs.ProgressDialogFragment;
import com.elrarel.laundrology_executive.pojo.ServiceTypeModel;
import com.elrarel.laundrology_executive.rest.RestUtils;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.response.TaskResponse;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.utils.DateUtils;
import com.elrarel.laundrology_executive.utils.ImageUtils;
import com.elrarel.laundrology_executive.utils.Logger;
import com.elrarel.laundrology_executive.utils.MapUtils;
import com.elrarel.laundrology_executive.utils.ToastUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Each server call passes a request code and one of the callbacks below switches on it;
 * bookingStatus, set from the loaded task and changed locally after a start, decides which trip
 * buttons show and what the trip button does.
 */
public class TaskDetailsActivity extends CommonBaseActivity implements RetroAPICallback,
        AddServiceTypeDialogFragment.OnServiceTypeAddedListener {
    private static final String TAG = TaskDetailsActivity.class.getSimpleName();
    /**
     * Keys for the intent extras that openTaskDetailActivity writes and onCreate reads back.
     */
    private static final String EXTRA_BOOKING_ID = "booking_id";
    private static final String EXTRA_IS_PICKUP = "is_pickup";

    /**
     * Codes 1 to 6 tag server calls; 7 and 8 tag camera results and reach only onActivityResult,
     * which tells the task photo from the fail photo by them.
     */
    private static final int TASK_DETAIL_REQUEST_CODE = 1;
    private static final int START_TRIP_REQUEST_CODE = 2;
    private static final int END_TRIP_REQUEST_CODE = 3;
    private static final int FAIL_TRIP_REQUEST_CODE = 4;
    private static final int REMARK_LIST_REQUEST_CODE = 5;
    private static final int ADD_TASK_MEDIA_REQUEST_CODE = 6;
    private static final int TASK_PHOTO_REQUEST_CODE = 7;
    private static final int FAIL_PHOTO_REQUEST_CODE = 8;

    /**
     * The context must be an AppCompatActivity, since it is cast to one to start this screen for a
     * result.
     */
    public static void openTaskDetailActivity(Context context, String bookingId, boolean isPickup, int requestCode) {
        // The caller's request code comes back with this screen's result, which is RESULT_OK after
        // a start, an end or a fail.
        Intent intent = new Intent(context, TaskDetailsActivity.class);
        intent.putExtra(EXTRA_BOOKING_ID, bookingId);
        intent.putExtra(EXTRA_IS_PICKUP, isPickup);
        ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.task_detail_toolbar)
    Toolbar toolbar;
    @BindView(R.id.addIV)
    ImageView addIV;
    @BindView(R.id.task_details_name_label)
    TextView taskDetailsNameLabel;
    @BindView(R.id.task_details_driver_name_label)
    TextView driverNameLabel;
    @BindView(R.id.task_details_driver_image_view)
    CircleImageView driverImageView;
    @BindView(R.id.task_detail_customer_number_label)
    TextView customerNumberLabel;
    @BindView(R.id.task_detail_customer_number_button)
    ImageView customerNumberButton;
    @BindView(R.id.task_detail_date_time_label)
    TextView taskDateTimeLabel;
    @BindView(R.id.task_detail_location_label)
    TextView locationLabel;
    @BindView(R.id.task_detail_location_navigation_button)
    ImageView locationNavigationButton;
    @BindView(R.id.task_detail_note_label)
    TextView taskNoteLabel;
    @BindView(R.id.task_detail_trip_button)
    Button tripButton;
    @BindView(R.id.task_detail_trip_fail_button)
    Button failButton;
    @BindView(R.id.task_detail_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.task_details_pickup_recycler_view)
    RecyclerView pickUpRecyclerView;
    @BindView(R.id.task_image_recycler_view)
    RecyclerView iamgeRecyclerView;
    @BindView(R.id.task_details_add_new_service_type_button)
    FloatingActionButton addNewServiceTypeButton;
    @BindView(R.id.task_details_amount_label)
    TextView amountLabel;
    @BindView(R.id.task_details_info_label)
    TextView infoLabel;
    @BindView(R.id.task_details_payment_mode_spinner)
    Spinner paymentModeSpinner;
    @BindView(R.id.task_details_transaction_id_input)
    EditText transactionIdInput;
    @BindView(R.id.task_details_number_label)
    TextView taskIdLabel;
    @BindView(R.id.task_details_status_label)
    TextView statusLabel;
    @BindView(R.id.task_details_hub_label)
    TextView hubLabel;
    @BindView(R.id.task_pdf_label)
    TextView task_pdf_label;

    /**
     * The same array fills the payment spinner and is read by the selected position in endTrip, so
     * index n of the spinner is entry n of the array.
     */
    @BindArray(R.array.payment_mode_array)
    String[] paymentModeArray;

    /**
     * Filled by showTask from the server's lines and by onServiceAdded from the add dialog;
     * endTrip reads its list back to send.
     */
    private final ServiceTypeRecyclerAdapter serviceTypeAdapter = new ServiceTypeRecyclerAdapter();
    /**
     * Shows only the photos that the server has accepted in this session.
     */
    private final PhotoAdapter photoAdapter = new PhotoAdapter();

    private String bookingId;
    private boolean isPickup;
    /**
     * Null until the task detail arrives; the navigation button checks it, and the task photo
     * upload reads its task id.
     */
    private TaskResponse taskResponse;
    /**
     * Null until the task loads, which hides both trip buttons; "Pending" and "Started" are the
     * values that show them.
     */
    private String bookingStatus;

    /**
     * The file the camera writes into, and the photo waiting for the server to take it.
     */
    private File photoFile;
    /**
     * Held between the upload call and its success response, when it is added to the photo list
     * and cleared.
     */
    private Bitmap pendingTaskPhoto;

    /**
     * Rebuilt on each showFailDialog, so these always refer to the dialog that is open.
     */
    private Dialog failDialog;
    private FailDilaogBinding failBinding;
    /**
     * Base64 text of the fail photo, or null when none was taken for the current dialog.
     */
    private String failPhoto;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_task_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookingId = getIntent().getStringExtra(EXTRA_BOOKING_ID);
        // A missing extra makes the task a delivery.
        isPickup = getIntent().getBooleanExtra(EXTRA_IS_PICKUP, false);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        pickUpRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Off so that the list scrolls with the outer NestedScrollView instead of on its own.
        pickUpRecyclerView.setNestedScrollingEnabled(false);
        pickUpRecyclerView.setAdapter(serviceTypeAdapter);
        iamgeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        iamgeRecyclerView.setAdapter(photoAdapter);
        paymentModeSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_custom_layout, paymentModeArray));

        // The fail button and the photo button have no listener in the binding class.
        failButton.setOnClickListener(view -> fetchRemarks());
        addIV.setOnClickListener(view -> openCamera(TASK_PHOTO_REQUEST_CODE));

        // Both trip buttons stay hidden until the task's status is known.
        showTripState();
        // Asked for early because the start, end and fail calls send the inherited latitude and
        // longitude.
        fetchLastLocation();
        // The answer comes back to onResponse, which fills the screen through showTask.
        DriverService.getSingleTaskDetail(this, bookingId, this, TASK_DETAIL_REQUEST_CODE);
    }


    /**
     * The trip type text sent with the end, fail and media calls.
     */
    private String getTripType() {
        return isPickup ? "pickup" : "delivery";
    }

    @OnClick({R.id.task_detail_customer_number_button, R.id.task_detail_location_navigation_button,
            R.id.task_detail_trip_button, R.id.task_details_add_new_service_type_button})
    void implementClickEvent(View view) {
        switch (view.getId()) {
            case R.id.task_detail_customer_number_button:
                // ACTION_DIAL opens the dialer with the label's number filled in, without placing
                // the call.
                startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + customerNumberLabel.getText().toString().trim())));
                break;
            case R.id.task_detail_location_navigation_button:
                if (taskResponse != null) {
                    // The coordinates go as one "latitude,longitude" text, for example 12.9 and
                    // 77.6 become "12.9,77.6", with the location as the place label.
                    MapUtils.openLocationOnMap(this, taskResponse.getLatitude() + "," + taskResponse.getLongitude(),
                            String.valueOf(taskResponse.getLocation()));
                }
                break;
            case R.id.task_detail_trip_button:
                // The status chooses the call: Pending sends a start, Started sends the end with
                // the lines and payment; any other status does nothing.
                if ("Pending".equalsIgnoreCase(bookingStatus)) {
                    DriverService.startTrip(this, bookingId, latitude, longitude, this, START_TRIP_REQUEST_CODE);
                } else if ("Started".equalsIgnoreCase(bookingStatus)) {
                    endTrip();
                }
                break;
            case R.id.task_details_add_new_service_type_button:
                // The dialog hands a new line back through onServiceAdded.
                AddServiceTypeDialogFragment.showAddServiceTypeDialogFragment(getSupportFragmentManager());
                break;
        }
    }

    /**
     * Sends the service lines without the header row that the adapter keeps at position 0.
     */
    private void endTrip() {
        // Read at the moment of the tap, so lines added since the task loaded are included.
        List<ServiceTypeModel> lines = serviceTypeAdapter.getServiceTypeModelList();
        JSONArray remarks;
        try {
            // With three entries, subList(1, 3) sends entries 1 and 2; an empty list is sent as an
            // empty array, and a Gson text that JSONArray cannot parse also falls back to an empty
            // array.
            remarks = new JSONArray(new Gson().toJson(lines.isEmpty() ? lines : lines.subList(1, lines.size())));
        } catch (JSONException e) {
            remarks = new JSONArray();
        }
        // Position 0 reads the array's first mode; the spinner's adapter holds exactly these
        // entries.
        String paymentMode = paymentModeArray[paymentModeSpinner.getSelectedItemPosition()];
        DriverService.endTrip(this, getTripType(), bookingId, latitude, longitude, remarks, paymentMode,
                transactionIdInput.getText().toString().trim(), this, END_TRIP_REQUEST_CODE);
    }

    @Override
    public void onServiceAdded(ServiceTypeModel serviceTypeModel) {
        // New lines are appended after the ones from the server.
        serviceTypeAdapter.addServiceTypeData(serviceTypeModel);
    }

    private void fetchRemarks() {
        // The progress dialog stays until onResponse, onFailure or onNoNetwork dismisses it.
        ProgressDialogFragment.showProgress(getSupportFragmentManager());
        // The last argument is 1 for a pickup and 2 for a delivery; the list arrives in onResponse
        // and opens the fail dialog.
        DriverService.remarkList(this, this, REMARK_LIST_REQUEST_CODE, isPickup ? 1 : 2);
    }

    /**
     * The fail dialog: a remark from the server's list, a remark text and an optional photo.
     */
    private void showFailDialog(List<BaseResponse.Remark> remarkList) {
        List<String> remarks = new ArrayList<>();
        // A null list gives an empty spinner, so the remark can come from the typed text alone.
        if (remarkList != null) {
            for (BaseResponse.Remark remark : remarkList) remarks.add(remark.getRemark());
        }
        // Cleared so that a photo from an earlier fail dialog is not sent with this one.
        failPhoto = null;
        failBinding = FailDilaogBinding.inflate(getLayoutInflater());
        failBinding.spinnerFailedRemark.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_custom_layout, remarks));
        // The photo comes back through onActivityResult with FAIL_PHOTO_REQUEST_CODE and is shown
        // on this same image view.
        failBinding.failedImage.setOnClickListener(view -> openCamera(FAIL_PHOTO_REQUEST_CODE));
        failBinding.serviceTypeCancelButton.setOnClickListener(view -> failDialog.dismiss());
        failBinding.serviceTypeSubmitButton.setOnClickListener(view -> failTrip());

        failDialog = new Dialog(this);
        failDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        failDialog.setContentView(failBinding.getRoot());
        if (failDialog.getWindow() != null) {
            failDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Not cancelable, so the dialog closes only through its cancel or submit button.
        failDialog.setCancelable(false);
        failDialog.show();
    }

    /**
     * The chosen remark and the typed text make the remark; with neither nor a photo, the short
     * form of the fail call is used.
     */
    private void failTrip() {
        Object selected = failBinding.spinnerFailedRemark.getSelectedItem();
        // With a chosen remark "Not home" and typed text "door locked", the remark becomes "Not
        // home - door locked"; with no chosen remark the text is used alone.
        String remark = selected == null ? "" : selected.toString();
        String text = failBinding.enterFailRemarkInput.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) remark = TextUtils.isEmpty(remark) ? text : remark + " - " + text;
        failDialog.dismiss();
        // With no remark and no photo the shorter fail call is sent, with only the booking and
        // location; otherwise the call carrying photo, remark and trip type is sent under a
        // progress dialog.
        if (TextUtils.isEmpty(remark) && failPhoto == null) {
            DriverService.failedTrip(this, bookingId, latitude, longitude, this, FAIL_TRIP_REQUEST_CODE);
        } else {
            ProgressDialogFragment.showProgress(getSupportFragmentManager());
            DriverService.failTrip(this, this, FAIL_TRIP_REQUEST_CODE, failPhoto, remark, getTripType(),
                    bookingId, latitude, longitude);
        }
    }

    private void openCamera(int requestCode) {
        try {
            File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // Each capture makes a new temp file and replaces photoFile, so onActivityResult
            // always reads the latest one.
            photoFile = File.createTempFile("TASK_" + System.currentTimeMillis() + "_", ".jpg", storageDir);
            Uri photoUri = FileProvider.getUriForFile(this,
                    "com.elrarel.laundrology_executive.file_provider", photoFile);
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // The request code tells onActivityResult whether the photo belongs to the task or to
            // the fail dialog.
            startActivityForResult(cameraIntent, requestCode);
        } catch (Exception e) {
            ToastUtils.shortToast("Unable to open the camera.");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or no file, leaves the screen as it was.
        if (resultCode != RESULT_OK || photoFile == null) {
            return;
        }
        // decodeFile returns null for an empty or unreadable file, which also ends here.
        Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
        if (bitmap == null) {
            return;
        }
        // The same resized bitmap is used for upload, display and the fail photo's Base64 text.
        Bitmap photo = ImageUtils.getResizedBitmap(bitmap, 1000, 1000);
        if (requestCode == TASK_PHOTO_REQUEST_CODE) {
            // Kept until the server confirms, so the list shows only accepted photos.
            pendingTaskPhoto = photo;
            ProgressDialogFragment.showProgress(getSupportFragmentManager());
            DriverService.addTaskMedia(this, getTripType(), ImageUtils.convertBitmapIntoBase64(photo),
                    taskResponse.getTaskId(), this, ADD_TASK_MEDIA_REQUEST_CODE);
        } else if (requestCode == FAIL_PHOTO_REQUEST_CODE && failBinding != null) {
            failPhoto = ImageUtils.convertBitmapIntoBase64(photo);
            failBinding.failedImage.setImageBitmap(photo);
        }
    }

    private void showTask(TaskResponse task) {
        taskResponse = task;
        // Taken from the server each time the task loads, replacing any local status.
        bookingStatus = task.getBookingStatus();
        taskDetailsNameLabel.setText(task.getTaskName());
        driverNameLabel.setText(task.getName());
        customerNumberLabel.setText(task.getCustomerPhone());
        String date = DateUtils.convertBookingDate(task.getBookingDate(), "yyyy-MM-dd", "MMMM dd, yy");
        String startTime = DateUtils.convertBookingDate(task.getScheduledStartTime(), "HH:mm:ss", "hh:mm aa");
        String endTime = DateUtils.convertBookingDate(task.getScheduledEndTime(), "HH:mm:ss", "hh:mm aa");
        // The line reads "date | start - end", each part converted by DateUtils from the server's
        // patterns to the shown ones.
        taskDateTimeLabel.setText(date + " | " + startTime + " - " + endTime);
        locationLabel.setText(task.getLocation());
        taskNoteLabel.setText(task.getTaskDescription());
        amountLabel.setText(task.getAmount());
        taskIdLabel.setText("#" + task.getTaskId());
        hubLabel.setText(task.getHubName());
        // Replaces the adapter's lines with the server's, dropping lines added before a reload.
        serviceTypeAdapter.swapData(task.getServiceTypeModelList());

        // The invoice, when the task has one, opens from its label.
        final String invoiceUrl = task.getInvoice_url();
        // The label shows only when an invoice URL is present; the listener is set either way but
        // cannot be tapped while hidden.
        task_pdf_label.setVisibility(TextUtils.isEmpty(invoiceUrl) ? View.GONE : View.VISIBLE);
        task_pdf_label.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(invoiceUrl))));
        // Called after bookingStatus is set, so the buttons match the loaded status.
        showTripState();
    }

    /**
     * Pending shows "Start Trip", Started shows "End Trip"; a finished task has no trip buttons.
     */
    private void showTripState() {
        // A null status, before the task loads, leaves both flags false and the label empty.
        statusLabel.setText(bookingStatus);
        boolean isPending = "Pending".equalsIgnoreCase(bookingStatus);
        boolean isStarted = "Started".equalsIgnoreCase(bookingStatus);
        tripButton.setText(isPending ? "Start Trip" : "End Trip");
        tripButton.setVisibility(isPending || isStarted ? View.VISIBLE : View.GONE);
        failButton.setVisibility(isPending || isStarted ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        // Dismissed on every response, even for calls that showed no progress dialog.
        ProgressDialogFragment.dismissProgress(getSupportFragmentManager());
        // A non-2xx response or an empty body goes to onFailure, with a message such as "HTTP
        // 500".
        BaseResponse baseResponse = response.isSuccessful() ? (BaseResponse) response.body() : null;
        if (baseResponse == null) {
            onFailure(call, new Exception("HTTP " + response.code()), requestCode, request);
            return;
        }
        // With an ended session nothing else happens here; RestUtils handles that case.
        if (!RestUtils.isUserSessionActive(this, baseResponse)) {
            return;
        }
        boolean isSuccess = "success".equalsIgnoreCase(baseResponse.getStatus());
        if (!isSuccess) {
            ToastUtils.shortToast(baseResponse.getStatusMessage());
            // A failed detail load closes the screen, since there is no task to show.
            if (requestCode == TASK_DETAIL_REQUEST_CODE) finish();
            return;
        }
        switch (requestCode) {
            case TASK_DETAIL_REQUEST_CODE:
                if (baseResponse.getTaskResponse() != null) {
                    showTask(baseResponse.getTaskResponse());
                } else {
                    ToastUtils.shortToast("Failed to fetch task details. Please try again.");
                    finish();
                }
                break;
            case START_TRIP_REQUEST_CODE:
                ToastUtils.shortToast(baseResponse.getStatusMessage());
                // The status changes locally, without reloading the task, so the trip button turns
                // into "End Trip".
                bookingStatus = "Started";
                showTripState();
                // The list shows the new status when the user comes back.
                setResult(RESULT_OK);
                break;
            case END_TRIP_REQUEST_CODE:
            case FAIL_TRIP_REQUEST_CODE:
                ToastUtils.shortToast(baseResponse.getStatusMessage());
                setResult(RESULT_OK);
                // Ending or failing closes the screen with RESULT_OK for the list to refresh.
                finish();
                break;
            case REMARK_LIST_REQUEST_CODE:
                showFailDialog(baseResponse.getRemarksList());
                break;
            case ADD_TASK_MEDIA_REQUEST_CODE:
                ToastUtils.shortToast(baseResponse.getStatusMessage());
                // The photo is added only now that the server has taken it, then cleared for the
                // next capture.
                if (pendingTaskPhoto != null) photoAdapter.addPhoto(pendingTaskPhoto);
                pendingTaskPhoto = null;
                break;
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        ProgressDialogFragment.dismissProgress(getSupportFragmentManager());
        Logger.ErrorLog(TAG, "Request " + requestCode + " failed : " + t.getLocalizedMessage());
        // Only the detail load closes the screen; the other calls leave it open for another try.
        if (requestCode == TASK_DETAIL_REQUEST_CODE) {
            ToastUtils.shortToast("Failed to fetch task details. Please try again.");
            finish();
        } else {
            ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
        }
    }

    @Override
    public void onNoNetwork(int requestCode) {
        ProgressDialogFragment.dismissProgress(getSupportFragmentManager());
        ToastUtils.shortToast(getString(R.string.no_internet_connection));
        // Without a network, a detail load has nothing to show, so the screen closes as on
        // failure.
        if (requestCode == TASK_DETAIL_REQUEST_CODE) finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up acts as back, so a result already set by a start is returned to the caller.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The photos taken for the task in this session; the task details carry none from the server.
     */
    private static class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Bitmaps are kept in memory only for this screen's life.
         */
        private final List<Bitmap> photos = new ArrayList<>();

        void addPhoto(Bitmap photo) {
            photos.add(photo);
            // The new photo is always last, so only that position is inserted.
            notifyItemInserted(photos.size() - 1);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // 96 dp in pixels: at density 2.0 each photo is 192 by 192 px; the margins are raw
            // pixels.
            int size = (int) (96 * parent.getResources().getDisplayMetrics().density);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMargins(8, 8, 8, 8);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(photos.get(position));
        }

        @Override
        public int getItemCount() {
            // One item per accepted photo.
            return photos.size();
        }
    }
}
