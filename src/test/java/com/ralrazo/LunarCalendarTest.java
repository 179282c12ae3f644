package com.ralrazo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The check-in calendar's lunar line, with the arguments CalendarAdapter passes for a month grid. */
public class LunarCalendarTest {

    @Test
    public void newMoonsShowTheMonthAndOtherDaysTheDay() {
        LunarCalendar lunar = new LunarCalendar();
        assertEquals("正月", lunar.getLunarDate(2024, 2, 10, false)); // Spring Festival 2024
        assertEquals("初二", lunar.getLunarDate(2024, 2, 11, false));
        assertEquals("十五", lunar.getLunarDate(2024, 9, 17, false)); // Mid-Autumn 2024
        assertEquals("初一", lunar.getLunarDate(2024, 2, 10, true));
        assertEquals(0, lunar.leapMonth);

        // 2023 has a leap second month: its first day is named as such and leapMonth says 2.
        assertEquals("闰二月", lunar.getLunarDate(2023, 3, 22, false));
        assertEquals(2, lunar.leapMonth);
        assertEquals("三月", lunar.getLunarDate(2023, 4, 20, false)); // the month after the leap one
    }

    @Test
    public void neighbourMonthsOfTheGridRollOverTheYear() {
        LunarCalendar lunar = new LunarCalendar();
        // The grid asks for month 0 before January and month 13 after December.
        assertEquals(lunar.getLunarDate(2023, 12, 31, false), lunar.getLunarDate(2024, 0, 31, false));
        assertEquals(lunar.getLunarDate(2025, 1, 1, false), lunar.getLunarDate(2024, 13, 1, false));
        assertEquals("龙", lunar.getAnimalsYear(2024));
        assertEquals("甲辰", lunar.getCyclical(2024));
        assertEquals("乙巳", lunar.getCyclical(2025));
    }
}
