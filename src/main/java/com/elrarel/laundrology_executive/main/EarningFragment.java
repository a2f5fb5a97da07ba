/*
 * Shows one week of earnings. A spinner of weeks from DateUtils sets fromDate and toDate, and
 * fetchWeeklyData sends that range to DriverService with this fragment as the callback. onResponse
 * fills the total, payout and estimated labels and passes the per-day map to the recycler adapter.
 * Every failure path goes through weeklyDataFetchingFailed, which shows a toast and hides the
 * summary. The spinner writes the date range, a successful response writes the map, and the
 * recycler click listener reads that map back by row position.
 */
package com.elrarel.laundrology_executive.main;

import android.app.DatePickerDialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.adapters.DailyTripEarningsRecyclerAdapter;
import com.elrarel.laundrology_executive.adapters.WeeklySpinnerAdapter;
import com.elrarel.laundrology_executive.app_base.BaseFragment;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.helper.RecyclerClickListener;
import com.elrarel.laundrology_executive.pojo.EarningWeeklyDateModel;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.response.DashboardResponse;
import com.elrarel.laundrology_executive.rest.response.WeeklyResponse;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.utils.DateUtils;
import com.elrarel.laundrology_executive.utils.Logger;
import com.elrarel.laundrology_executive.utils.ToastUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OnDateSetListener for the date picker and RetroAPICallback, so DriverService results
 * for this fragment's request code arrive in onResponse, onFailure or onNoNetwork.
 */
public class EarningFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, RetroAPICallback {

    private static final String TAG = EarningFragment.class.getSimpleName();

    @BindView(R.id.earning_summary_nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.earning_summary_date_selection_spinner)
    Spinner earningDateSelectionSpinner;
    @BindView(R.id.weekly_total_earning_label)
    TextView weeklyTotalEarningLabel;
    @BindView(R.id.earning_amount_label)
    TextView earningAmountLabel;
    @BindView(R.id.trip_earning_amount_label)
    TextView tripEarningAmountLabel;
    @BindView(R.id.payouts_amount_label)
    TextView payoutsAmountLabel;
    @BindView(R.id.estimated_total_amount_label)
    TextView estimatedTotalAmountLabel;
    @BindView(R.id.daily_trip_earnings_recycler_view)
    RecyclerView dailyTripEarningRecyclerView;
    @BindView(R.id.online_time_label)
    TextView onlineTimeLabel;
    @BindView(R.id.total_trips_label)
    TextView totalTripsLabel;
    @BindView(R.id.earning_summary_no_trips_label)
    TextView noTripLabel;
    @BindView(R.id.earning_progress_bar)
    ProgressBar progressBar;
    @BindString(R.string.rs_format)
    String rupeesFormat;
    @BindString(R.string.sub_rs_format)
    String subRupeesFormat;

    /**
     * This is the only request code the three callbacks handle, so a response with any other code
     * only hides the progress bar.
     */
    private static final int FETCH_WEEKLY_DATA_REQUEST_CODE = 1;

    /**
     * Epoch-millisecond bounds of the selected week; the spinner sets both, onDateSet sets only
     * fromDate, and fetchWeeklyData formats both as yyyy-MM-dd.
     */
    private long fromDate, toDate;
    /**
     * Per-day results keyed by a date string; null until the first successful response, after
     * which each success resets it and the click listener walks its keys to turn a row position
     * back into a date.
     */
    private Map<String, DashboardResponse> dailyTripEarningsResponseList;

    public EarningFragment() {
    }

    public static EarningFragment newInstance() {
        // The bundle is empty; the fragment reads no arguments.
        Bundle args = new Bundle();
        EarningFragment fragment = new EarningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tints the spinner's background drawable black; SRC_ATOP colours only the drawable's
        // visible pixels.
        earningDateSelectionSpinner
                .getBackground()
                .setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);

        setUpRecyclerView();
        populateWeeklySpinner();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.earining_summary_fragment;
    }

    private void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        dailyTripEarningRecyclerView.setLayoutManager(linearLayoutManager);
        dailyTripEarningRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the enclosing NestedScrollView scrolls the whole summary,
        // list included, as one page.
        dailyTripEarningRecyclerView.setNestedScrollingEnabled(false);
        dailyTripEarningRecyclerView.addOnItemTouchListener(new RecyclerClickListener(getContext(), (view, position) -> {
            // A click before any data has loaded, or on an empty map, is ignored.
            if (dailyTripEarningsResponseList != null && dailyTripEarningsResponseList.size() > 0) {
                int i = 0;
                // Counts keys in the map's iteration order until the counter equals the row
                // position; for example, position 2 stops on the third key, and a position beyond
                // the last key matches nothing.
                for (Iterator<String> itr = dailyTripEarningsResponseList.keySet().iterator(); itr.hasNext(); i++) {
                    String tripDate = itr.next();
                    if (i == position) {
                        // The matched date is only logged and the loop returns, so a click has no
                        // other effect.
                        Logger.DebugLog(TAG, "Date : " + tripDate);
                        return;
                    }
                }
            }
        }));
    }

    private void populateWeeklySpinner() {
        List<EarningWeeklyDateModel> earningWeeklyDateModelList = DateUtils.getEarningWeekList();

        if(earningWeeklyDateModelList != null && earningWeeklyDateModelList.size() > 0) {
            // The list is reversed in place, so the last week that DateUtils returns becomes the
            // first spinner entry and the default selection.
            Collections.reverse(earningWeeklyDateModelList);

            WeeklySpinnerAdapter adapter = new WeeklySpinnerAdapter(getContext(), earningWeeklyDateModelList);
            earningDateSelectionSpinner.setAdapter(adapter);

            earningDateSelectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The listener looks up the same reversed list that the adapter shows, so
                    // spinner positions and list indexes match.
                    EarningWeeklyDateModel earningWeeklyDateModel = earningWeeklyDateModelList.get(position);
                    fromDate = earningWeeklyDateModel.getStartDateTimeMillis();
                    toDate = earningWeeklyDateModel.getEndDateTimeMills();

                    // Android also calls onItemSelected for the spinner's initial selection, so
                    // the first week is fetched without any user action.
                    fetchWeeklyData();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            earningDateSelectionSpinner.setVisibility(View.VISIBLE);

        } else {
            // With no weeks available, the spinner is hidden and nothing is ever fetched.
            ToastUtils.shortToast("Oops!! Unknown error occurred. Please try again.");
            earningDateSelectionSpinner.setVisibility(View.GONE);
        }
    }

    private void populateDailyTripRecyclerView() {
        // A null or empty map shows the no-trips label in place of the list.
        if (dailyTripEarningsResponseList != null && dailyTripEarningsResponseList.size() > 0) {
            // Builds a new adapter on each response instead of updating the existing one.
            DailyTripEarningsRecyclerAdapter adapter = new DailyTripEarningsRecyclerAdapter(getContext(), dailyTripEarningsResponseList);
            dailyTripEarningRecyclerView.setAdapter(adapter);

            noTripLabel.setVisibility(View.GONE);
            dailyTripEarningRecyclerView.setVisibility(View.VISIBLE);
        } else {
            noTripLabel.setVisibility(View.VISIBLE);
            dailyTripEarningRecyclerView.setVisibility(View.GONE);
        }
    }

    private void showDatePickerDialog() {
        // The split gives year, 1-based month and day of fromDate; DatePickerDialog expects a
        // zero-based month, hence the minus one.
        int[] currentDate = DateUtils.getCurrentDateTimeAfterSplitting(fromDate, "-", 3);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), this, currentDate[0], currentDate[1] - 1, currentDate[2]);
        datePickerDialog.setTitle(getResources().getString(R.string.select_week));
        // Only days from one month back (per DateUtils) up to now can be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.getDatePicker().setMinDate(DateUtils.getPreviousOneMonth());
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Turns the picker's zero-based month back to 1-based without zero padding; month 0 and
        // day 7 become "year-1-7", which is parsed with the yyyy-MM-dd pattern.
        String fromDateString = year + "-" + (month + 1) + "-" + day;
        // Only fromDate changes; toDate and the displayed data stay as they are until the next
        // fetch.
        fromDate = DateUtils.convertDateIntoLong(fromDateString, "yyyy-MM-dd");
    }

    // call service to fetch weekly data
    private void fetchWeeklyData() {
        // Made visible here and hidden again at the end of every callback, whatever the outcome.
        progressBar.setVisibility(View.VISIBLE);
        String startDate = DateUtils.convertDateFormat(fromDate, "yyyy-MM-dd");
        String endDate = DateUtils.convertDateFormat(toDate, "yyyy-MM-dd");
        DriverService.fetchWeeklyData(getContext(), startDate, endDate, this, FETCH_WEEKLY_DATA_REQUEST_CODE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        switch (requestCode) {
            case FETCH_WEEKLY_DATA_REQUEST_CODE:
                if (response.isSuccessful()) {
                    // The cast expects the body to be a BaseResponse.
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse != null) {
                        if (baseResponse.getStatus().equalsIgnoreCase("success")) {
                            // The map is reset before it is read, so a week with no daily entries
                            // shows the no-trips label instead of the previous week's rows.
                            dailyTripEarningsResponseList = new TreeMap<>();

                            WeeklyResponse weeklyResponse = baseResponse.getWeeklyResponse();
                            if(weeklyResponse != null) {
                                weeklyTotalEarningLabel.setText(String.format(rupeesFormat, weeklyResponse.getWeeklyTotalAmount()));
                                earningAmountLabel.setText(String.format(rupeesFormat, weeklyResponse.getTotalEarning()));
                                // Trip earning shows the same getTotalEarning value as the earning
                                // label.
                                tripEarningAmountLabel.setText(String.format(rupeesFormat, weeklyResponse.getTotalEarning()));
                                payoutsAmountLabel.setText(String.format(subRupeesFormat, weeklyResponse.getPayout()));

                                // Both amounts are parsed from strings; for example, earning
                                // "1500" and payout "200" give 1300.0, and String.valueOf makes
                                // the label show "1300.0".
                                double estimatedTotal = Double.parseDouble(weeklyResponse.getTotalEarning()) - Double.parseDouble(weeklyResponse.getPayout());
                                estimatedTotalAmountLabel.setText(String.format(rupeesFormat, String.valueOf(estimatedTotal)));

                                // Only a non-empty map replaces the empty TreeMap set above.
                                if (weeklyResponse.getStringDashboardResponseHashMap() != null && weeklyResponse.getStringDashboardResponseHashMap().size() > 0) {
                                    dailyTripEarningsResponseList = weeklyResponse.getStringDashboardResponseHashMap();
                                }
                                populateDailyTripRecyclerView();
                                nestedScrollView.setVisibility(View.VISIBLE);
                            } else {
                                // A "success" status without a weekly payload is handled the same
                                // as a failed request.
                                weeklyDataFetchingFailed(baseResponse.getStatusMessage());
                            }
                        } else {
                            weeklyDataFetchingFailed(baseResponse.getStatusMessage());
                        }
                    } else {
                        weeklyDataFetchingFailed("Failed to fetch weekly data. Please try again.");
                    }
                } else {
                    weeklyDataFetchingFailed("Failed to fetch weekly data. Please try again.");
                }
                break;
        }

        // Runs after the switch for every request code, so the progress bar never stays visible
        // after a response.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        switch (requestCode) {
            case FETCH_WEEKLY_DATA_REQUEST_CODE:
                weeklyDataFetchingFailed("Failed to fetch weekly data. Please try again.");
                break;
        }
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Hides the whole summary so totals from a previously loaded week are not left on screen next
     * to the error toast.
     */
    private void weeklyDataFetchingFailed(String errorMessage) {
        ToastUtils.shortToast(errorMessage);
        nestedScrollView.setVisibility(View.GONE);
    }

    @Override
    public void onNoNetwork(int requestCode) {
        switch (requestCode) {
            case FETCH_WEEKLY_DATA_REQUEST_CODE:
                // Offline is reported through the same failure path, using the no-internet string
                // resource.
                weeklyDataFetchingFailed(getContext().getResources().getString(R.string.no_internet_connection));
                break;
        }

        progressBar.setVisibility(View.GONE);
    }
}
