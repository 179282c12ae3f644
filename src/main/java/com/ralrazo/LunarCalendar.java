/*
 * Converts a Gregorian date to lunar text by counting days from the first covered lunar new year,
 * then subtracting year and month lengths read from LUNAR_INFO. getLunarDate also stores the found
 * year's leap month in leapMonth, the only instance state. The zodiac and cyclical methods are
 * plain arithmetic on the Gregorian year.
 */
package com.ralrazo;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 农历工具
 * 公历日期换算为农历（1900-01-31 即农历1900年正月初一起，至2100年），并给出属相与天干地支
 */
public class LunarCalendar {
	/**
	 * 农历闰月，0 为无闰月；为最近一次 getLunarDate 换算所在农历年的闰月
	 */
	public int leapMonth = 0;

	/**
	 * 每个农历年一项：第15至4位依次为正月至腊月是否大月（30天），低4位为闰月月份，第16位为闰月是否大月
	 */
	private static final int[] LUNAR_INFO = {
		0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
		0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977,
		0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
		0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
		0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
		0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
		0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
		0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
		0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570,
		0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0,
		0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
		0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,
		0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4f0, 0x05260, 0x0ea65, 0x0d520,
		0x0daa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
		0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
		0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
		0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
		0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
		0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
		0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
		0x0d520
	};
	/**
	 * Table index 0 is this lunar year, and every lookup subtracts it. The helpers must only get
	 * years the table covers, which getLunarDate's loop guard ensures.
	 */
	private static final int BASE_YEAR = 1900;
	/**
	 * Indexed by lunar month minus 1.
	 */
	private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
	/**
	 * Indexed by day / 10: days 1-9 take index 0, 11-19 index 1 and 21-29 index 2.
	 */
	private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
	private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
	private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
	private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
	private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";

	private static int leapMonthOf(int lunarYear) {
		// The low 4 bits hold the leap month number; 0 means no leap month.
		return LUNAR_INFO[lunarYear - BASE_YEAR] & 0xf;
	}

	private static int leapDays(int lunarYear) {
		if (leapMonthOf(lunarYear) == 0) {
			return 0;
		}
		// Bit 16 decides whether the leap month has 30 or 29 days.
		return (LUNAR_INFO[lunarYear - BASE_YEAR] & 0x10000) != 0 ? 30 : 29;
	}

	private static int monthDays(int lunarYear, int month) {
		// Month 1 tests 0x8000 (bit 15), and each later month tests the next lower bit, down to
		// month 12 at 0x10 (bit 4).
		return (LUNAR_INFO[lunarYear - BASE_YEAR] & (0x10000 >> month)) != 0 ? 30 : 29;
	}

	private static int yearDays(int lunarYear) {
		int sum = 0;
		for (int m = 1; m <= 12; m++) {
			sum += monthDays(lunarYear, m);
		}
		// The twelve regular months, plus the leap month's days if the year has one.
		return sum + leapDays(lunarYear);
	}

	/**
	 * 公历日期转农历文本
	 *
	 * @param year  公历年
	 * @param month 公历月，从1起；0 和 13 分别顺延到上一年十二月和下一年一月
	 * @param day   公历日
	 * @param isDay true 只给农历日（如"初一"）；false 时初一给出月份（如"正月"、"闰六月"）
	 * @return 农历文本，日期超出1900-01-31至2100年时为空串
	 */
	public String getLunarDate(int year, int month, int day, boolean isDay) {
		// Working in GMT avoids daylight-saving shifts, so the difference between the two dates is
		// an exact multiple of a day.
		Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		// clear drops the current time of day, so both instants fall at midnight.
		utc.clear();
		utc.set(BASE_YEAR, Calendar.JANUARY, 31);
		long base = utc.getTimeInMillis();
		utc.clear();
		// Calendar months are 0-based, hence month - 1; lenient Calendar handles the rollover of 0
		// and 13.
		utc.set(year, month - 1, day);
		// Day 0 is lunar new year's day of the base year. For example, 1900-02-01 gives offset 1,
		// which the walk below turns into month 1, day 2.
		int offset = (int) ((utc.getTimeInMillis() - base) / 86400000L);
		if (offset < 0) {
			return "";
		}

		int lunarYear = BASE_YEAR;
		// Subtracts whole lunar years while the remaining offset covers one; the length check
		// stops the loop at the end of the table.
		while (lunarYear - BASE_YEAR < LUNAR_INFO.length && offset >= yearDays(lunarYear)) {
			offset -= yearDays(lunarYear);
			lunarYear++;
		}
		// A date past the last table year gives an empty string.
		if (lunarYear - BASE_YEAR >= LUNAR_INFO.length) {
			return "";
		}
		// Set before the month walk, which uses it to know when to insert the leap month.
		leapMonth = leapMonthOf(lunarYear);

		int lunarMonth = 1;
		boolean isLeap = false;
		while (true) {
			// The leap month comes right after the month with the same number. With leapMonth 6,
			// the walk goes 1..6, then leap 6, then 7..12.
			int days = isLeap ? leapDays(lunarYear) : monthDays(lunarYear, lunarMonth);
			if (offset < days) {
				break;
			}
			offset -= days;
			if (!isLeap && lunarMonth == leapMonth) {
				isLeap = true;
			} else {
				isLeap = false;
				lunarMonth++;
			}
		}
		// offset is 0-based within the month, and lunar days start at 1.
		int lunarDay = offset + 1;

		if (lunarDay == 1 && !isDay) {
			return (isLeap ? "闰" : "") + MONTH_NAMES[lunarMonth - 1] + "月";
		}
		return dayName(lunarDay);
	}

	private static String dayName(int day) {
		// For 10, 20 and 30, day % 10 is 0, and NUMBERS[-1] would throw, so these get fixed names.
		// Other days combine both tables: 15 gives 十五 and 21 gives 廿一.
		if (day == 10) {
			return "初十";
		}
		if (day == 20) {
			return "二十";
		}
		if (day == 30) {
			return "三十";
		}
		return DAY_TENS[day / 10] + NUMBERS[day % 10 - 1];
	}

	/**
	 * 属相，如2024年为"龙"
	 */
	public String getAnimalsYear(int year) {
		// Adding 12 before the second % keeps years below 4 in range. For example, 2024 gives 2020
		// % 12 = 4, which is 龙.
		return String.valueOf(ANIMALS.charAt(((year - 4) % 12 + 12) % 12));
	}

	/**
	 * 天干地支纪年，如2024年为"甲辰"
	 */
	public String getCyclical(int year) {
		// One 60-year cycle; the stem repeats every 10 years and the branch every 12. For example,
		// 1984 gives 1980 % 60 = 0, which is 甲 and 子, so 甲子.
		int num = ((year - 4) % 60 + 60) % 60;
		return String.valueOf(GAN.charAt(num % 10)) + ZHI.charAt(num % 12);
	}
}
