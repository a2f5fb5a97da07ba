package com.elrarel.laundrology_executive.utils;

import com.elrarel.laundrology_executive.pojo.EarningWeeklyDateModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Date helpers: reformatting server date and time strings for display, millisecond and text
 * conversions, and the list of weeks offered on the earnings screen.
 */
public class DateUtils {

    /**
     * Number of weeks offered for earnings: the current week and the four before it.
     */
    private static final int EARNING_WEEK_COUNT = 5;
    private static final String WEEK_LABEL_FORMAT = "dd/MM";

    /**
     * Reformats a date or time string, e.g. "2024-03-02" from "yyyy-MM-dd" to "MMMM dd, yy". A
     * null value gives "" and a value that does not parse is returned as it came.
     */
    public static String convertBookingDate(String date, String inputFormat, String outputFormat) {
        if (date == null) return "";
        try {
            Date parsed = new SimpleDateFormat(inputFormat, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(outputFormat, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Formats epoch milliseconds with the given pattern, e.g. "yyyy-MM-dd" for a server date.
     */
    public static String convertDateFormat(long timeMillis, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * Formats epoch milliseconds with the given pattern, e.g. "hh:mm a" for a chat time.
     */
    public static String getDateAndTime(long timeMillis, String format) {
        return convertDateFormat(timeMillis, format);
    }

    /**
     * Parses a date string into epoch milliseconds; a value that does not parse gives 0.
     */
    public static long convertDateIntoLong(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Splits the date of the given milliseconds into its first count numbers, year first, e.g.
     * separator "-" and count 3 give {2024, 3, 2} (month 1-based).
     */
    public static int[] getCurrentDateTimeAfterSplitting(long timeMillis, String separator, int count) {
        String date = convertDateFormat(timeMillis, "yyyy" + separator + "MM" + separator + "dd");
        String[] parts = date.split(Pattern.quote(separator));
        int[] values = new int[count];
        for (int i = 0; i < count && i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i]);
        }
        return values;
    }

    /**
     * The moment one month before now, in epoch milliseconds.
     */
    public static long getPreviousOneMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * The current week and the four before it, each Monday to Sunday, oldest first.
     */
    public static List<EarningWeeklyDateModel> getEarningWeekList() {
        Calendar monday = Calendar.getInstance();
        // Days since Monday: Calendar counts Sunday as 1, so Monday (2) gives 0 and Sunday gives 6.
        int daysSinceMonday = (monday.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        monday.add(Calendar.DAY_OF_MONTH, -daysSinceMonday);
        monday.set(Calendar.HOUR_OF_DAY, 0);
        monday.set(Calendar.MINUTE, 0);
        monday.set(Calendar.SECOND, 0);
        monday.set(Calendar.MILLISECOND, 0);
        monday.add(Calendar.WEEK_OF_YEAR, -(EARNING_WEEK_COUNT - 1));

        List<EarningWeeklyDateModel> weeks = new ArrayList<>();
        for (int i = 0; i < EARNING_WEEK_COUNT; i++) {
            long start = monday.getTimeInMillis();
            Calendar sunday = (Calendar) monday.clone();
            sunday.add(Calendar.DAY_OF_MONTH, 6);
            sunday.set(Calendar.HOUR_OF_DAY, 23);
            sunday.set(Calendar.MINUTE, 59);
            sunday.set(Calendar.SECOND, 59);
            sunday.set(Calendar.MILLISECOND, 999);
            long end = sunday.getTimeInMillis();
            weeks.add(new EarningWeeklyDateModel(convertDateFormat(start, WEEK_LABEL_FORMAT),
                    convertDateFormat(end, WEEK_LABEL_FORMAT), start, end));
            monday.add(Calendar.WEEK_OF_YEAR, 1);
        }
        return weeks;
    }
}
