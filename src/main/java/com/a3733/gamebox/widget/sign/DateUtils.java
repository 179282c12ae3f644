/*
 * Static date and time helpers for the sign-in widgets: Chinese duration text from seconds,
 * parsing and formatting with SimpleDateFormat patterns, and Chinese month and weekday names. The
 * getYear, getMonth, getDayOfMonth, getHourOfDay, getMinute and getSecond readers all query the
 * one shared static calendar, and isFutureMonth and isFutureDate compare against those readers.
 * The weekday helpers build a fresh Calendar each call and so follow the current clock.
 */
package com.a3733.gamebox.widget.sign;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtils {
    /**
     * Set once when the class is initialized and publicly writable, so every reader above returns
     * that moment unless other code changes this calendar.
     */
    public static Calendar calendar = Calendar.getInstance();

    /**
     * 将传入的秒数拼接成“小时分秒”形式的时长文字
     *
     * @param time 秒数
     */
    public static String formatDuration(long time) {
        // Splits off whole hours, then minutes of the remainder, then the leftover seconds, and
        // drops any zero part: 3605 gives 1小时5秒, 3725 gives 1小时2分5秒, and 0 gives an empty string.
        long hours = TimeUnit.SECONDS.toHours(time);
        long minutes = TimeUnit.SECONDS.toMinutes(time - TimeUnit.HOURS.toSeconds(hours));
        long seconds = TimeUnit.SECONDS.toSeconds(time - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes));

        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        if (minutes > 0) {
            sb.append(minutes).append("分");
        }
        if (seconds > 0) {
            sb.append(seconds).append("秒");
        }
        return sb.toString();
    }

    /**
     * Any failure, including a null or mismatched string, is printed and yields 0.
     */
    public static long parseToMillis(String date, String pat) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pat);
            Date date2 = format.parse(date);
            return date2.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A 1-based month string maps to its Chinese name, so "3" gives 三月; non-numeric text or a
     * number outside 1 to 12 throws inside and returns an empty string.
     */
    public static String getChineseMonth(String month) {
        String[] strMonth = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月",
                "十月", "十一月", "十二月"};
        try {
            int nMonth = Integer.valueOf(month);
            return strMonth[nMonth - 1];
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static long getCurrentMillis() {
        return System.currentTimeMillis();
    }

    public static int getDayOfMonth() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * Parsing and re-formatting with the same pattern normalizes the text: with HH:mm, 9:5 comes
     * back as 09:05. A parse failure returns an empty string.
     */
    public static String reformatDate(String date, String fmt) {

        DateFormat df = new SimpleDateFormat(fmt);
        Date d = null;
        try {
            d = df.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return df.format(d);
    }

    public static int getHourOfDay() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this gives 0 for Sunday through 6
     * for Saturday, the index the weekday-name arrays below use.
     */
    public static int getWeekdayIndex() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int weekIndex = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekIndex < 0) {
            weekIndex = 0;
        }
        return weekIndex;
    }

    public static int getMinute() {
        return calendar.get(Calendar.MINUTE);
    }

    public static int getMonth() {
        // Calendar months start at 0, so one is added; the isFuture checks compare 1-based months.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getSecond() {
        return calendar.get(Calendar.SECOND);
    }

    public static String formatNow(SimpleDateFormat sdf) {
        return sdf.format(new Date());
    }

    public static String getTodayWeekdayName() {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int weekIndex = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekIndex < 0) {
            weekIndex = 0;
        }
        return weekDays[weekIndex];
    }

    public static String getWeekdayNameOfMillis(long millis) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        int weekIndex = c.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekIndex < 0) {
            weekIndex = 0;
        }
        return weekDays[weekIndex];
    }

    public static String getWeekdayNameOfCalendar(Calendar calendar) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        int weekIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekIndex < 0) {
            weekIndex = 0;
        }
        return weekDays[weekIndex];
    }

    /**
     * Input must match yyyy-MM-dd; the output pattern E gives the short weekday name in the
     * device's default locale.
     */
    public static String getWeekdayOfDate(String date) {
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdfOutput = new SimpleDateFormat("E");
        Date time = null;
        try {
            time = sdfInput.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return sdfOutput.format(time);
    }

    public static int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * The current month counts as future too, since in the current year any month greater than or
     * equal to getMonth() returns true.
     */
    public static boolean isFutureMonth(int year, int month) {
        if (year > getYear()) {
            return true;
        } else if (year == getYear()) {
            if (month >= getMonth()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inclusive of today: the same year and month with a day equal to getDayOfMonth() returns
     * true.
     */
    public static boolean isFutureDate(int year, int month, int day) {
        if (year > getYear()) {
            return true;
        } else if (year == getYear()) {
            if (month > getMonth()) {
                return true;
            } else if (month == getMonth()) {
                if (day >= getDayOfMonth()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss.
     */
    public static String formatTime(long millis, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(millis));
    }
}
