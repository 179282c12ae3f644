/*
 * Plain holder for a Gregorian date with festival and solar-term fields, plus two-digit text forms
 * of the day and month.
 */
package com.a3733.gamebox.widget.sign;

public class Solar {
    public int solarDay, solarMonth, solarYear;
    public boolean solarFestival; // 是否是节假日
    public String solarFestivalName; // 节假日名称
    public String solar24Term; // 24节气名称

    public String getSolarDayText() {
        // Pads a one-digit value with a leading zero, so 5 gives 05 and 12 stays 12.
        if (String.valueOf(solarDay).length() == 1) {
            return "0" + solarDay;
        }
        return String.valueOf(solarDay);
    }

    public String getSolarMonthText() {
        if (String.valueOf(solarMonth).length() == 1) {
            return "0" + solarMonth;
        }
        return String.valueOf(solarMonth);
    }

    @Override
    public String toString() {
        return "Solar [solarDay=" + solarDay + ", solarMonth=" + solarMonth
                + ", solarYear=" + solarYear + ", isSFestival=" + solarFestival
                + ", solarFestivalName=" + solarFestivalName + ", solar24Term="
                + solar24Term + "]";
    }

}
