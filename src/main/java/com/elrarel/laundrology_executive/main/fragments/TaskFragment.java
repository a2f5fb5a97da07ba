/*
 * Shows a list of pickup or delivery tasks for the executive, filtered by a date choice and a
 * status choice taken from two spinners. Loading runs from spinner selections, swipe-to-refresh or
 * a returning detail screen into updateUI, which checks the stored "online_mode" flag before
 * fetchTasks asks DriverService for tasks. The result comes back through the RetroAPICallback
 * methods, which either fill the RecyclerView or show a message in the empty label. The two
 * spinners share state: nothing is fetched until both sortDate and sortStatus hold a value.
 */
package com.elrarel.laundrology_executive.main.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.adapters.TaskAdapter;
import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.main.TaskDetailsActivity;
import com.elrarel.laundrology_executive.rest.RestUtils;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.response.TaskResponse;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.utils.Logger;
import com.elrarel.laundrology_executive.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own network callback and as the click listener for the adapter rows, so every fetch
 * and every row tap comes back to this instance.
 */
public class TaskFragment extends Fragment implements RetroAPICallback, TaskAdapter.OnItemClickListener {
    private static final String TAG = TaskFragment.class.getSimpleName();
    /**
     * Passed with each tasks request so that onResponse, onFailure and onNoNetwork can tell that
     * reply apart; it must stay distinct from TASK_DETAIL_REQUEST_CODE.
     */
    private static final int GET_TASK_REQUEST_CODE = 1;
    private static final String ARG_IS_PICKUP = "is_pickup";
    @BindView(R.id.progress_bar)
    ProgressBar taskProgressBar;

    @BindView(R.id.empty_list_label)
    TextView emptyListLabel;

    @BindView(R.id.task_sort_spinner)
    AppCompatSpinner sortSpinner;


    @BindView(R.id.task_sort_status_spinner)
    AppCompatSpinner sortStatusSpinner;


    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    TaskAdapter taskAdapter;
    boolean isSwipeRefresh = false;

    @BindArray(R.array.task_date_array)
    String[] dateArray;

    @BindArray(R.array.task_status_array)
    String[] statusArray;

    @BindArray(R.array.task_filter_array)
    String[] filterArray;

    @BindArray(R.array.task_sort_array)
    String[] sortArray;


    @BindString(R.string.no_internet_connection)
    String noInternetConnectionString;
    RecyclerView taskListView;
    GridLayoutManager gridLayoutManager;

    /**
     * Filter values are copied from the spinner arrays at selection time and sent unchanged to the
     * server.
     */
    private String sortDate;
    private String sortStatus;
    private boolean isPickup;
    /**
     * Set by the first status selection; until then a date change alone does not trigger a reload.
     */
    private boolean isDataFetchedOnce;

    /**
     * One list instance is kept for the fragment's life and refilled in place, so the adapter
     * built from it shares the same list.
     */
    private List<TaskResponse> taskResponseList = new ArrayList<>();
    private static final int TASK_DETAIL_REQUEST_CODE = 2;

    /**
     * The pickup or delivery choice travels in the arguments Bundle rather than a constructor, so
     * it can be read again when the fragment is recreated.
     */
    public static TaskFragment newInstance(boolean isPickup) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_PICKUP, isPickup);
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public TaskFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isPickup = getArguments().getBoolean(ARG_IS_PICKUP, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i("12345", "12345: ");
        // Reads the flag again so it is set even on a path where onCreate's copy was not taken.
        if (getArguments() != null) {
            isPickup = getArguments().getBoolean(ARG_IS_PICKUP, false);
        }

        Log.d(TAG, "onCreateView: " +isPickup);
        View view = inflater.inflate(R.layout.task_fragment, container, false);
        // Binding must come before the spinner setup below, because those methods use the bound
        // spinners and the bound string arrays.
        ButterKnife.bind(this, view);
        taskListView = view.findViewById(R.id.task_list_vieww);
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        taskListView.setLayoutManager(gridLayoutManager);

        setUpDateSpinner();
        setUpStatusSpinner();
        // On this first call both filters are still null, so fetchTasks does nothing when online;
        // the real first load comes from the spinner listeners.
        updateUI();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, and the progress bar that fetchTasks shows takes
                // its place as the loading sign.
                isSwipeRefresh = true;
                updateUI();
                swipeRefresh.setRefreshing(false);

            }
        });

        return view;
    }

    public void updateUI() {
        // Only a checked-in executive gets a fetch; otherwise the list is hidden behind the
        // check-in message.
        if (FEApplication.getPreferenceManager().getBooleanValue("online_mode")) {
            fetchTasks();
        } else {
            showHideView(true, "Please check-in to view your tasks.");
        }
    }

    /**
     * Set up sorting type spinner for pickup and delivery fragment.
     */
    private void setUpDateSpinner() {

        // Tints the spinner background so its arrow matches the theme colour; the status spinner
        // below does the same.
        sortSpinner.getBackground().setColorFilter(getContext().getResources().getColor(R.color.gunmetal), PorterDuff.Mode.SRC_ATOP);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_custom_label_layout, dateArray);
        sortSpinner.setAdapter(adapter);

        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The position indexes dateArray directly, which holds because the adapter was
                // built from that same array.
                sortDate = dateArray[i];

                // Skipped before the first status selection, so the initial date selection alone
                // does not fire a request with no status yet.
                if (isDataFetchedOnce) updateUI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setUpStatusSpinner() {
        sortStatusSpinner.getBackground().setColorFilter(getContext().getResources().getColor(R.color.gunmetal), PorterDuff.Mode.SRC_ATOP);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_custom_label_layout, statusArray);
        sortStatusSpinner.setAdapter(adapter);

        sortStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                sortStatus = statusArray[i];

                // Marks that both filters can now be set, so later date changes reload too; the
                // update below is what starts the first fetch once a date is also chosen.
                isDataFetchedOnce = true;
                updateUI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fetch the list of Task
     */
    private void fetchTasks() {
        // Both filters must be non-empty; a call with either still unset returns without a request
        // or a progress bar.
        if (!TextUtils.isEmpty(sortDate) && !TextUtils.isEmpty(sortStatus)) {
            taskProgressBar.setVisibility(View.VISIBLE);
            // The fragment passes itself as callback, so the outcome arrives in onResponse,
            // onFailure or onNoNetwork with GET_TASK_REQUEST_CODE.
            DriverService.getTasks(getContext(), isPickup ? "pickup" : "delivery", sortDate, sortStatus, this, GET_TASK_REQUEST_CODE);
        }
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case GET_TASK_REQUEST_CODE:
                // Replies are checked in order: HTTP success, then a body, then an active session
                // with status "success" in any case, then a non-empty list; each failing step
                // shows its own message.
                if (response.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        if (RestUtils.isUserSessionActive(getContext(), baseResponse)
                                && baseResponse.getStatus().equalsIgnoreCase("success")) {
                            // An empty or null list leaves the previous taskResponseList untouched
                            // and only hides the list behind the message.
                            if (baseResponse.getTaskResponseList() != null && baseResponse.getTaskResponseList().size() > 0) {
                                taskResponseList.clear();
                                taskResponseList.addAll(baseResponse.getTaskResponseList());
                                populateListView();
                            } else {
                                showHideView(true, "There are no tasks found matching your criteria.");
                            }
                        } else {
                            showHideView(true, baseResponse.getStatusMessage());
                        }
                    } else {
                        showHideView(true, "Failed to fetch Tasks. Please try again.");
                    }
                } else {
                    showHideView(true, "Failed to fetch Tasks. Please try again.");
                }
                break;
        }
        // Runs for any request code, so the spinner is hidden after every reply.
        taskProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        switch (requestCode) {
            case GET_TASK_REQUEST_CODE:
                t.printStackTrace();
                Logger.ErrorLog(TAG, "FAILED TO FETCH TASK : " + t.getLocalizedMessage());
                showHideView(true, "Failed to fetch Tasks. Please try again.");
                break;
        }
        taskProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNoNetwork(int requestCode) {
        switch (requestCode) {
            case GET_TASK_REQUEST_CODE:
                showHideView(true, noInternetConnectionString);
                break;
        }
        taskProgressBar.setVisibility(View.GONE);
    }

    /**
     * Populate the list
     */
    private void populateListView() {
        // Builds a new TaskAdapter on every load instead of updating the old one.
        if (taskResponseList != null && taskResponseList.size() > 0) {
            showHideView(false, "");
            taskListView.setHasFixedSize(true);

            // prepare the adapter and set it to the recyclerview
            taskAdapter = new TaskAdapter(getActivity(), taskResponseList, this);
            taskListView.setAdapter(taskAdapter);

        } else {
            showHideView(true, "There are no tasks found matching your criteria.");
        }
    }


    /**
     * Toggle between the visibility of views.
     *
     * @param shouldEmptyViewOpen - to show empty view, pass shouldEmptyViewOpen as true
     */
    private void showHideView(boolean shouldEmptyViewOpen, String message) {
        Log.d(TAG, "showHideView: " + message);
        // A null label means the views are no longer bound, so a late reply changes nothing on
        // screen.
        if (emptyListLabel != null) {
            if (shouldEmptyViewOpen) {
                emptyListLabel.setText("" + message);
                emptyListLabel.setVisibility(View.VISIBLE);
                // The list and the label are never visible together: one is always hidden when the
                // other is shown.
                taskListView.setVisibility(View.GONE);
            } else {
                emptyListLabel.setVisibility(View.GONE);
                taskListView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a detail screen closed with RESULT_OK reloads the list; a cancelled one leaves it
        // as is.
        switch (requestCode) {
            case TASK_DETAIL_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    updateUI();
                }
                break;
        }
    }

    @Override
    public void onItemClick(TaskResponse item) {
        // Opens the detail screen for the tapped task's booking id, with the pickup flag and
        // request code 2 so that the result reaches onActivityResult above.
        if (taskResponseList != null && taskResponseList.size() > 0) {
            TaskDetailsActivity.openTaskDetailActivity(getContext(), item.getBookingId(), isPickup, TASK_DETAIL_REQUEST_CODE);
        } else {
            ToastUtils.shortToast("Oops!! Unknown error occurred. Please try again.");
        }
    }
}
