package cn.melsavio.libraries.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <p>Formats a time in milliseconds in the device's time zone: format gives the date
 * (2024-03-05), formatTime the date with hours and minutes (2024-03-05 14:07).
 */
public class DateTime {

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public String format(long millis) {
        return dateFormat.format(new Date(millis));
    }

    public String formatTime(long millis) {
        return dateTimeFormat.format(new Date(millis));
    }
}
