/*
 * Shows one month as a seven-column GridView whose cells come from
 * CalendarDateController.buildMonthDates, with sign marks applied before the adapter is made. The
 * month and the choice mode travel in the arguments and are read in onCreate. The sign log must be
 * set with setSignInLogs before onCreateView runs, since marks are applied only there. The click
 * and cancel listeners come only from the attaching context, and chosenDate holds the selected day
 * between taps.
 */
package com.a3733.gamebox.widget.sign;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.a3733.cwbgamebox.bean.SignInLog;

import java.util.List;
import java.util.Locale;

/**
 * One month of the sign-in calendar: a seven-column grid of its days (with the days of the
 * months around it that fill its weeks), the signed and retro-signed days marked from the sign
 * log. Tapping a day of the month tells the host (OnDateClickListener); in single choice mode
 * tapping the chosen day again cancels it (OnDateCancelListener).
 */
public class CalendarViewFragment extends Fragment {

    public interface OnDateClickListener {
        void onDateClick(CalendarDate calendarDate);
    }

    public interface OnDateCancelListener {
        void onDateCancel(CalendarDate calendarDate);
    }

    public static final String YEAR_KEY = "year";
    public static final String MONTH_KEY = "month";
    public static final String SINGLE_KEY = "choice_model_single";

    public int year;
    public int month;
    public boolean choiceModelSingle;
    public List<SignInLog> signInLogs;
    public CalendarGridViewAdapter adapter;
    /**
     * Compared by reference with the tapped cell, so it only matches a date object from the
     * current grid.
     */
    public CalendarDate chosenDate;
    public OnDateClickListener onDateClickListener;
    public OnDateCancelListener onDateCancelListener;

    public static CalendarViewFragment newInstance(int year, int month, boolean choiceModelSingle) {
        CalendarViewFragment fragment = new CalendarViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(YEAR_KEY, year);
        bundle.putInt(MONTH_KEY, month);
        bundle.putBoolean(SINGLE_KEY, choiceModelSingle);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setSignInLogs(List<SignInLog> signInLogs) {
        this.signInLogs = signInLogs;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a host context that implements a listener interface is used; without one, the
        // matching callbacks are skipped.
        if (context instanceof OnDateClickListener) {
            onDateClickListener = (OnDateClickListener) context;
        }
        if (context instanceof OnDateCancelListener) {
            onDateCancelListener = (OnDateCancelListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, year and month stay 0 and single mode stays false; when the arguments
        // lack the key, single mode defaults to true.
        if (bundle != null) {
            year = bundle.getInt(YEAR_KEY);
            month = bundle.getInt(MONTH_KEY);
            choiceModelSingle = bundle.getBoolean(SINGLE_KEY, true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GridView gridView = new GridView(inflater.getContext());
        gridView.setNumColumns(7);
        List<CalendarDate> dates = CalendarDateController.buildMonthDates(year, month);
        markSigned(dates);
        adapter = new CalendarGridViewAdapter(dates);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            CalendarDate date = dates.get(position);
            // Cells from the neighbouring months only fill out the weeks and ignore taps.
            if (!date.isInMonth()) {
                return;
            }
            // In multiple mode, a repeated tap is reported as a click again rather than cancelled.
            if (choiceModelSingle && date == chosenDate) {
                chosenDate = null;
                if (onDateCancelListener != null) {
                    onDateCancelListener.onDateCancel(date);
                }
                return;
            }
            // Tapping any other day in the month replaces the choice.
            chosenDate = date;
            if (onDateClickListener != null) {
                onDateClickListener.onDateClick(date);
            }
        });
        return gridView;
    }

    /**
     * A day of the month whose date ("yyyy-MM-dd") is in the log is signed, or retro-signed when
     * the log marks it repaired.
     */
    public final void markSigned(List<CalendarDate> dates) {
        if (signInLogs == null) {
            return;
        }
        for (CalendarDate date : dates) {
            if (!date.isInMonth()) {
                continue;
            }
            // Locale.US keeps ASCII digits whatever the device locale is. Zero padding makes month
            // 3 and day 5 give "-03-05", matching the log's form.
            String day = String.format(Locale.US, "%04d-%02d-%02d",
                    date.getSolar().solarYear, date.getSolar().solarMonth, date.getSolar().solarDay);
            for (SignInLog log : signInLogs) {
                // startsWith lets a log entry with more text after the date still match. Every
                // matching entry is applied, so one day can end up with both flags, and flags are
                // never cleared here.
                if (log.getDay() != null && log.getDay().startsWith(day)) {
                    Integer repair = log.is_repair();
                    // A null is_repair counts as a plain sign-in.
                    if (repair != null && repair == 1) {
                        date.setRetroSigned(true);
                    } else {
                        date.setSigned(true);
                    }
                }
            }
        }
    }
}
