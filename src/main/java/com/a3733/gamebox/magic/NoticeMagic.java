/*
 * Decides whether a server notice may be shown for a screen place and, if so, shows it in an
 * AlertDialog built around a padded TextView. showNoticeIfNeeded reads the last-shown time stored
 * under place_noticeId and passes it to the pure shouldShow check. It saves the current time
 * before showing, and isSameDay compares two instants by calendar day in the device's default time
 * zone.
 */
package com.a3733.gamebox.magic;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.a3733.gamebox.bean.BeanNotice;

import java.util.Calendar;

/**
 * Shows the system notice a screen received (by the notice's rules: enabled, inside its start and
 * end time, once a day or again after alertPeriod minutes, else once) in a dialog. When each
 * notice was last shown is kept per place ("index", "trade", ...) in the preferences "notice".
 */
public class NoticeMagic {

    public static final NoticeMagic instance = new NoticeMagic();
    public static final String PREFS = "notice";

    public static NoticeMagic getInstance() {
        return instance;
    }

    public void showNoticeIfNeeded(Activity activity, String place, BeanNotice notice) {
        if (activity == null || activity.isFinishing() || notice == null) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // For example, place "index" and notice id 12 give the key "index_12", so the same notice
        // is tracked separately for each screen.
        String key = place + "_" + notice.getId();
        long now = System.currentTimeMillis();
        // A missing key reads as 0, which shouldShow treats as never shown.
        if (!shouldShow(notice, prefs.getLong(key, 0), now)) {
            return;
        }
        // The time is saved before the dialog appears, so the notice counts as shown even if the
        // dialog is dismissed at once or the activity goes away.
        prefs.edit().putLong(key, now).apply();

        TextView content = new TextView(activity);
        // 20 dp converted to pixels for this display, for example 60 px at density 3; the top gets
        // half of it and the bottom gets none.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics());
        content.setPadding(padding, padding / 2, padding, 0);
        content.setText(notice.getContent());
        // getTextSize() is taken as scale-independent pixels.
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, notice.getTextSize());
        content.setTextColor(notice.getTextColor());
        // The button uses the notice's action text and falls back to a fixed label when that text
        // is empty; its null listener just closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(notice.getTitle())
                .setView(content)
                .setPositiveButton(TextUtils.isEmpty(notice.getActionText()) ? "知道了" : notice.getActionText(), null)
                .show();
    }

    /**
     * Checked in order: a disabled or empty notice never shows, and a start or end time of 0 sets
     * no bound on that side (both are compared directly with now in milliseconds). A first showing
     * is always allowed. After that, a once-a-day notice shows again on a new calendar day;
     * otherwise it repeats only once more than alertPeriod minutes have passed. Example: with
     * alertPeriod 30 and a last showing at 10:00, 10:31 gives true, while exactly 10:30 gives
     * false.
     */
    public static boolean shouldShow(BeanNotice notice, long lastShown, long now) {
        if (notice.getEnabled() != 1 || TextUtils.isEmpty(notice.getContent())) {
            return false;
        }
        if (notice.getStartTime() > 0 && now < notice.getStartTime()) {
            return false;
        }
        if (notice.getEndTime() > 0 && now > notice.getEndTime()) {
            return false;
        }
        if (lastShown <= 0) {
            return true;
        }
        if (notice.getOnceADay() == 1 && !isSameDay(lastShown, now)) {
            return true;
        }
        // alertPeriod is in minutes; multiplying by 60_000L does the arithmetic in long, so large
        // periods cannot overflow int.
        return notice.getAlertPeriod() > 0 && now - lastShown > notice.getAlertPeriod() * 60_000L;
    }

    public static boolean isSameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        // Year and day-of-year in the default time zone: 23:59 and 00:01 the next day are
        // different days even though they are two minutes apart.
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }
}
