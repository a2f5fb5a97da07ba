/*
 * Screen where a logistics user picks a hub and a date, lists the gate passes for that pair and
 * views or generates a shipping OTP for the hub. onCreate binds the views, requests the hub list
 * and sets the date to today. Spinner selection sets hubid and hub_code, and the Go button
 * requests gate passes. Each request goes through DriverService with this activity as the
 * RetroAPICallback, and onResponse branches on the request code. The fields hubid, hub_code, datee
 * and isSearchPressed are shared between the listeners and these callbacks, and transport failures
 * or a lost network close the screen.
 */
package com.elrarel.laundrology_executive.main.logistic;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.adapters.GetPassAdapter;
import com.elrarel.laundrology_executive.adapters.HubArrayAdapter;
import com.elrarel.laundrology_executive.adapters.HubsAdapter;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.dialogs.ProgressDialogFragment;
import com.elrarel.laundrology_executive.helper.PreferenceManger;
import com.elrarel.laundrology_executive.main.SplashActivity;
import com.elrarel.laundrology_executive.pojo.ShippingOtpResponse;
import com.elrarel.laundrology_executive.rest.RestUtils;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.response.GatePassModel;
import com.elrarel.laundrology_executive.rest.response.HubList;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.utils.Logger;
import com.elrarel.laundrology_executive.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class Logistics extends AppCompatActivity implements RetroAPICallback {
    /**
     * Hub code sent with every OTP request; it stays empty until the spinner reports a selection.
     */
    String hub_code = "";
    private static final String TAG = Logistics.class.getSimpleName();
    /**
     * The three request codes must differ, because onResponse, onFailure and onNoNetwork route
     * each reply by this value alone.
     */
    private static final int FETCH_HUB_REQUEST_CODE = 1;
    private static final int FETCH_HUB_DATA_REQUEST_CODE = 3;
    private static final int SHIPING_OTP_CODE = 34;
    /**
     * Type values passed to getShippingOtp: "1" comes from the generate button, and "2" is sent
     * after gate passes load.
     */
    private static final String SHIPPING_OTP_GET = "1";
    private static final String SHIPPING_OTP_VIEW = "2";

    @BindView(R.id.go)
    TextView go;
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.dataSwipeRefresh)
    SwipeRefreshLayout dataSwipeRefresh;
    @BindView(R.id.rv_hubList)
    RecyclerView rv_hubList;
    @BindView(R.id.spin_hub)
    Spinner spin_hub;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.genViewotp)
    LinearLayout genViewotp;

    @BindView(R.id.otpText)
    TextView otpTexttv;

    @BindView(R.id.otp)
    TextView otp;

    /**
     * Date string sent with the gate pass request; onCreate sets it to today, and the date picker
     * replaces it.
     */
    String datee;
    /**
     * Stays null until a hub is selected, and while it is null the Go button sends nothing.
     */
    String hubid;
    private HubsAdapter adapter;
    /**
     * Backs the spinner's adapter and grows with each successful hub list reply.
     */
    private List<HubList> hubModelList = new ArrayList<>();
    /**
     * The same list instance is handed to GetPassAdapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<GatePassModel> gatePassModelList = new ArrayList<>();
    HubArrayAdapter hub_adapter;
    /**
     * Null until the first non-empty gate pass reply, which is why the clearing code checks it
     * first.
     */
    GetPassAdapter getPassAdapter;

    @BindView(R.id.generateOtp)
    TextView generateOtp;
    /**
     * Set by Go and never reset here; until then a non-empty gate pass reply does not load the
     * OTP.
     */
    boolean isSearchPressed = false;

    /**
     * Starts this screen from any context, with no extras.
     */
    public static void startLogisticActivity(Context context) {
        Intent intent = new Intent(context, Logistics.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setUpToolbar();
        // Only requests the hub list; the spinner is filled later in onResponse.
        dataHubList();
        tv_empty.setVisibility(View.GONE);

        tv_date.setOnClickListener(v -> {
            getDateDialog();
        });

        // The field has no initial value, so on a new instance this sets today's date in
        // yyyy-MM-dd form.
        if (datee == null) {
            Date c = Calendar.getInstance().getTime();
            System.out.println("Current time => " + c);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formattedDate = df.format(c);
            datee = formattedDate;
            tv_date.setText(datee);
        }

        go.setOnClickListener(view -> {
            isSearchPressed = true;
            // Old passes are cleared before the request so they are not shown while the new ones
            // load.
            if (hubid != null && datee != null) {
                if (gatePassModelList.size() > 0) {
                    gatePassModelList.clear();
                    getPassAdapter.notifyDataSetChanged();
                }
                dataHub();
                progress_bar.setVisibility(View.VISIBLE);
            }
        });

        dataSwipeRefresh.setOnRefreshListener(() -> {
            // The hub list is cleared before it is reloaded. Otherwise the new response would be
            // added to the old entries and every hub would show twice. The gate passes are
            // reloaded for the selected hub.
            hubModelList.clear();
            genViewotp.setVisibility(View.GONE);
            dataHubList();
            // Sent with whatever hubid and datee hold, even if no hub has been selected yet.
            dataHub();
            // The swipe indicator stops at once rather than when the replies arrive.
            dataSwipeRefresh.setRefreshing(false);
        });

        spin_hub.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                HubList clickedItem = (HubList) parent.getItemAtPosition(position);
                hubid = clickedItem.getHid();
                hub_code = clickedItem.getHub_code();
                // Changing hub clears the shown data until Go is pressed.
                gatePassModelList.clear();
                if (getPassAdapter != null) {
                    getPassAdapter.notifyDataSetChanged();
                }
                Log.d(TAG, "onItemSelected: name" + clickedItem.getName() + " id" + clickedItem.getHid() + " code" + clickedItem.getHub_code());


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        handleOnClick();
    }

    private void handleOnClick() {
        generateOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for type "1" with the current hub_code, which is empty if no hub was
                // selected.
                getShippingOtp(SHIPPING_OTP_GET, hub_code);
            }
        });
    }

    private void setUpToolbar() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void dataHubList() {
        DriverService.getHubList(this, "1", this, FETCH_HUB_REQUEST_CODE);
    }

    private void dataHub() {
        DriverService.getfetchGetPassList(this, datee, hubid, this, FETCH_HUB_DATA_REQUEST_CODE);
    }

    /**
     * The hub_code parameter hides the field of the same name; both callers pass that field, while
     * hubid is read directly from its field.
     */
    private void getShippingOtp(String type, String hub_code) {
        progress_bar.setVisibility(View.VISIBLE);
        DriverService.getShippingOtp(this, type, hubid, hub_code, this, SHIPING_OTP_CODE);
    }

    @Override
    public void onResponse(@NonNull Call<?> call, @NonNull Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case FETCH_HUB_REQUEST_CODE:
                // An unsuccessful hub list reply leaves the spinner unchanged and only hides the
                // progress bar.
                if (response.isSuccessful()) {
                    BaseResponse getAllListResponse = (BaseResponse) response.body();
                    if (getAllListResponse != null) {
                        if (getAllListResponse.getStatus().equalsIgnoreCase("success")) {
                            Log.d(TAG, "onResponse: " + getAllListResponse.getHubLists().size());
                            if (getAllListResponse.getHubLists().size() > 0) {
                                Log.d("TAG", "onResponse: size " + getAllListResponse.getHubLists().size());
                                spin_hub.setAdapter(hub_adapter);
                                try {
                                    // Each hub is appended and a new HubArrayAdapter is built over
                                    // the whole list, so the adapter set after the loop is the
                                    // last one built and covers every entry.
                                    for (int i = 0; i < getAllListResponse.getHubLists().size(); i++) {
                                        hubModelList.add(getAllListResponse.getHubLists().get(i));
                                        Log.d("TAG", "onResponse: size " + getAllListResponse.getHubLists().get(i).getName());
                                        hub_adapter = new HubArrayAdapter(this, hubModelList);
                                        hub_adapter.notifyDataSetChanged();
                                    }
                                    Log.d(TAG, "onResponse: " + hubModelList.toString());
                                } catch (Exception e) {
                                    Log.d("TAG", "onResponse: exception" + e.getMessage());
                                }

                                spin_hub.setAdapter(hub_adapter);
                            }
                        } else if (getAllListResponse.getErrorCode().equalsIgnoreCase("90001")) {
                            PreferenceManger pm = new PreferenceManger();
                            pm.clearAllPreferences();
                            startActivity(new Intent(this, SplashActivity.class));
                            finish();
                        } else {
                            ToastUtils.longToast(getAllListResponse.getStatusMessage());
                        }
                    }
                }
                progress_bar.setVisibility(View.GONE);
                break;

            case SHIPING_OTP_CODE:
                if (response.isSuccessful()) {
                    ShippingOtpResponse getAllListResponse = (ShippingOtpResponse) response.body();
                    // The creation time is shown whether or not an OTP came back. An empty or null
                    // OTP shows dashes instead, and the OTP panel is made visible in both cases.
                    if (getAllListResponse.getStatus().equalsIgnoreCase("success")) {

                        if (getAllListResponse.getShippingOtp() != null && !getAllListResponse.getShippingOtp().isEmpty()) {
                            otp.setText(getAllListResponse.getShippingOtp());
                            otpTexttv.setText("Created at: " + getAllListResponse.getShippingOtpUpdatedAt());
                        } else {
                            otp.setText("- - - -");
                            otpTexttv.setText("Created at: " + getAllListResponse.getShippingOtpUpdatedAt());
                        }
                        genViewotp.setVisibility(View.VISIBLE);
                        Log.i("7536", "OTP updated at: " + getAllListResponse.getShippingOtpUpdatedAt());
                    } else {
                        Log.i("7536", "7538: ");

                    }
                } else {
                    Log.i("7536", "75966: ");
                    onError();
                }
                progress_bar.setVisibility(View.GONE);
                break;
            case FETCH_HUB_DATA_REQUEST_CODE:

                if (!response.isSuccessful()) {
                    onError();
                } else {

                    Log.i("74125", "FETCH_HUB_DATA_REQUEST_CODE: ");
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        // Passes are shown only when RestUtils accepts the session and the status
                        // is success.
                        if (RestUtils.isUserSessionActive(this, baseResponse) && baseResponse.getStatus().equalsIgnoreCase("success")) {
                            Log.d(TAG, "onResponse: " + "Success");
                            if (baseResponse.getGatePassModelList().size() > 0) {
                                // The OTP view is fetched only after Go was pressed and only when
                                // passes exist.
                                if (isSearchPressed)
                                    getShippingOtp(SHIPPING_OTP_VIEW, hub_code);
                                gatePassModelList.clear();
                                gatePassModelList.addAll(baseResponse.getGatePassModelList());

                                dataSwipeRefresh.setRefreshing(false);
                                tv_empty.setVisibility(View.GONE);
                                // The adapter and layout manager are set up once; later replies
                                // refill the same list and notify.
                                if (getPassAdapter == null) {
                                    getPassAdapter = new GetPassAdapter(this, gatePassModelList);
                                    rv_hubList.setLayoutManager(new LinearLayoutManager(this));
                                    rv_hubList.setHasFixedSize(true);
                                    rv_hubList.setAdapter(getPassAdapter);
                                } else {
                                    getPassAdapter.notifyDataSetChanged();
                                }
                            } else {
                                dataSwipeRefresh.setRefreshing(false);
                                tv_empty.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // A non-success status or a rejected session still requests the OTP
                            // view for the current hub_code and shows the empty text.
                            getShippingOtp(SHIPPING_OTP_VIEW, hub_code);
                            dataSwipeRefresh.setRefreshing(false);
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        onError();
                    }
                }
                progress_bar.setVisibility(View.GONE);
                break;
        }
        ProgressDialogFragment.dismissProgress(getSupportFragmentManager());
    }


    @Override
    public void onFailure(@NonNull Call<?> call, @NonNull Throwable t, int requestCode, Object request) {
        // A failed hub list, OTP or gate pass call hides the progress bar and closes the screen
        // with a message, as a failed reply does.
        switch (requestCode) {
            case SHIPING_OTP_CODE:
            case FETCH_HUB_DATA_REQUEST_CODE:
            case FETCH_HUB_REQUEST_CODE:
                progress_bar.setVisibility(View.GONE);
                // The three request codes share this path, so the logged message and the toast are
                // the same for each.
                Logger.ErrorLog(TAG, "FAILED TO FETCH PROFILE : " + t.getLocalizedMessage());
                onError();
                break;
        }
    }

    /**
     * Shows a toast and then closes the screen; it is used for failed replies and transport
     * failures of all three requests.
     */
    private void onError() {
        ToastUtils.longToast("Failed to fetch profile. Please try again.");
        finish();
    }

    @Override
    public void onNoNetwork(int requestCode) {
        switch (requestCode) {
            case SHIPING_OTP_CODE:
            case FETCH_HUB_DATA_REQUEST_CODE:
            case FETCH_HUB_REQUEST_CODE:
                finish();
                progress_bar.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * The picker opens on today's date.
     */
    private void getDateDialog() {
        final Calendar c = Calendar.getInstance();
        final int yy = c.get(Calendar.YEAR);
        final int mm = c.get(Calendar.MONTH);
        final int dd = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePicker = new DatePickerDialog(Logistics.this, R.style.DatePickerTheme, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, so one is added; for example, monthOfYear 0
                // and dayOfMonth 9 give "-1-9". The parts are not zero padded, unlike the
                // yyyy-MM-dd text from onCreate.
                String date = String.valueOf(year) + "-" + String.valueOf((monthOfYear + 1)) + "-" + String.valueOf(dayOfMonth);
                tv_date.setText(date);

                // Choosing a date only updates datee; the passes reload when Go is pressed or the
                // list is refreshed.
                datee = date;

                Log.d(TAG, "onDateSet: " + date);
            }

        }, yy, mm, dd);
        //restricting user to enter future date
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePicker.show();
    }

}
