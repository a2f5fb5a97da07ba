/*
 * Route tab: the time slots from the server in a spinner and the tasks of the chosen slot in route
 * order, the running (started) one shown on top. The refresh icon reloads the slot, the re-route icon
 * asks the server to reorder the slot's tasks, and a tapped task opens its details.
 */
package com.elrarel.laundrology_executive.main.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.adapters.HubArrayAdapter;
import com.elrarel.laundrology_executive.adapters.TaskListAdapter;
import com.elrarel.laundrology_executive.app_base.BaseFragment;
import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.main.TaskDetailsActivity;
import com.elrarel.laundrology_executive.rest.RestUtils;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.response.HubList;
import com.elrarel.laundrology_executive.rest.response.TaskResponse;
import com.elrarel.laundrology_executive.rest.response.TimeSlotModel;
import com.elrarel.laundrology_executive.rest.response.UserManager;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.utils.Logger;
import com.elrarel.laundrology_executive.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the callback for every DriverService call it starts, telling the replies apart by
 * request code, and as the click listener of the task list adapter.
 */
public class RouteFragment extends BaseFragment implements RetroAPICallback, TaskListAdapter.OnItemClickListener {
    private static final String TAG = RouteFragment.class.getSimpleName();
    /**
     * These codes tag DriverService calls and are matched in the switch in onResponse.
     */
    private static final int TIME_SLOT_REQUEST_CODE = 1;
    private static final int SLOT_TASK_REQUEST_CODE = 2;
    private static final int RE_ROUTE_REQUEST_CODE = 3;
    /**
     * Shares the value 2 with SLOT_TASK_REQUEST_CODE, but it goes only to openTaskDetailActivity
     * and is checked only in onActivityResult, never in onResponse, so the two are never compared
     * against each other.
     */
    private static final int TASK_DETAIL_REQUEST_CODE = 2;
    private static final int HUB_LIST_REQUEST_CODE = 4;

    @BindView(R.id.rvItemTask)
    RecyclerView rvItemTask;
    @BindView(R.id.showHide)
    ImageView showHide;
    @BindView(R.id.llRunningTask)
    LinearLayout llRunningTask;
    @BindView(R.id.llbottomSheet)
    LinearLayout llbottomSheet;
    @BindView(R.id.llSpinner)
    LinearLayout llSpinner;
    @BindView(R.id.tvBookingId)
    TextView tvBookingId;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.empty_list_label)
    TextView empty_list_label;
    @BindView(R.id.rlBottom)
    NestedScrollView rlBottom;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.rlAllData)
    RelativeLayout rlAllData;
    @BindView(R.id.imgMore)
    LottieAnimationView imgMore;
    /**
     * A plain image whose click, set in onViewCreated, reloads the chosen slot's tasks.
     */
    @BindView(R.id.swipeRefresh)
    ImageView swipeRefresh;
    @BindView(R.id.reRoute)
    ImageView reRoute;
    @BindView(R.id.frame)
    FrameLayout frame;

    private Spinner timeSlotSpinner;
    private Spinner hubSpinner;
    /**
     * Both lists are final and only cleared and refilled; taskResponseList is the list handed to
     * the task adapter, and timeSlotList is indexed by the spinner position in onItemSelected.
     */
    private final List<TimeSlotModel> timeSlotList = new ArrayList<>();
    private final List<TaskResponse> taskResponseList = new ArrayList<>();
    /**
     * selectedSlot stays null until a slot is picked or an empty slot list resets it; runningTask
     * is the task shown in the top card, or null.
     */
    private TimeSlotModel selectedSlot;
    private TaskResponse runningTask;

    public static RouteFragment newInstance() {
        return new RouteFragment();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_route;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        timeSlotSpinner = view.findViewById(R.id.spinner_time_slot);
        hubSpinner = view.findViewById(R.id.spinner_hub_list);
        rvItemTask.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItemTask.setNestedScrollingEnabled(false);
        rvItemTask.setAdapter(new TaskListAdapter(getContext(), taskResponseList, this));

        swipeRefresh.setOnClickListener(v -> fetchSlotTasks());
        tvSearch.setOnClickListener(v -> fetchSlotTasks());
        // Re-routing needs a slot, so with none chosen the tap does nothing; the reply comes back
        // under RE_ROUTE_REQUEST_CODE and replaces the shown list.
        reRoute.setOnClickListener(v -> {
            if (selectedSlot != null) {
                DriverService.reRouteList(getContext(), FEApplication.getPreferenceManager().getUserId(),
                        getHubId(), selectedSlot.getId(), this, RE_ROUTE_REQUEST_CODE);
            }
        });
        llRunningTask.setOnClickListener(v -> {
            if (runningTask != null) onItemClick(runningTask);
        });
        // Setting a non-empty adapter in showTimeSlots selects position 0, which lands here, so
        // the first slot's tasks load without a tap.
        timeSlotSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedSlot = timeSlotList.get(i);
                fetchSlotTasks();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        hubSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Without a slot, fetchSlotTasks would fetch the slot list again, so a hub change
                // before any slot is chosen is ignored.
                if (selectedSlot != null) fetchSlotTasks();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The slot and hub lists are requested together and may answer in either order; until the
        // hub spinner fills, getHubId falls back to the stored hub.
        llRunningTask.setVisibility(View.GONE);
        empty_list_label.setVisibility(View.GONE);
        DriverService.fetchTimeSlotList(getContext(), this, TIME_SLOT_REQUEST_CODE);
        DriverService.getHubList(getContext(), "0", this, HUB_LIST_REQUEST_CODE);
    }

    /**
     * The hub chosen in the hub chooser, or the signed-in user's first hub until the chooser is filled.
     */
    private String getHubId() {
        if (hubSpinner.getSelectedItem() != null) {
            return ((HubList) hubSpinner.getSelectedItem()).getHid();
        }
        UserManager userManager = FEApplication.getPreferenceManager().getUserManager("login_details");
        // A missing stored user or an absent or empty hub list yields an empty hub id rather than
        // an exception from get(0).
        if (userManager == null || userManager.getHubId() == null || userManager.getHubId().isEmpty()) {
            return "";
        }
        return userManager.getHubId().get(0);
    }

    private void fetchSlotTasks() {
        // With no slot yet, for example after an empty or failed slot fetch, the slot list is
        // requested again instead; picking a slot from it then loads its tasks.
        if (selectedSlot == null) {
            DriverService.fetchTimeSlotList(getContext(), this, TIME_SLOT_REQUEST_CODE);
            return;
        }
        DriverService.fetchSlotTaskList(getContext(), getHubId(), FEApplication.getPreferenceManager().getUserId(),
                selectedSlot.getStartTime(), selectedSlot.getEndTime(), this, SLOT_TASK_REQUEST_CODE);
    }

    /**
     * Lists the slot's tasks in route order with the started one on top, or the empty label.
     */
    private void showTasks(List<TaskResponse> tasks) {
        // Null once the view is gone, so a late reply changes nothing.
        if (rvItemTask == null) return;
        taskResponseList.clear();
        if (tasks != null) taskResponseList.addAll(tasks);
        rvItemTask.getAdapter().notifyDataSetChanged();
        // Cleared first so a task that is no longer started does not stay in the card.
        runningTask = null;
        // The loop keeps the last task whose status is Started in any letter case; if two are
        // started, the later one in the list goes into the top card.
        for (TaskResponse task : taskResponseList) {
            if ("Started".equalsIgnoreCase(task.getBookingStatus())) runningTask = task;
        }
        if (taskResponseList.isEmpty()) {
            empty_list_label.setText("There are no tasks in this time slot.");
            empty_list_label.setVisibility(View.VISIBLE);
            rvItemTask.setVisibility(View.GONE);
        } else {
            empty_list_label.setVisibility(View.GONE);
            rvItemTask.setVisibility(View.VISIBLE);
        }
        // The card's text is set only when there is a running task; while hidden it keeps older
        // text.
        if (runningTask != null) {
            tvBookingId.setText(runningTask.getBookingId());
            tvName.setText(runningTask.getName());
            tvAddress.setText(runningTask.getLocation());
        }
        llRunningTask.setVisibility(runningTask != null ? View.VISIBLE : View.GONE);
    }

    private void showTimeSlots(List<TimeSlotModel> timeSlots) {
        if (rvItemTask == null) return;
        timeSlotList.clear();
        if (timeSlots != null) timeSlotList.addAll(timeSlots);
        // A new adapter on every reply; when it has items the spinner selection fires the
        // listener, which fetches that slot's tasks.
        timeSlotSpinner.setAdapter(new ArrayAdapter<>(getContext(), R.layout.spinner_custom_label_layout, timeSlotList));
        // An empty reply leaves no slot to select, so the old slot is dropped and showTasks(null)
        // empties the list and shows the empty label.
        if (timeSlotList.isEmpty()) {
            selectedSlot = null;
            showTasks(null);
        }
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        // A failed HTTP status and an empty body are handled alike; the cast assumes every call
        // made here answers with a BaseResponse.
        BaseResponse baseResponse = response.isSuccessful() ? (BaseResponse) response.body() : null;
        if (baseResponse == null) {
            ToastUtils.shortToast("Failed to fetch route. Please try again.");
            return;
        }
        // Checked before the status so an expired session sends the user to the splash screen
        // instead of showing an error toast.
        if (!RestUtils.isUserSessionActive(getContext(), baseResponse)) {
            return;
        }
        if (!"success".equalsIgnoreCase(baseResponse.getStatus())) {
            ToastUtils.shortToast(baseResponse.getStatusMessage());
            return;
        }
        switch (requestCode) {
            case TIME_SLOT_REQUEST_CODE:
                showTimeSlots(baseResponse.getTime_slots());
                break;
            case SLOT_TASK_REQUEST_CODE:
                showTasks(baseResponse.getTaskResponseList());
                break;
            case HUB_LIST_REQUEST_CODE:
                // hubSpinner is not among the bound views, so rvItemTask stands in as the sign
                // that the view still exists.
                if (rvItemTask != null) hubSpinner.setAdapter(new HubArrayAdapter(getContext(), baseResponse.getHubLists()));
                break;
            case RE_ROUTE_REQUEST_CODE:
                // The re-route reply carries the reordered tasks, so they are shown at once
                // without a new fetch.
                ToastUtils.shortToast(baseResponse.getStatusMessage());
                showTasks(baseResponse.getTaskResponseList());
                break;
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        // Every request code gets the same message, so a failed hub or re-route call also reads as
        // a route failure.
        Logger.ErrorLog(TAG, "FAILED TO FETCH ROUTE : " + t.getLocalizedMessage());
        ToastUtils.shortToast("Failed to fetch route. Please try again.");
    }

    @Override
    public void onNoNetwork(int requestCode) {
        ToastUtils.shortToast(R.string.no_internet_connection);
    }

    @Override
    public void onItemClick(TaskResponse item) {
        // The pickup flag is true only for type pickup in any letter case; every other type, null
        // included, opens the details as not a pickup.
        TaskDetailsActivity.openTaskDetailActivity(getContext(), item.getBookingId(),
                "pickup".equalsIgnoreCase(item.getType()), TASK_DETAIL_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from task details reloads, and only while the view exists; the
        // reload keeps the chosen slot.
        if (requestCode == TASK_DETAIL_REQUEST_CODE && resultCode == Activity.RESULT_OK && rvItemTask != null) {
            fetchSlotTasks();
        }
    }
}
