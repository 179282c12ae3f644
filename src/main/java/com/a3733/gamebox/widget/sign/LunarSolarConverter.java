package com.a3733.gamebox.widget.sign;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

/**
 * Gregorian to Chinese lunar dates, through ICU's Chinese calendar.
 */
public class LunarSolarConverter {

    /**
     * ICU counts Chinese years from 2637 BC; adding this to the Gregorian year of a lunar new
     * year gives ICU's extended year.
     */
    public static final int ICU_YEAR_OFFSET = 2637;

    public static Lunar solarToLunar(Solar solar) {
        GregorianCalendar gregorian = new GregorianCalendar(solar.solarYear, solar.solarMonth - 1, solar.solarDay);
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(gregorian.getTimeInMillis());

        Lunar lunar = new Lunar();
        lunar.lunarYear = chinese.get(ChineseCalendar.EXTENDED_YEAR) - ICU_YEAR_OFFSET;
        lunar.lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        lunar.lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        lunar.leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        return lunar;
    }
}
