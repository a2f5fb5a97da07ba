/*
 * Attendance screen (an activity, despite its name): the month is chosen in the spinner or, with
 * the year, in the month/year dialog of the label; the search button lists the days of that month
 * from the server, or the empty label.
 */
package com.elrarel.laundrology_executive.main;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.app_base.CommonBaseActivity;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.databinding.MonthYearDialogBinding;
import com.elrarel.laundrology_executive.rest.RestUtils;
import com.elrarel.laundrology_executive.rest.response.AttendanceResponse;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.service.DriverService;
import com.elrarel.laundrology_executive.utils.Logger;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own RetroAPICallback: fetchAttendance starts the request, and each callback hides
 * the progress bar and then shows either the list or the empty label with a message.
 */
public class AttendanceFragment extends CommonBaseActivity implements RetroAPICallback {
    private static final String TAG = AttendanceFragment.class.getSimpleName();
    /**
     * Sent with the request; the callbacks ignore it because this screen makes only one kind of
     * request.
     */
    private static final int ATTENDANCE_REQUEST_CODE = 1;
    /**
     * The year picker offers the current year and this many years before it.
     */
    private static final int YEARS_BACK = 10;

    @BindView(R.id.attendance_months_spinner)
    Spinner monthSpinner;
    @BindView(R.id.attendance_list_view)
    ListView listView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.attendance_months_textView)
    TextView selectDateLabel;
    @BindView(R.id.search_report_button)
    TextView searchReportButton;
    @BindView(R.id.empty_list_label)
    TextView emptyListLabel;
    @BindView(R.id.profile_toolbar)
    Toolbar profile_toolbar;

    /**
     * Indexed by month minus one, so the code needs at least twelve entries with January first,
     * both for the spinner and for the month picker's displayed values.
     */
    @BindArray(R.array.months_array)
    String[] monthsArray;
    @BindString(R.string.no_internet_connection)
    String noInternetMessage;

    /**
     * The chosen month (1-12) and year; they start at the current month.
     */
    private int selectedMonth;
    private int selectedYear;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_attendance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(profile_toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, so adding 1 gives 1-12; for example, March is 2 and
        // becomes 3.
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedYear = calendar.get(Calendar.YEAR);

        monthSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_custom_layout, monthsArray));
        // Spinner positions run 0-11, one below the month number.
        monthSpinner.setSelection(selectedMonth - 1);
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the month changes here; the year stays as last chosen in the dialog.
                selectedMonth = i + 1;
                showSelectedDate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        selectDateLabel.setOnClickListener(view -> showMonthYearDialog());
        searchReportButton.setOnClickListener(view -> fetchAttendance());

        showSelectedDate();
        // Nothing loads and no empty message shows until the search button is pressed.
        progressBar.setVisibility(View.GONE);
        emptyListLabel.setVisibility(View.GONE);
    }

    private void showSelectedDate() {
        // For example, selectedMonth 3 shows monthsArray[2], a space and the year.
        selectDateLabel.setText(monthsArray[selectedMonth - 1] + " " + selectedYear);
    }

    private void showMonthYearDialog() {
        MonthYearDialogBinding binding = MonthYearDialogBinding.inflate(getLayoutInflater());
        // Values 1-12 match selectedMonth directly, and the displayed names replace the numbers.
        binding.pickerMonth.setMinValue(1);
        binding.pickerMonth.setMaxValue(12);
        binding.pickerMonth.setDisplayedValues(monthsArray);
        binding.pickerMonth.setValue(selectedMonth);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // selectedYear always falls in this range, because it starts at the current year and only
        // this picker changes it.
        binding.pickerYear.setMinValue(currentYear - YEARS_BACK);
        binding.pickerYear.setMaxValue(currentYear);
        binding.pickerYear.setValue(selectedYear);

        new AlertDialog.Builder(this)
                .setView(binding.getRoot())
                .setPositiveButton("OK", (dialog, which) -> {
                    // Only OK applies the pickers; Cancel leaves the month and year as they were.
                    selectedMonth = binding.pickerMonth.getValue();
                    selectedYear = binding.pickerYear.getValue();
                    // Keeps the spinner in step with the month chosen in the dialog.
                    monthSpinner.setSelection(selectedMonth - 1);
                    showSelectedDate();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void fetchAttendance() {
        // Hides any earlier empty message while the request runs; an earlier list stays until a
        // response replaces or hides it.
        progressBar.setVisibility(View.VISIBLE);
        emptyListLabel.setVisibility(View.GONE);
        // Month and year are read now, so changes made during the request apply only to the next
        // search.
        DriverService.fetchAttendanceList(this, selectedMonth, selectedYear, this, ATTENDANCE_REQUEST_CODE);
    }

    private void showAttendance(List<AttendanceResponse> attendanceList) {
        // A null list and an empty list both lead to the empty message.
        if (attendanceList != null && attendanceList.size() > 0) {
            // simple_list_item_1 shows each entry's toString().
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, attendanceList));
            listView.setVisibility(View.VISIBLE);
            emptyListLabel.setVisibility(View.GONE);
        } else {
            showEmpty("No attendance found for this month.");
        }
    }

    private void showEmpty(String message) {
        emptyListLabel.setText(message);
        emptyListLabel.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object request) {
        progressBar.setVisibility(View.GONE);
        // An unsuccessful HTTP status is treated as having no body; for example, a 500 reply shows
        // the generic failure message.
        BaseResponse baseResponse = response.isSuccessful() ? (BaseResponse) response.body() : null;
        if (baseResponse == null) {
            showEmpty("Failed to fetch attendance. Please try again.");
        } else if (RestUtils.isUserSessionActive(this, baseResponse)
                && baseResponse.getStatus().equalsIgnoreCase("success")) {
            // Reached only when the session check passes and the status equals "success", ignoring
            // case.
            showAttendance(baseResponse.getAttendanceResponseList());
        } else {
            // Any other status puts the server's own message in the empty label.
            showEmpty(baseResponse.getStatusMessage());
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object request) {
        Logger.ErrorLog(TAG, "FAILED TO FETCH ATTENDANCE : " + t.getLocalizedMessage());
        progressBar.setVisibility(View.GONE);
        showEmpty("Failed to fetch attendance. Please try again.");
    }

    @Override
    public void onNoNetwork(int requestCode) {
        progressBar.setVisibility(View.GONE);
        // Shows the no-connection string in place of the list.
        showEmpty(noInternetMessage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
