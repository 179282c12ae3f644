/*
 * Date and time helpers: millisecond and second constants, SimpleDateFormat patterns, parsing and
 * formatting, day comparisons, and relative-time text, either hard-coded in Chinese or built from
 * plural string resources. Timestamps that may be in seconds or milliseconds pass through toMillis
 * or toTimestamp. Those methods guess the unit from the digit count before anything formats or
 * compares the value. Every formatter is created per call except the shared
 * android.text.format.Time, which a synchronized method guards. Most parse failures are caught and
 * turned into false, 0 or the epoch instead of being thrown.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.Time;

import cn.melsavio.libraries.R;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
    public static final long MILLIS_PER_SECOND = 1000;
    public static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    public static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    public static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;
    /**
     * Fixed approximations used by formatTimeAgo: a month counts as 30 days and a year as 360.
     */
    public static final long MILLIS_PER_30_DAYS = 30 * MILLIS_PER_DAY;
    public static final long MILLIS_PER_360_DAYS = 360 * MILLIS_PER_DAY;

    // 以毫秒计的时间单位
    public static final int TIME_UNIT_MILLISECOND = 1;
    public static final int TIME_UNIT_SECOND = 1000;
    public static final int TIME_UNIT_MINUTE = 60000;
    public static final int TIME_UNIT_HOUR = 3600000;
    public static final int TIME_UNIT_DAY = 86400000;

    /**
     * These pattern fields are public and not final, so reassigning dateTimePattern changes the
     * default that isDateBefore falls back to.
     */
    public static String datePattern = "yyyy-MM-dd";
    public static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    public static String chineseDateTimeFormat = "yyyy年MM月dd日 HH:mm";
    public static String englishDateTimePattern = "MMM dd, yyyy hh:mm:ss aa";
    public static String minuteDateTimePattern = "yyyy-MM-dd HH:mm";
    public static String shortDateTimePattern = "MM-dd HH:mm";
    public static String timePattern = "HH:mm";
    public static String compactDateTimePattern = "yyyyMMddHHmmss";
    public static String slashDateTimePattern = "yyyy/MM/dd HH:mm";
    public static String dotDateTimePattern = "yyyy.MM.dd HH:mm";
    public static String chineseMonthDayPattern = "MM月dd日";
    public static String monthDayDotPattern = "MM.dd";
    public static String dotDatePattern = "yyyy.MM.dd";

    /**
     * strftime-style formats for android.text.format.Time, as taken by formatNowWithPattern; they
     * are not SimpleDateFormat patterns.
     */
    public static String fileNameStampFormat = "%Y%m%d_%H%M%S";
    public static String strftimeDateTimeFormat = "%Y-%m-%d %H:%M:%S";
    public static String strftimeShortTimeFormat = "%m-%d %H:%M:%S";

    public static final String TIME_SEPARATOR = ":";

    /**
     * 时间比较
     *
     * @param dateTime1 待比较时间1
     * @param dateTime2 待比较时间2
     * @param format    时间格式（不传则为dateTimePattern）
     * @param locale    语言环境（不传则为默认）
     * @return 日期1比日期2早，返回true
     */
    public static boolean isDateBefore(String dateTime1, String dateTime2, String format, Locale locale) {
        // Missing inputs and unparsable text both return false. Equal instants also return false,
        // because Date.before is strict.
        if (TextUtils.isEmpty(dateTime1) || TextUtils.isEmpty(dateTime2)) {
            return false;
        }
        if (TextUtils.isEmpty(format)) {
            format = TimeUtils.dateTimePattern;
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
        boolean isBefore = false;
        try {
            Date date1 = sdf.parse(dateTime1);
            Date date2 = sdf.parse(dateTime2);
            isBefore = date1.before(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isBefore;
    }

    public static String formatDate(Date date, String pattern) {
        return formatDateWithLocale(date, pattern, Locale.getDefault());
    }

    public static String formatDateWithLocale(Date date, String pattern, Locale locale) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
        // An invalid pattern throws IllegalArgumentException from the SimpleDateFormat
        // constructor, and nothing here catches it.
        return sdf.format(date);
    }

    public static long daysBetween(String date1, String date2) {
        // Parsing both dates in UTC keeps every day exactly 24 hours long. A daylight-saving
        // change therefore can't shorten a span and drop a day when TimeUnit truncates. The result
        // is negative when date2 precedes date1, and 0 when either date fails to parse.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        long days = 0;
        try {
            long diff = sdf.parse(date2).getTime() - sdf.parse(date1).getTime();
            days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }

    public static String formatNow(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    public static long millisToDays(long millis) {
        // The four splitters break a duration into whole parts: 90061000 ms gives 1 day, 1 hour, 1
        // minute and 1 second. Negative input gives negative parts, because the % operator keeps
        // the dividend's sign.
        return millis / MILLIS_PER_DAY;
    }

    public static long hoursOfDay(long millis) {
        return (millis % MILLIS_PER_DAY) / MILLIS_PER_HOUR;
    }

    public static long minutesOfHour(long millis) {
        return (millis % MILLIS_PER_HOUR) / MILLIS_PER_MINUTE;
    }

    public static long secondsOfMinute(long millis) {
        return (millis % MILLIS_PER_MINUTE) / MILLIS_PER_SECOND;
    }

    /**
     * A single Time object is reused by formatNowWithPattern. That method is synchronized on the
     * class, so one caller's setToNow and format can't interleave with another's.
     */
    public static Time sharedTime;

    public static synchronized String formatNowWithPattern(String pattern) {
        if (null == sharedTime) sharedTime = new Time();
        sharedTime.setToNow();
        return sharedTime.format(pattern);
    }

    // 与当前时间的差值。e.g:3秒前，4小时前，6天前,2年前
    public static final int SECONDS_PER_MINUTE = 60;
    public static final int SECONDS_PER_HOUR = 3600;
    public static final int SECONDS_PER_DAY = 86400;
    public static final int SECONDS_PER_WEEK = 604800;
    /**
     * formatRelativeTime uses these spans as literals. A month here is four weeks (28 days) and a
     * year is twelve such months (336 days), unlike the 30-day and 360-day spans in formatTimeAgo.
     */
    public static final int SECONDS_PER_MONTH = 2419200;
    public static final int SECONDS_PER_YEAR = 29030400;

    /**
     * 和当前时间比较的差值
     *
     * @param timeStamp 单位：秒
     * @return 3秒前，4小时前，6天前,2年前
     */
    public static String formatTimeAgo(long timeStamp) {
        String buf = "";

        // 当前时间
        long nowMillis = System.currentTimeMillis();
        // 时间差
        long timeDiff = nowMillis - timeStamp * MILLIS_PER_SECOND;
        // timeStamp is in seconds and is scaled to milliseconds. Anything under a minute old reads
        // as 刚刚, and so does any future time, whose difference is negative. The under-a-minute
        // format has no placeholder, so its count argument is dropped. Each later band divides by
        // its unit and truncates: 90 minutes gives 1小时前 and 45 days gives 1月前.
        if (timeDiff < MILLIS_PER_SECOND) {
            buf = "刚刚";
        } else if (timeDiff < MILLIS_PER_MINUTE) {
            buf = String.format(Locale.getDefault(), "刚刚", timeDiff / MILLIS_PER_SECOND);
        } else if (timeDiff < MILLIS_PER_HOUR) {
            buf = String.format(Locale.getDefault(), "%d分钟前", timeDiff / MILLIS_PER_MINUTE);
        } else if (timeDiff < MILLIS_PER_DAY) {
            buf = String.format(Locale.getDefault(), "%d小时前", timeDiff / MILLIS_PER_HOUR);
        } else if (timeDiff < MILLIS_PER_30_DAYS) {
            buf = String.format(Locale.getDefault(), "%d天前", timeDiff / MILLIS_PER_DAY);
        } else if (timeDiff < MILLIS_PER_360_DAYS) {
            buf = String.format(Locale.getDefault(), "%d月前", timeDiff / MILLIS_PER_30_DAYS);
        } else if (timeDiff >= MILLIS_PER_360_DAYS) {
            buf = String.format(Locale.getDefault(), "%d年前", timeDiff / MILLIS_PER_360_DAYS);
        } else {
            buf = String.format("%tF", timeStamp);
        }
        return buf;
    }

    /**
     * 计算两时间间隔时间
     *
     * @param start 开始时间
     * @param end   结束时间
     * @return 返回相差小时
     */
    public static String hoursBetween(long start, long end) {
        // Each end is normalized through toMillis, so seconds and milliseconds may be mixed. The
        // difference is truncated to whole hours and returned as text, negative when end precedes
        // start. An exception is passed to Logger.e and an empty string is returned.
        try {
            //转换为标准时间  
            return String.valueOf((toMillis(end) - toMillis(start)) / MILLIS_PER_HOUR);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
        return "";
    }

    /**
     * @param time 单位为秒的时间
     * @return
     */
    public static String formatRelativeTime(Context context, final int time) {
        Resources res = context.getResources();
        String formattedDate;
        // time is a signed offset in seconds, positive for the future. Zero and offsets under 15
        // seconds use the fixed just-now or at-once strings. Every other band picks a later or ago
        // plural resource and passes the truncated count as both the plural quantity and the
        // format argument. Example: -7200 gives absTime 7200, which is under a day, so the
        // hours-ago plural with 2.
        int absTime = Math.abs(time);

        if (absTime < 15) {
            if (time > 0) {
                formattedDate = res.getString(R.string.fuzzydatetime_at_once);
            } else {
                formattedDate = res.getString(R.string.fuzzydatetime_just_now);
            }
        } else if (absTime < 60) {
            if (time > 0) {
                formattedDate = res.getQuantityString(
                        R.plurals.fuzzydatetime_seconds_later, absTime, absTime);
            } else {
                formattedDate = res.getQuantityString(
                        R.plurals.fuzzydatetime_seconds_ago, absTime, absTime);
            }
        } else if (absTime < 3600) {
            if (time > 0) {
                formattedDate = res.getQuantityString(
                        R.plurals.fuzzydatetime_minutes_later, absTime / 60, absTime / 60);
            } else {
                formattedDate = res.getQuantityString(
                        R.plurals.fuzzydatetime_minutes_ago, absTime / 60, absTime / 60);
            }
        } else if (absTime < 86400) {
            if (time > 0) {
                formattedDate = res.getQuantityString(
                        R.plurals.fuzzydatetime_hours_later, absTime / 3600, absTime / 3600);
            } else {
                formattedDate = res.getQuantityString(
                        R.plurals.fuzzydatetime_hours_ago, absTime / 3600, absTime / 3600);
            }
        } else if (absTime < 604800) {
            if (time > 0) {
                formattedDate = res.getQuantityString(R.plurals.fuzzydatetime_days_later,
                        absTime / 86400, absTime / 86400);
            } else {
                formattedDate = res.getQuantityString(R.plurals.fuzzydatetime_days_ago,
                        absTime / 86400, absTime / 86400);
            }
        } else if (absTime < 2419200) {
            if (time > 0) {
                formattedDate = res.getQuantityString(R.plurals.fuzzydatetime_weeks_later,
                        absTime / 604800, absTime / 604800);
            } else {
                formattedDate = res.getQuantityString(R.plurals.fuzzydatetime_weeks_ago,
                        absTime / 604800, absTime / 604800);
            }
        } else if (absTime < 29030400) {
            if (time > 0) {
                formattedDate = res.getQuantityString(R.plurals.fuzzydatetime_months_later,
                        absTime / 2419200, absTime / 2419200);
            } else {
                formattedDate = res.getQuantityString(R.plurals.fuzzydatetime_months_ago,
                        absTime / 2419200, absTime / 2419200);
            }
        } else {
            if (time > 0) {
                formattedDate = res.getQuantityString(R.plurals.fuzzydatetime_years_later,
                        absTime / 29030400, absTime / 29030400);
            } else {
                formattedDate = res.getQuantityString(R.plurals.fuzzydatetime_years_ago,
                        absTime / 29030400, absTime / 29030400);
            }
        }
        return formattedDate;
    }

    /**
     * timestamp 可为秒或毫秒
     */
    public static String formatFuzzyTimestamp(Context context, final long timestamp) {
        // toTimestamp guesses the unit before the difference from now is taken.
        return formatFuzzyDate(context, toTimestamp(timestamp));
    }

    public static String formatFuzzyDate(Context context, final Date date) {
        if (date == null) {
            return "";
        }
        // Both times are cut to whole seconds before subtracting, so the value passed on is date
        // minus now: positive for a future date, negative for a past one.
        final int time = (int) (date.getTime() / MILLIS_PER_SECOND);
        final Calendar calendar = Calendar.getInstance();
        final int nowTime = (int) (calendar.getTimeInMillis() / MILLIS_PER_SECOND);
        return formatRelativeTime(context, time - nowTime);
    }

    public static final int UNIT = 1;

    /**
     * String 类型只有10位数，转Java.sql.Timestamp类型时间会转换错误。
     *
     * @param timestamp
     * @return
     */
    public static long toMillis(long timestamp) {
        // A value of at most 10 characters is taken as seconds and multiplied by 1000; longer ones
        // are taken as milliseconds. The test counts characters, so a minus sign counts toward the
        // 10, and small millisecond values are multiplied too.
        String newTS = String.valueOf(timestamp);
        return newTS.length() <= 10 ? timestamp * 1000 : timestamp;
    }

    /**
     * String 类型只有10位数，转Java.sql.Timestamp类型时间会转换错误。
     *
     * @param timestamp
     * @return
     */
    public static Timestamp toTimestamp(long timestamp) {
        String newTS = String.valueOf(timestamp);
        // Same seconds-or-milliseconds rule as toMillis. The java.sql.Timestamp result is a Date,
        // so formatDate and formatFuzzyDate accept it directly.
        long newTimestamp = newTS.length() <= 10 ? timestamp * 1000 : timestamp;
        return new Timestamp(newTimestamp);
    }

    public static boolean isSameDayMillis(long first, long second) {
        try {
            Calendar calFirst = Calendar.getInstance();
            Calendar calSecond = Calendar.getInstance();
            // Each instant is formatted and parsed back with the same pattern in the default time
            // zone, which drops its milliseconds. The calendar day then decides the result, and
            // any failure returns false.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat simpleDateFormatSecond = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            String timeFirstDate = simpleDateFormat.format(first);
            String timeSecondDate = simpleDateFormatSecond.format(second);
            Date dateFirstDate = simpleDateFormat.parse(timeFirstDate);
            Date dateSecondDate = simpleDateFormatSecond.parse(timeSecondDate);
            calFirst.setTime(dateFirstDate);
            calSecond.setTime(dateSecondDate);
            return isSameDay(calFirst, calSecond);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if ((cal1 != null) && (cal2 != null)) {
            // Same day means same era, year and day of year, each read in its own calendar's time
            // zone; a null calendar gives false.
            return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                    cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
        }
        return false;
    }

    public static boolean isToday(Long cc_time) {
        Calendar current = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        // The timestamp may be in seconds or milliseconds. It counts as today when its year and
        // day of year match now in the default time zone.
        today.setTimeInMillis(toMillis(cc_time));

        if (today.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
            return current.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 0;
        }

        return false;
    }

    public static boolean isYesterday(Long cc_time) {
        Calendar current = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        today.setTimeInMillis(toMillis(cc_time));
        // Moving now back one day before comparing lets the year change. On the first day of a
        // year, yesterday is matched against the previous year's last day.
        current.add(Calendar.DAY_OF_YEAR, -1);

        if (today.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
            return current.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 0;
        }

        return false;
    }

    public static String formatTimestamp(final long timestamp, final String pattern) {
        // Takes seconds or milliseconds and formats with the default locale.
        return formatDate(toTimestamp(timestamp), pattern);
    }

    public static Date parseDate(String dateString, String pattern) {
        return parseDateWithLocale(dateString, pattern, Locale.getDefault());
    }

    public static Date parseDateWithLocale(String dateString, String pattern, Locale locale) {
        // A parse failure prints a stack trace and returns the epoch, Date(0), rather than null,
        // so callers can't tell a failure from a real epoch value.
        DateFormat sdf = new SimpleDateFormat(pattern, locale);
        try {
            return sdf.parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
            return new Date(0);
        }
    }

    // Names the callers use for the patterns and formatters above.

    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Final copies of patterns also held in the mutable fields above; reassigning those fields
     * does not change these.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String CHINESE_DATE_TIME_FORMAT = "yyyy年MM月dd日 HH:mm";
    public static final String SHORT_DATE_TIME_PATTERN = "MM-dd HH:mm";
    public static final String PATTERN_11 = "yyyy-MM-dd";

    /**
     * A timestamp in seconds or milliseconds, in the given pattern.
     */
    public static String formatTime(long timestamp, String pattern) {
        return formatTimestamp(timestamp, pattern);
    }

    public static String format(long timestamp, String pattern) {
        return formatTimestamp(timestamp, pattern);
    }

    public static String formatMillis(long timestamp, String pattern) {
        return formatTimestamp(timestamp, pattern);
    }

    public static String longToStr(long timestamp, String pattern) {
        return formatTimestamp(timestamp, pattern);
    }

    /**
     * How long ago (or ahead) the timestamp is, in words.
     */
    public static String formatTime(Context context, long timestamp) {
        return formatFuzzyTimestamp(context, timestamp);
    }
}
