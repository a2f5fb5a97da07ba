/*
 * Shows the list of new requests fetched from the server and lets the user accept one.
 * onCreateView binds the views, attaches the adapter and starts the fetch through DriverService.
 * Results come back through the RetroAPICallback methods, which use the request code to tell a
 * list fetch from an accept call. Accepting a row, reported by the adapter's toggle listener,
 * sends an accept call, and every outcome of that call fetches the list again. A successful accept
 * is remembered, so the home button then finishes the activity with RESULT_OK instead of a plain
 * back.
 */
package com.elrarel.laundrology_executive.main.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.adapters.NewRequestRecyclerAdapter;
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

public class RequestFragment extends Fragment implements RetroAPICallback, NewRequestViewHolder.OnSwitchToggleListener {

    /**
     * Passed to DriverService for the list fetch and matched in the callbacks. It must differ from
     * ACCEPT_REQUEST_CODE, or the switch cases could not tell the two calls apart.
     */
    private static final int ALL_NEW_REQUEST_CODE = 1;
    private static final int ACCEPT_REQUEST_CODE = 2;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.new_request_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_list_label)
    TextView emptyListLabel;
    @BindView(R.id.progress_bar)
    ProgressBar taskProgressBar;
    private NewRequestRecyclerAdapter adapter;
    /**
     * Becomes true once an accept response is successful, has a body and an active session.
     * Nothing resets it, so it holds for the fragment's lifetime.
     */
    private boolean isAnyRequestAccepted;

    /**
     * The adapter is created once with the fragment, so each call to setUpRecyclerView reattaches
     * the same instance and its data.
     */
    public RequestFragment() {
        adapter = new NewRequestRecyclerAdapter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request, container, false);
        ButterKnife.bind(this, view);
        setUpRecyclerView();
        fetchNewRequests();
        // A pull rebuilds the list setup and refetches. The swipe spinner stops at once rather
        // than on response, and the progress bar shown by fetchNewRequests covers the wait.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setUpRecyclerView();
                fetchNewRequests();
                swipeRefresh.setRefreshing(false);
            }
        });

        return view;
    }

    /**
     * Each call builds a new layout manager and sets this fragment again as the adapter's toggle
     * listener, so onAcceptRequest receives the rows' accept events.
     */
    private void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        adapter.setOnSwitchToggleListener(this);
        recyclerView.setAdapter(adapter);
    }

    private void populateAdapter(List<NewRequestModel> newRequestModelList) {
        // A null or empty list shows the empty label instead. In that case the adapter keeps its
        // previous rows while the list is hidden.
        if (newRequestModelList != null && newRequestModelList.size() > 0) {
            adapter.swapData(newRequestModelList);
            showHideView(false, "");
        } else
            showHideView(true, "No new requests.");
    }

    /**
     * true shows message in the label and hides the list. false hides the label and ignores
     * message, so the empty string passed there is never shown.
     */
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
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button is handled only through isAnyRequestAccepted, and super's result
                // is still returned afterwards.
                isAnyRequestAccepted();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void fetchNewRequests() {
        // The progress bar stays visible until one of the three callbacks hides it.
        taskProgressBar.setVisibility(View.VISIBLE);
        DriverService.fetchAllNewRequest(getContext(), this, ALL_NEW_REQUEST_CODE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        // The user left the screen while the call was pending: nothing is left to show it on.
        if (getActivity() == null) {
            return;
        }
        switch (requestCode) {
            case ALL_NEW_REQUEST_CODE:
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        // The status is compared only when isUserSessionActive returns true. Any
                        // other status shows the server's status message in place of the list.
                        if (RestUtils.isUserSessionActive(getContext(), baseResponse)
                                && baseResponse.getStatus().equalsIgnoreCase("success")) {
                            populateAdapter(baseResponse.getNewRequestModelList());
                        } else
                            showHideView(true, baseResponse.getStatusMessage());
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
                    // A reply with a body and an active session shows the server's message; only a
                    // success status counts as an accept.
                    if (baseResponse != null && RestUtils.isUserSessionActive(getContext(), baseResponse)) {
                        if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                            isAnyRequestAccepted = true;
                        }
                        ToastUtils.shortToast(baseResponse.getStatusMessage());
                        // Every branch of this case refetches, so the list shows the server's
                        // state after each accept attempt.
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
        // Runs after either request code's branch, and the progress dialog is dismissed in this
        // path.
        ProgressDialogFragment.dismissProgress(getActivity().getSupportFragmentManager());
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        switch (requestCode) {
            case ALL_NEW_REQUEST_CODE:
                showHideView(true, "No new requests.");
                taskProgressBar.setVisibility(View.GONE);
                break;
            case ACCEPT_REQUEST_CODE:
                ToastUtils.shortToast("Oops!! Failed to accept request. Please try again.");
                fetchNewRequests();
                break;
        }
    }

    @Override
    public void onNoNetwork(int requestCode) {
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

    @Override
    public void onAcceptRequest(String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            DriverService.acceptPendingRequest(getContext(), requestId, this, ACCEPT_REQUEST_CODE);
        } else {
            ToastUtils.shortToast("Oops!! Some error occurred. Please try again.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears notification id 1 each time the fragment resumes.
        NotificationUtils.clearSingleNotification(1);
    }

    /**
     * When an accept has succeeded, sets RESULT_OK with an empty intent and finishes the activity.
     * Otherwise it defers to the activity's own back handling.
     */
    private void isAnyRequestAccepted() {
        if (isAnyRequestAccepted) {
            Intent intent = new Intent();
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            super.getActivity().onBackPressed();
        }
    }
}
