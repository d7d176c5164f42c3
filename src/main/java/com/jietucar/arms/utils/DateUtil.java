package com.jietucar.arms.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date formatting and rental period helpers. Request dates use "yyyy-MM-dd HH:mm", calendar days
 * "yyyy-MM-dd". Labels of a null date are "".
 */
public final class DateUtil {
    private static final long MINUTE = 60L * 1000;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateUtil() {
    }

    /**
     * The date as sent to the server, e.g. "2024-05-01 10:00".
     */
    public static String getDate(Date date) {
        return format(date, "yyyy-MM-dd HH:mm");
    }

    public static String getDate(long millis) {
        return getDate(new Date(millis));
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" (a plain "yyyy-MM-dd" is accepted too); null when it cannot.
     */
    public static Date stringToDateMM(String s) {
        if (s == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(s.trim());
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(s.trim());
            } catch (ParseException e2) {
                return null;
            }
        }
    }

    /**
     * "HH:mm", e.g. "10:00".
     */
    public static String getHourAndMinute(Date date) {
        return format(date, "HH:mm");
    }

    /**
     * "MM月dd日", e.g. "05月01日".
     */
    public static String getMonthAndDay(Date date) {
        return format(date, "MM月dd日");
    }

    /**
     * "周一" to "周日".
     */
    public static String getDayToWeek(Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Length of the period in whole days and hours, e.g. "2天", "2天3小时", "5小时". Minutes are
     * dropped; an empty or reversed period is "0天".
     */
    public static String getDistanceTime(Date start, Date end) {
        if (start == null || end == null) {
            return "";
        }
        long diff = Math.max(0, diffToTheMinute(start, end));
        long days = diff / DAY;
        long hours = (diff % DAY) / HOUR;
        StringBuilder sb = new StringBuilder();
        if (days > 0 || hours == 0) {
            sb.append(days).append("天");
        }
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        return sb.toString();
    }

    /**
     * Number of billed days: every started 24 hours counts as a day, at least one. E.g. 49 hours
     * give "3天". Like the server, which gets the times to the minute, seconds are dropped.
     */
    public static String getDistanceTimeRent(Date start, Date end) {
        if (start == null || end == null) {
            return "";
        }
        long diff = diffToTheMinute(start, end);
        long days = diff <= 0 ? 1 : (diff + DAY - 1) / DAY;
        return days + "天";
    }

    /**
     * 1 if a is later than b, 0 if equal, -1 if earlier.
     */
    public static int compareDate(Date a, Date b) {
        return Integer.signum(Long.compare(a.getTime(), b.getTime()));
    }

    /**
     * The calendar days from begin's day to end's day, both included, as "yyyy-MM-dd".
     */
    public static List<String> getBetweenDates(Date begin, Date end) {
        List<String> days = new ArrayList<>();
        if (begin == null || end == null) {
            return days;
        }
        Calendar day = startOfDay(begin);
        Calendar last = startOfDay(end);
        while (!day.after(last)) {
            days.add(format(day.getTime(), "yyyy-MM-dd"));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /**
     * end - start in ms, both cut to the minute as getDate sends them.
     */
    private static long diffToTheMinute(Date start, Date end) {
        return end.getTime() / MINUTE * MINUTE - start.getTime() / MINUTE * MINUTE;
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
