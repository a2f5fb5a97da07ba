/*
 * Drives the main screen under Robolectric against a stub backend that is reset and given a device
 * position before each test. Each test signs a driver in, builds MainActivity, selects one pager
 * tab and reads that fragment's view. It then plays taps, spinner selections and sends, and checks
 * both the screen and the server's state through direct posts. Tabs are found by the tag
 * FragmentPagerAdapter gives its pages. Recycler rows are bound by hand instead of read from the
 * layout. Before a spinner change, settle() lets earlier loads end so none lands late.
 */
package com.elrarel.laundrology_executive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.main.MainActivity;
import com.elrarel.laundrology_executive.main.TaskDetailsActivity;
import com.elrarel.laundrology_executive.pojo.EarningWeeklyDateModel;
import com.elrarel.laundrology_executive.services.ConversationIntentService;
import com.elrarel.laundrology_executive.utils.DateUtils;
import com.google.android.material.tabs.TabLayout;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The statuses, earnings, chat and route tabs of the main screen, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Phone number used to sign in; the chat and route checks address this driver as user and
     * driver id 101.
     */
    private static final String DRIVER = "9876543210";
    /** A driver of the seed with no tasks and no chats. */
    private static final String NEW_DRIVER = "9876500003";
    /**
     * Positions in the main TabLayout; the same index selects the tab and builds the fragment tag
     * that tabView looks up.
     */
    private static final int ROUTE = 2, STATUSES = 4, EARNINGS = 5, CHAT = 6;
    /**
     * Used for resources and for the shadow that records services the app starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can pause and resume the running screen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Resetting the stub server keeps status changes, sent chats and reroutes of one test from
        // showing in the next.
        StubBackend.reset();
        // The status tab sends this position once its location client is connected.
        StubBackend.locateDeviceAt(12.97, 77.59);
    }

    /** Signs in, opens the main screen and taps the tab; returns the tab's view. */
    private View openTab(String phone, int position) throws Exception {
        // Signing in before the build lets the activity start with a stored connection id and auth
        // code, which ask also reads.
        StubBackend.signIn(phone);
        // setup() takes the activity through create, start and resume, so its pager and tabs
        // exist.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The tab must be selected before tabView, or the pager may not have created that fragment
        // yet.
        selectTab(position);
        return tabView(position);
    }

    private View tabView(int position) {
        ViewPager pager = activity.findViewById(R.id.main_view_pager);
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>".
        // requireView throws when the pager has destroyed that page's view, so callers reselect a
        // tab before reading it again.
        Fragment tab = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        return tab.requireView();
    }

    private void selectTab(int position) {
        ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getTabAt(position).select();
        // Idling runs the tab listener, the page change and any posted loads before the caller
        // reads views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks the server, as the signed-in user, and returns its reply. */
    private static String ask(String path, String form) throws Exception {
        // The session fields come first and the caller's form is appended after "&". An empty form
        // leaves a trailing "&", as the getstatus call sends.
        return StubBackend.post(path, "connection_id=" + FEApplication.getPreferenceManager().getStringValue("c_id")
                + "&auth_code=" + FEApplication.getPreferenceManager().getAuthCode() + "&" + form);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The rows a recycler view shows, bound by its adapter. */
    @SuppressWarnings("unchecked")
    private static List<View> rows(RecyclerView list) {
        // The adapter's holder type is unknown here, so it is cast to the raw holder type to call
        // create and bind.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder is created and bound for each position, so every item is seen even if
            // the list never laid it out. The rows are detached from the list, but listeners set
            // while binding still fire on performClick.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static boolean marked(ListView list, int position) {
        // A null convert view makes the adapter inflate a fresh row, so the row reflects the
        // adapter's current state.
        View row = list.getAdapter().getView(position, null, list);
        // A row counts as marked when its root background is a ColorDrawable of blue_light; any
        // other color means unselected.
        return ((ColorDrawable) row.findViewById(R.id.status_root_view).getBackground()).getColor()
                == row.getContext().getColor(R.color.blue_light);
    }

    @Test
    public void statusesShowServerStatusAndTapChangesIt() throws Exception {
        ListView list = openTab(DRIVER, STATUSES).findViewById(R.id.status_list_view);
        String[] statuses = app.getResources().getStringArray(R.array.status_array);
        // Row 0 becomes marked once the status the server holds has loaded.
        StubBackend.await(() -> marked(list, 0));
        // Row 1 is the Busy status, as the toast below confirms.
        View busy = list.getAdapter().getView(1, null, list);
        assertEquals(statuses[1], text(busy, R.id.status_row_label));
        assertEquals(app.getResources().getIntArray(R.array.status_color_array)[1],
                ((ColorDrawable) busy.findViewById(R.id.status_row_color_image_view).getBackground()).getColor());
        assertFalse(marked(list, 1));

        // The click passes position 1 and id 1; the fragment posts the new status to the server.
        list.performItemClick(busy, 1, 1);
        StubBackend.await(() -> marked(list, 1));
        assertFalse(marked(list, 0));
        assertEquals("Status changed to Busy.", ShadowToast.getTextOfLatestToast());
        // The server's getstatus reply now names Busy, so the change reached the backend and not
        // only the list.
        assertTrue(ask("v1/idriver/getstatus", "").contains("\"Message\":\"Busy\""));

        // Paused and resumed, the screen reconnects its location client: a tap meanwhile posts the
        // status without a position, and one after it with the device's.
        controller.pause().resume();
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        StubBackend.await(() -> marked(list, 2));
        // Clearing the log leaves only the lines of the tap that follows the reconnect.
        ShadowLog.clear();
        list.performItemClick(busy, 1, 1);
        StubBackend.await(() -> marked(list, 1));
        // The fragment logs a line ending in "location not null" when it sends the status with a
        // device position.
        assertTrue(ShadowLog.getLogsForTag("StatusesFragment").stream().anyMatch(item -> item.msg.endsWith("location not null")));
    }

    @Test
    public void earningsShowTheChosenWeekFromCompletedTasks() throws Exception {
        View tab = openTab(DRIVER, EARNINGS);
        Spinner weeks = tab.findViewById(R.id.earning_summary_date_selection_spinner);
        // The spinner offers five weeks.
        assertEquals(5, weeks.getCount());
        long now = System.currentTimeMillis();
        // The spinner lists newest first, so position 0 is the week containing now, unlike
        // DateUtils' oldest-first list.
        EarningWeeklyDateModel newest = (EarningWeeklyDateModel) weeks.getItemAtPosition(0);
        assertTrue(newest.getStartDateTimeMillis() <= now && now <= newest.getEndDateTimeMills());

        // The seed's completed tasks of the driver: 1, 2 and 3 days ago, 450, 620 and 300; a payout of 200 two days ago.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // The Monday that starts yesterday's week, the week the test selects.
        LocalDate monday = yesterday.with(DayOfWeek.MONDAY);
        // Yesterday is before this Monday only when today is Monday; then the chosen week is last
        // week, position 1, else position 0.
        int week = yesterday.isBefore(LocalDate.now().with(DayOfWeek.MONDAY)) ? 1 : 0;
        double[] amounts = {450, 620, 300};
        double total = 0, payout = 0;
        int trips = 0;
        // Only tasks on or after that Monday count. Example: on a Wednesday, Monday is two days
        // back, so days 1 and 2 count: total 1070, 2 trips, payout 200.
        for (int daysAgo = 1; daysAgo <= 3; daysAgo++) {
            if (!LocalDate.now().minusDays(daysAgo).isBefore(monday)) {
                total += amounts[daysAgo - 1];
                trips++;
                payout += daysAgo == 2 ? 200 : 0;
            }
        }
        // Each selection may load twice: let the loads end before the next one, so none is late.
        StubBackend.settle();
        weeks.setSelection(week);
        TextView weeklyTotal = tab.findViewById(R.id.weekly_total_earning_label);
        // Root locale keeps the decimal point as "." whatever the device locale, e.g. "Rs.
        // 1070.00".
        String expectedTotal = "Rs. " + String.format(Locale.ROOT, "%.2f", total);
        // The total label is awaited first because it changes only once the selected week's reply
        // arrives.
        StubBackend.await(() -> expectedTotal.equals(weeklyTotal.getText().toString()));
        // Earnings are checked as 40 per trip: 2 trips give "Rs. 80.00".
        assertEquals("Rs. " + String.format(Locale.ROOT, "%.2f", trips * 40.0), text(tab, R.id.earning_amount_label));
        assertEquals("- Rs. " + String.format(Locale.ROOT, "%.2f", payout), text(tab, R.id.payouts_amount_label));
        // The estimate is a plain double concatenation, not formatted: 2 trips and a 200 payout
        // give "Rs. -120.0".
        assertEquals("Rs. " + (trips * 40.0 - payout), text(tab, R.id.estimated_total_amount_label));
        List<View> days = rows(tab.findViewById(R.id.daily_trip_earnings_recycler_view));
        assertEquals(trips, days.size());
        // Days run oldest first, so the last row is yesterday, with one 450 trip.
        View last = days.get(days.size() - 1);
        assertEquals(DateUtils.convertBookingDate(yesterday.toString(), "yyyy-MM-dd", "EEE, MMM dd"), text(last, R.id.daily_trip_date_label));
        assertEquals("1", text(last, R.id.daily_trip_count_label));
        assertEquals("Rs. 450.00", text(last, R.id.daily_trip_total_amount_label));
        assertEquals(View.GONE, tab.findViewById(R.id.earning_summary_no_trips_label).getVisibility());

        // The oldest week has no completed task.
        StubBackend.settle();
        // Position 4 is the oldest of the five weeks, four weeks before this one.
        weeks.setSelection(4);
        StubBackend.await(() -> "Rs. 0.00".equals(weeklyTotal.getText().toString()));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.earning_summary_no_trips_label).getVisibility());
        // With no trips, the empty label replaces the daily list.
        assertEquals(View.GONE, tab.findViewById(R.id.daily_trip_earnings_recycler_view).getVisibility());
    }

    @Test
    public void weeksOfDateUtilsRunMondayToSundayOldestFirstAndEndThisWeek() {
        // DateUtils returns the five weeks oldest first, ending with the current week.
        List<EarningWeeklyDateModel> weeks = DateUtils.getEarningWeekList();
        assertEquals(5, weeks.size());
        ZoneId zone = ZoneId.systemDefault();
        LocalDate thisMonday = LocalDate.now().with(DayOfWeek.MONDAY);
        for (int i = 0; i < weeks.size(); i++) {
            EarningWeeklyDateModel week = weeks.get(i);
            // i = 0 is four weeks before this Monday; i = 4 is this Monday.
            LocalDate monday = thisMonday.minusWeeks(4 - i);
            assertEquals(monday.atStartOfDay(zone).toInstant().toEpochMilli(), week.getStartDateTimeMillis());
            // A week ends one millisecond before the next Monday's midnight in the system zone,
            // i.e. Sunday 23:59:59.999.
            assertEquals(monday.plusDays(7).atStartOfDay(zone).toInstant().toEpochMilli() - 1, week.getEndDateTimeMills());
            // Labels are day/month with two digits each; a Monday on 3 March reads "03/03".
            assertEquals(String.format(Locale.ROOT, "%02d/%02d", monday.getDayOfMonth(), monday.getMonthValue()), week.getStartDate());
            LocalDate sunday = monday.plusDays(6);
            assertEquals(String.format(Locale.ROOT, "%02d/%02d", sunday.getDayOfMonth(), sunday.getMonthValue()), week.getEndDate());
        }
    }

    @Test
    public void chatLoadsConversationAndSendsTypedMessageToTheOtherParty() throws Exception {
        View tab = openTab(DRIVER, CHAT);
        ListView list = tab.findViewById(R.id.chat_list_view);
        // The adapter is set only after the conversation loads; two messages are expected.
        StubBackend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("Good morning Ravi, please take BK1001 first today.",
                text(list.getAdapter().getView(0, null, list), R.id.message));

        EditText input = tab.findViewById(R.id.conversation_enter_a_message);
        // A message of blanks is not sent: no service starts.
        input.setText("  ");
        tab.findViewById(R.id.conversation_send_button).performClick();
        assertNull(shadowOf(app).getNextStartedService());
        // Idling lets the send button take the next click.
        shadowOf(Looper.getMainLooper()).idle();

        input.setText("Picked up BK1001.");
        tab.findViewById(R.id.conversation_send_button).performClick();
        // The typed message is added to the list and the input cleared before the server has it.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Picked up BK1001.", text(list.getAdapter().getView(2, null, list), R.id.message));
        assertEquals("", input.getText().toString());

        // The send goes through ConversationIntentService. Robolectric only records started
        // services, so the test builds and runs the service with that intent.
        Intent send = shadowOf(app).getNextStartedService();
        assertEquals(ConversationIntentService.class.getName(), send.getComponent().getClassName());
        Robolectric.buildService(ConversationIntentService.class, send).create().startCommand(0, 1);
        StubBackend.await(() -> {
            try {
                // The stored chat must carry the text from this driver (101) to the other party
                // (900), typed TEXT with status SEND.
                return ask("v1/idriver/fetch_all_chats", "user_id=101")
                        .contains("\"message\":\"Picked up BK1001.\",\"message_type\":\"TEXT\",\"message_status\":\"SEND\",\"from_user\":\"101\",\"to_user\":\"900\"");
            } catch (Exception e) {
                // The condition cannot throw checked exceptions, so an I/O failure is rethrown as
                // a failed assertion.
                throw new AssertionError(e);
            }
        });

        // Back on the tab after the pager destroyed its view, the conversation shows again.
        selectTab(0);
        selectTab(CHAT);
        ListView shownAgain = tabView(CHAT).findViewById(R.id.chat_list_view);
        // A different ListView shows that the view was rebuilt; it reloads all three messages, the
        // sent one included.
        assertNotSame(list, shownAgain);
        StubBackend.await(() -> shownAgain.getAdapter() != null && shownAgain.getAdapter().getCount() == 3);
    }

    @Test
    public void chatWithNoOtherPartyOffersNoInputOrSendsNothing() throws Exception {
        View tab = openTab(NEW_DRIVER, CHAT);
        TextView empty = tab.findViewById(R.id.empty_chat_label);
        // With no chats, the empty label shows once the load ends.
        StubBackend.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("There are no chats.", empty.getText().toString());
        // With no one to write to, the input row stays hidden.
        assertEquals(View.GONE, tab.findViewById(R.id.conversation_type_layout).getVisibility());

        // Only the driver's own message: nobody to answer.
        ask("v1/idriver/sendchat", "message=Hello&to_user=900&message_type=TEXT&time_stamp=" + System.currentTimeMillis());
        selectTab(EARNINGS);
        selectTab(CHAT);
        // Earnings sits next to chat, so the pager keeps the chat view and the first tab view
        // still holds the list.
        ListView list = tab.findViewById(R.id.chat_list_view);
        // The reload after returning to the tab shows the one posted message.
        StubBackend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.conversation_type_layout).getVisibility());
        ((EditText) tab.findViewById(R.id.conversation_enter_a_message)).setText("Anyone there?");
        tab.findViewById(R.id.conversation_send_button).performClick();
        // Lets ButterKnife take clicks again (its debouncing is shared by all tests).
        shadowOf(Looper.getMainLooper()).idle();
        // Sending fails with a toast: no row is added and no service starts.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Oops!! Some error occurred. Please try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void routeShowsSlotTasksRunningTaskOnTopReroutesAndOpensTask() throws Exception {
        View tab = openTab(DRIVER, ROUTE);
        Spinner slots = tab.findViewById(R.id.spinner_time_slot);
        RecyclerView list = tab.findViewById(R.id.rvItemTask);
        Spinner hubs = tab.findViewById(R.id.spinner_hub_list);
        // The first load fills three slots, two hubs and four tasks of the first slot.
        StubBackend.await(() -> slots.getCount() == 3 && hubs.getCount() == 2 && list.getAdapter().getItemCount() == 4);
        assertEquals("09:00:00 - 12:00:00", slots.getSelectedItem().toString());
        // Rows read "<booking id> | <task type>", in the server's order.
        assertEquals(List.of("BK1001 | pickup", "BK1002 | pickup", "BK1003 | delivery", "BK1005 | delivery"), bookingIds(list));
        // The running-task panel shows BK1002 even though the list starts with BK1001.
        assertEquals("BK1002", text(tab, R.id.tvBookingId));
        assertEquals("Farhan Ali", text(tab, R.id.tvName));
        assertEquals("44, Defence Colony", text(tab, R.id.tvAddress));

        tab.findViewById(R.id.reRoute).performClick();
        // The reroute is awaited until BK1003 leads the list.
        StubBackend.await(() -> bookingIds(list).get(0).startsWith("BK1003"));
        assertEquals(List.of("BK1003 | delivery", "BK1002 | pickup", "BK1005 | delivery", "BK1001 | pickup"), bookingIds(list));
        assertEquals("Route reordered for 4 tasks.", ShadowToast.getTextOfLatestToast());
        String held = ask("v1/idriver/timeslot_tasks", "hub_id=1&driver_id=101&start_time=09:00:00&end_time=12:00:00");
        // The server holds the new order: BK1003 before BK1002 and BK1005 before BK1001.
        assertTrue(held.indexOf("BK1003") < held.indexOf("BK1002") && held.indexOf("BK1005") < held.indexOf("BK1001"));

        // The hand-bound row still runs its click listener, which opens the task's details with
        // its booking id.
        rows(list).get(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("BK1003", details.getStringExtra("booking_id"));

        // The second hub: none of its tasks in this slot, its delivery in the next one.
        assertEquals("Koramangala Hub", ((TextView) hubs.getAdapter().getView(1, null, hubs)).getText().toString());
        // Hub 1 has no task in the first slot, so the empty label shows.
        hubs.setSelection(1);
        StubBackend.await(() -> tab.findViewById(R.id.empty_list_label).getVisibility() == View.VISIBLE);
        // The hub's second load must not land after the slot's.
        StubBackend.settle();
        slots.setSelection(1);
        // The next slot of that hub holds its one delivery.
        StubBackend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("BK1013 | delivery"), bookingIds(list));
    }

    @Test
    public void emptySlotShowsLabelAndRefreshShowsTaskAddedToIt() throws Exception {
        View tab = openTab(DRIVER, ROUTE);
        Spinner slots = tab.findViewById(R.id.spinner_time_slot);
        RecyclerView list = tab.findViewById(R.id.rvItemTask);
        StubBackend.await(() -> slots.getCount() == 3 && list.getAdapter().getItemCount() == 4);
        // Position 2 is the last of the three slots, which has no task.
        slots.setSelection(2);
        TextView empty = tab.findViewById(R.id.empty_list_label);
        StubBackend.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("There are no tasks in this time slot.", empty.getText().toString());
        assertEquals(0, list.getAdapter().getItemCount());
        // With no task, the running-task panel is hidden too.
        assertEquals(View.GONE, tab.findViewById(R.id.llRunningTask).getVisibility());
        // The spinner may report the selection twice: let both loads end before the server changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StubBackend.settle();

        // A request of today 15:00 at hub 1, accepted: it falls in this slot.
        assertTrue(ask("v1/idriver/accept", "request_id=R2001").contains("success"));
        // A click on the refresh layout reloads the selected slot; no swipe is played.
        tab.findViewById(R.id.swipeRefresh).performClick();
        StubBackend.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(bookingIds(list).get(0).endsWith(" | pickup"));
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    /**
     * Booking id labels of all rows, in adapter order, bound through rows.
     */
    private static List<String> bookingIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (View row : rows(list)) {
            ids.add(text(row, R.id.tvBookingId));
        }
        return ids;
    }
}
