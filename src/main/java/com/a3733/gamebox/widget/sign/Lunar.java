/*
 * Holds a lunar date with its leap and festival fields, and turns a lunar day number into its
 * traditional Chinese label.
 */
package com.a3733.gamebox.widget.sign;

public class Lunar {
    public static final String CHINESE_NUMERALS[] = {
            "一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};

    public boolean leap;
    public int lunarDay, lunarMonth, lunarYear;
    public boolean lunarFestival;
    public String lunarFestivalName;

    public static String formatLunarDay(int lunarDay) {
        String chineseDay[] = {"初", "十", "廿", "卅"};
        // For days 1 to 30 the tens digit picks the prefix and the units digit the numeral: 1
        // gives 初一, 15 gives 十五, 21 gives 廿一. Exact tens are handled separately because the
        // formula would give 十十 for 10; days above 30 return an empty string.
        int chineseNumIndex = (lunarDay % 10) == 0 ? 9 : (lunarDay % 10) - 1;

        if(lunarDay > 30) {
            return "";
        }

        if(lunarDay == 10) {
           return "初十";
        }
        if(lunarDay == 20) {
           return "二十";
        }
        if(lunarDay == 30) {
           return "三十";
        }
        return chineseDay[lunarDay / 10] + CHINESE_NUMERALS[chineseNumIndex];
    }

    @Override
    public String toString() {
        return "Lunar [isleap=" + leap + ", lunarDay=" + lunarDay
                + ", lunarMonth=" + lunarMonth + ", lunarYear=" + lunarYear
                + ", isLFestival=" + lunarFestival + ", lunarFestivalName="
                + lunarFestivalName + "]";
    }

}
