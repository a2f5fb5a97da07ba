/*
 * Lists pending pickup requests for the executive and lets each one be accepted from a switch in
 * its row. onCreate sets up the toolbar and list and fetches requests through DriverService.
 * Accepting a request sends a second call, and every accept outcome refetches the list so the
 * switches show the server's current state. isAnyRequestAccepted records whether any accept
 * succeeded, and leaving by back or home returns RESULT_OK to the caller only in that case.
 */
package com.elrarel.laundrology_executive.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.adapters.NewRequestRecyclerAdapter;
import com.elrarel.laundrology_executive.app_base.CommonBaseActivity;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.dialogs.ProgressDialogFragment;
import com.elrarel.laundrology_executive.fcm.NotificationUtils;
import com.elrarel.laundrology_executive.pojo.NewRequestModel;
import com.elrarel.laundrology_executive.rest.RestUtils;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.utils.ToastUtils;
import com.elrarel.laundrology_executive.view_holders.NewRequestViewHolder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewRequestActivity extends CommonBaseActivity implements
        RetroAPICallback, NewRequestViewHolder.OnSwitchToggleListener {

    /**
     * The context must be an AppCompatActivity, since it is cast to one to start this screen for a
     * result.
     */
    public static void openNewRequestActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, NewRequestActivity.class);
        ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.new_request_toolbar)
    Toolbar toolbar;
    @BindView(R.id.new_request_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar taskProgressBar;
    @BindView(R.id.empty_list_label)
    TextView emptyListLabel;

    /**
     * Created in the constructor so it exists before onCreate wires it to the recycler view.
     */
    private NewRequestRecyclerAdapter adapter;
    
    private static final int ALL_NEW_REQUEST_CODE = 1;
    private static final int ACCEPT_REQUEST_CODE = 2;

    /**
     * Set after the first successful accept and never cleared; it decides whether the caller
     * receives RESULT_OK.
     */
    private boolean isAnyRequestAccepted;

    public NewRequestActivity() {
        adapter = new NewRequestRecyclerAdapter();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_new_request;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup follows super.onCreate because the steps below use the bound toolbar, recycler
        // view and progress bar.
        super.onCreate(savedInstanceState);

        setUpToolbar();
        setUpRecyclerView();
        fetchNewRequests();
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);

        // to cancel the activity
        ActionBar actionBar = getSupportActionBar();
        // The home arrow is handled in onOptionsItemSelected through android.R.id.home.
        if(actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
    }

    // function to set up recycler for showing new requests
    private void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        // Toggling a row's switch calls onAcceptRequest on this activity.
        adapter.setOnSwitchToggleListener(this);
        recyclerView.setAdapter(adapter);
    }

    private void populateAdapter(List<NewRequestModel> newRequestModelList) {
        if (newRequestModelList != null && newRequestModelList.size() > 0) {
            // Existing rows are replaced with the new list; a null or empty list shows the empty
            // label instead.
            adapter.swapData(newRequestModelList);
            showHideView(false, "");
        } else {
            showHideView(true, "No new requests.");
        }
    }

    // to toggle the visibility b/w recycler and no list label
    private void showHideView(boolean isEmpty, String message) {
        if (isEmpty) {
            emptyListLabel.setText(message);
            emptyListLabel.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyListLabel.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // cancel the activity
            case android.R.id.home:
                // Home follows the same result logic as the back button.
                isAnyRequestAccepted();
                break;
        }

        // Still reaches the base class after isAnyRequestAccepted has handled the home press.
        return super.onOptionsItemSelected(item);
    }

    // function to call service to fetch new requests
    private void fetchNewRequests() {
        // Hidden again at the end of onResponse, onFailure and onNoNetwork.
        taskProgressBar.setVisibility(View.VISIBLE);
        DriverService.fetchAllNewRequest(this, this, ALL_NEW_REQUEST_CODE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case ALL_NEW_REQUEST_CODE:
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {

                        // A non-success status or an inactive session shows the server's status
                        // message in the empty label.
                        if(RestUtils.isUserSessionActive(this, baseResponse)
                                && baseResponse.getStatus().equalsIgnoreCase("success")) {
                            populateAdapter(baseResponse.getNewRequestModelList());
                        } else showHideView(true, baseResponse.getStatusMessage());
                    } else {
                        showHideView(true, "No new requests.");
                    }
                } else {
                    showHideView(true, "No new requests.");
                }
                // An accept's reply starts the refetch instead, whose reply hides the bar.
                taskProgressBar.setVisibility(View.GONE);
                break;
            case ACCEPT_REQUEST_CODE:
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    // An HTTP success with an active session shows the server's message; only a
                    // success status counts as accepted.
                    if (baseResponse != null && RestUtils.isUserSessionActive(this, baseResponse)) {
                        // show success message on toast, reset view
                        if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                            isAnyRequestAccepted = true;
                        }
                        ToastUtils.shortToast(baseResponse.getStatusMessage());
                        // Every accept branch refetches, so a switch for a request that failed to
                        // be accepted goes back to the server's state.
                        fetchNewRequests();
                    } else {
                        ToastUtils.shortToast("Oops!! Failed to accept request. Please try again.");
                        fetchNewRequests();
                    }
                } else {
                    ToastUtils.shortToast("Oops!! Failed to accept request. Please try again.");
                    fetchNewRequests();
                }
                break;
        }

        // Dismisses any progress dialog after each response.
        ProgressDialogFragment.dismissProgress(getSupportFragmentManager());
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        switch (requestCode) {
            case ALL_NEW_REQUEST_CODE:
                showHideView(true, "No new requests.");
                taskProgressBar.setVisibility(View.GONE);
                break;
            case ACCEPT_REQUEST_CODE:
                // A failed accept call also refetches, so the toggled switch is reset.
                ToastUtils.shortToast("Oops!! Failed to accept request. Please try again.");
                fetchNewRequests();
                break;
        }
    }

    @Override
    public void onNoNetwork(int requestCode) {
        // Offline, the list shows the no-internet message, and an accept attempt refetches it.
        switch (requestCode) {
            case ALL_NEW_REQUEST_CODE:
                showHideView(true, getResources().getString(R.string.no_internet_connection));
                break;
            case ACCEPT_REQUEST_CODE:
                // Nothing was sent: the refetch puts the switch back.
                fetchNewRequests();
                break;
        }

        taskProgressBar.setVisibility(View.GONE);
    }

    // function to handle call for accepting the request when clicking on toggle button
    @Override
    public void onAcceptRequest(String requestId) {
        // An empty or null id never reaches the service; the user sees a toast instead.
        if(!TextUtils.isEmpty(requestId)) {
            DriverService.acceptPendingRequest(this, requestId, this, ACCEPT_REQUEST_CODE);
        } else {
            ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clears the notification with id 1 through NotificationUtils each time the screen comes
        // to the front.
        NotificationUtils.clearSingleNotification(1);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super directly, so the result can be set first.
        isAnyRequestAccepted();
    }

    private void isAnyRequestAccepted() {
        // Returns RESULT_OK with an empty intent only if an accept succeeded; otherwise default
        // back handling leaves the result canceled.
        if(isAnyRequestAccepted) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);

            finish();
        } else super.onBackPressed();
    }
}
