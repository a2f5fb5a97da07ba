package com.elrarel.laundrology_executive.pojo;

/**
 * One week in the earnings spinner: start and end dates as display text, and the same bounds in
 * epoch milliseconds (Monday 00:00:00.000 to Sunday 23:59:59.999) for the weekly fetch.
 */
public class EarningWeeklyDateModel {

    private String startDate;
    private String endDate;
    private long startDateTimeMillis;
    private long endDateTimeMills;

    public EarningWeeklyDateModel(String startDate, String endDate, long startDateTimeMillis, long endDateTimeMills) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.startDateTimeMillis = startDateTimeMillis;
        this.endDateTimeMills = endDateTimeMills;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public long getStartDateTimeMillis() {
        return startDateTimeMillis;
    }

    public long getEndDateTimeMills() {
        return endDateTimeMills;
    }
}
