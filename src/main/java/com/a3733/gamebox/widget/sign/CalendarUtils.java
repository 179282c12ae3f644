/*
 * Builds the list of dates for a Monday-first month grid: leading cells from the previous month,
 * every day of the month, then trailing cells from the next month until the last week is full. The
 * previous-month helpers each step the given Calendar back one day to read a field and then
 * forward again, so they leave it on the 1st of its month and can be called one after another on
 * the same instance.
 */
package com.a3733.gamebox.widget.sign;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarUtils {
    /**
     * 上个月的月份（1-12）
     */
    public static int getPrevMonth(Calendar calendar) {
        // Moving to the 1st and back one day always lands on the last day of the previous month,
        // e.g. any date in March 2024 gives 2024-02-29, so this returns 2.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        int month = calendar.get(Calendar.MONTH);
        calendar.add(Calendar.DATE, 1);
        return month + 1;
    }

    /**
     * 上月最后一天
     */
    public static int getLastDayOfMonth(Calendar calendar) {
        // Despite the method name, this returns the last day of the month before the calendar's
        // month, e.g. 29 for a calendar in March 2024.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.DATE, 1);
        return day;
    }

    /**
     * 上个月所在的年份
     */
    public static int getPrevYear(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        int year = calendar.get(Calendar.YEAR);
        calendar.add(Calendar.DATE, 1);
        return year;
    }

    /**
     * 当前月日期构造
     */
    public static List<CalendarSimpleDate> getCalendarDates(int year, int month) throws ParseException {
        List<CalendarSimpleDate> calendarList = new ArrayList<CalendarSimpleDate>();
        int daysOfMonth = getDaysInMonth(year, month);
        Calendar calendar = Calendar.getInstance();
        DateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
        calendar.setTime(dt.parse(year + "-" + month + "-1"));
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        // DAY_OF_WEEK runs Sunday=1 to Saturday=7; after subtracting 1, Sunday becomes 7, so
        // dayOfWeek - 1 is the number of leading cells. For March 2024 the 1st is a Friday, giving
        // 5 and four leading cells: 26, 27, 28 and 29 February.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }

        // Re-parsing puts the calendar back on the 1st of the requested month before the three
        // helpers read the previous month from it.
        calendar.setTime(dt.parse(year + "-" + month + "-1"));
        int lastDayOfMonth = getLastDayOfMonth(calendar);

        int prevMonth = getPrevMonth(calendar);
        int prevYear = getPrevYear(calendar);

        // 把本月第一天之前的补上
        for (int i = 0; i < dayOfWeek - 1; i++) {
            if (dayOfWeek != 1) {
                CalendarSimpleDate item = new CalendarSimpleDate(prevYear, prevMonth,
                        lastDayOfMonth - dayOfWeek + i + 2);
                calendarList.add(item);
            }
        }

        for (int i = 1; i <= daysOfMonth; i++) {
            CalendarSimpleDate item = new CalendarSimpleDate(year, month, i);
            calendarList.add(item);
            calendar.setTime(dt.parse(year + "-" + month + "-" + i));
        }
        // 本月最后一天之后占位。目的：保证排版整齐
        int cot = dayOfWeek - 1 + daysOfMonth;
        int nextMonth = 7 - cot % 7;
        for (int i = 1; i <= nextMonth; i++) {
            if (nextMonth != 0 && nextMonth != 7) {
                // December rolls over to January of the next year; the leading cells handle the
                // opposite wrap through getPrevYear.
                int followingMonth = month + 1;
                int followingYear = year;
                if (followingMonth == 13) {
                    followingMonth = 1;
                    followingYear = year + 1;
                }
                CalendarSimpleDate item = new CalendarSimpleDate(followingYear, followingMonth, i);
                calendarList.add(item);
            }
        }
        return calendarList;
    }

    public static int getDaysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // The day is set to 1 first so that today's day number cannot push the date into the
        // following month once year and month change; the month is shifted by one because Calendar
        // months start at 0. For example, February 2024 gives 29.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Plain year, month and day of one grid cell, with month counted from 1 to 12 as
     * getCalendarDates produces it.
     */
    public static class CalendarSimpleDate {
        public int year;
        public int month;
        public int day;

        public CalendarSimpleDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }

        public int getYear() {
            return year;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setYear(int year) {
            this.year = year;
        }

    }
}
