/*
 * Turns the cell dates from CalendarUtils.getCalendarDates into CalendarDate objects, adding the
 * lunar date for each and flagging which cells belong to the requested month.
 */
package com.a3733.gamebox.widget.sign;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class CalendarDateController {

    /**
     * 构造月日期
     */
    public static List<CalendarDate> buildMonthDates(int year, int month) {
        List<CalendarDate> dateList = new ArrayList<>();
        List<CalendarUtils.CalendarSimpleDate> monthDates = new ArrayList<CalendarUtils.CalendarSimpleDate>();

        // On a ParseException, monthDates stays the empty list, so the method returns an empty
        // list rather than throwing.
        try {
            monthDates = CalendarUtils.getCalendarDates(year, month);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int size = monthDates.size();
        for (int i = 0; i < size; i++) {
            Solar solar = new Solar();
            solar.solarYear = monthDates.get(i).getYear();
            solar.solarMonth = monthDates.get(i).getMonth();
            solar.solarDay = monthDates.get(i).getDay();
            Lunar lunarByData = LunarSolarConverter.solarToLunar(solar);
            // Only the month is compared, so padding cells from the previous or next month get
            // inMonth false, e.g. the December cells at the start of a January grid.
            CalendarDate dateInfoMonth = new CalendarDate(month == monthDates.get(i).getMonth(),
                    false, solar, lunarByData);
            dateList.add(dateInfoMonth);
        }
        return dateList;
    }
}
