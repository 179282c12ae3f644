package com.ralrazo;

import java.util.Calendar;

/**
 * 特殊的日历处理
 */
public class SpecialCalendar {
	public int daysInMonth = 0;
	public int firstWeekday = 0;

	/**
	 * 计算每个月天数
	 *
	 * @param isLeapYear
	 * @param month
	 */
	public int calcDaysInMonth(boolean isLeapYear, int month) {
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			daysInMonth = 31;// 大月
			break;
		case 2:
			daysInMonth = isLeapYear ? 29 : 28;
			break;
		case 4:
		case 6:
		case 9:
		case 11:
			daysInMonth = 30;// 小月
			break;
		}
		// A month outside 1–12 matches no case and returns the value left from the previous call.
		return daysInMonth;
	}

	/**
	 * 计算每月第一天是周几
	 *
	 * @param year
	 * @param month
	 * @return
	 */
	public int calcFirstWeekday(int year, int month) {
		Calendar mCalendar = Calendar.getInstance(); // 用来装日期的
		// Converts the 1-based month to Calendar's 0-based one. The result is 0 for Sunday through
		// 6 for Saturday.
		mCalendar.set(year, month - 1, 1);
		/* 从0开始 到6结束 */
		firstWeekday = mCalendar.get(Calendar.DAY_OF_WEEK) - 1; // 某月第一天为星期几
		return firstWeekday;
	}

	/**
	 * 计算闰年
	 *
	 * @param year
	 * @return
	 */
	public boolean isLeapYear(int year) {
		// A year is leap if divisible by 400, or by 4 but not by 100: 2000 is leap, 1900 is not.
		if (year % 100 == 0 && year % 400 == 0) {
			return true;
		} else if (year % 100 != 0 && year % 4 == 0) {
			return true;
		}
		return false;
	}
}
