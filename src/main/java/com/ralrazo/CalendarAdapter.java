/*
 * Builds the day cells for a sign-in calendar grid shown through a BaseAdapter. initDate turns a
 * base date plus a month offset into a target year and month. getCalendar then uses
 * SpecialCalendar to get that month's length, its leading weekday and the previous month's length,
 * and fillMonthDates or fillWeekDates writes one "day.lunar" string per cell into dateItems.
 * getView splits those strings apart and styles each cell from selectedDates, signAgainDays and
 * the stored date, and only sign-again cells get a click listener. The expand flag switches
 * between a 42-cell month grid and a single seven-day week, and getCalendar must run before views
 * are bound.
 */
package com.ralrazo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 万年历适配器
 * 7天为一周，6周为一个月
 * 根据公历年月日获取该月包含的所有日期
 * 包含农历日期的获取
 */
public class CalendarAdapter extends BaseAdapter {
    public final Context context; // 上下文
    public boolean leapYear = false; // 是否为闰年
    public int monthDays = 0; // 月天数
    public final int cellCount = 42; // 日期格子总数
    public int firstWeekday = 0; // 开始日期（一号）是周几
    public int prevMonthDays = 0; // 上月天数
    /**
     * Month mode stores "day.lunar" in each entry. Week mode stores "day.lunar.flag", where the
     * flag is 1 for a day of the shown month and 0 for a neighbouring month, and then shrinks the
     * array to its non-empty entries.
     */
    public String[] dateItems = new String[42]; // 用一个数组存放当前包含的日期数据
    public SpecialCalendar specialCalendar = null; // 公历工具
    public LunarCalendar lunarCalendar = null; // 农历工具
    public int itemHeight; // 日期格子的高度
    public Drawable selectedDrawable = null; // 今天的日期背景

    public String yearText = ""; // 根据偏移的到年份
    public String monthText = ""; // 根据偏移得到月份
    public String dayText = ""; // 根据偏移得到天

    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-M-d"); // 日期格式化工具
    /**
     * Zero means no date is stored yet, and initDate then falls back to the current time.
     */
    public long dateMillis; // 当前显示的日期

    /**
     * Set only when the filled month contains the stored date's day; otherwise the earlier value
     * stays.
     */
    public int todayPosition = -1; // 今天所在位置
    public String showYear = ""; // 显示的年份
    public String showMonth = ""; // 显示的月份
    public String animalsYear = ""; // 属相
    public String leapMonth = ""; // 农历闰月
    public String cyclical = ""; // 天干地支

    public String dateText = ""; // 公历日期文本
    public String year = ""; // 公历年
    public String month = ""; // 公历月
    public String day = ""; // 公历日

    public boolean expand = true; // true 显示整月，false 只显示本周

    /**
     * Keyed by day number alone (1 to 31), so a mark applies to that day of whichever month is
     * displayed.
     */
    public final SparseBooleanArray selectedDates = new SparseBooleanArray(); // 已签到的日期

    /**
     * Keyed like selectedDates; getView gives these days a 补签 label and a click listener.
     */
    public final SparseBooleanArray signAgainDays = new SparseBooleanArray(); // 补签的日期

    public Drawable signDrawable = null; // 已签到或可补签日期的背景

    public OnDayClickListener onDayClickListener;

    /**
     * Zero arguments make initDate use the stored date or today, so this shows the current month.
     */
    public CalendarAdapter(Context context) {
        this.context = context;
        initDate(0, 0, 0, 0, 0, 0);
    }

    /**
     * offsetMonth moves the shown month away from today's month, for example -1 for the previous
     * month.
     */
    public CalendarAdapter(Context context, int offsetMonth, int offsetYear) {
        this.context = context;
        initDate(0, offsetMonth, offsetYear, 0, 0, 0);
    }

    /**
     * Any zero part falls back to the matching part of today's date.
     */
    public CalendarAdapter(Context context, int setYear, int setMonth, int setDay) {
        this.context = context;
        initDate(0, 0, 0, setYear, setMonth, setDay);
    }

    public CalendarAdapter(Context context, int offsetMonth, int offsetYear, int setYear, int setMonth, int setDay) {
        this.context = context;
        initDate(0, offsetMonth, offsetYear, setYear, setMonth, setDay);
    }

    /**
     * Shows the month that contains the given epoch milliseconds.
     */
    public CalendarAdapter(Context context, long dateMillis) {
        this.context = context;
        initDate(dateMillis, 0, 0, 0, 0, 0);
    }


    /**
     * 根据月份遍历日期
     * 当前显示的一定包含有公历日期和农历日期
     * 包含上月末尾部分日期
     * 包含下月开始部分日期
     *
     * @param pYear
     * @param pMonth
     */
    public final void fillMonthDates(int pYear, int pMonth) {

        // Cells fall into three runs: indices below firstWeekday hold the tail of the previous
        // month, the next monthDays hold this month, and the rest hold the next month. Example:
        // with firstWeekday 3, prevMonthDays 30 and monthDays 31, cells 0 to 2 are 28, 29 and 30,
        // cell 3 is 1, and cell 34 is 1 of the next month.
        for (int i = 0; i < cellCount; i++) {
            String showDay;
            // 先填充不在该月份内的前个月数据
            if (i < firstWeekday) {
                String lunar = lunarCalendar.getLunarDate(pYear, pMonth - 1, prevMonthDays
                        - firstWeekday + 1 + i, false);
                showDay = (prevMonthDays - firstWeekday + 1 + i) + "." + lunar;
            }

            // 再填充当前月份数据
            else if (i < firstWeekday + monthDays) {
                String day = String.valueOf(i - firstWeekday + 1);
                String lunar = lunarCalendar.getLunarDate(pYear, pMonth, i
                        - firstWeekday + 1, false);
                showDay = (i - firstWeekday + 1) + "." + lunar;
                // Compares strings because year, month and day were split from the formatted
                // stored date; a match records that date's cell index.
                if (year.equals(String.valueOf(pYear)) && month.equals(String.valueOf(pMonth)) && this.day.equals(day)) {
                    todayPosition = i;
                }
                // Only in-month cells update these header fields, each time with the same values
                // for pYear and pMonth.
                setShowYear(String.valueOf(pYear));
                setShowMonth(String.valueOf(pMonth));
                setAnimalsYear(lunarCalendar.getAnimalsYear(pYear));
                // An empty string stands for a lunar year whose leapMonth is 0.
                setLeapMonth(lunarCalendar.leapMonth == 0 ? "" : String.valueOf(lunarCalendar.leapMonth));
                setCyclical(lunarCalendar.getCyclical(pYear));
            }
            // 最后面部分为加载下月数据
            else {
                String lunar = lunarCalendar.getLunarDate(pYear, pMonth + 1, i - monthDays
                        - firstWeekday + 1, false);
                showDay = (i - monthDays - firstWeekday + 1) + "." + lunar;
            }

            dateItems[i] = showDay;
        }
        // Joins every cell with ':' only for the debug log; dateItems is left as it is.
        String s = "";
        for (int i = 0; i < dateItems.length; i++) {
            s += (dateItems[i] + ":");
        }
        Log.d("DAYNUMBER", s);

    }

    /*
     * 根据星期数填充
     *
     * @param pYear
     * @param pMonth
     */
    public final synchronized void fillWeekDates(int pYear, int pMonth) {
        // 今天是周几，如果是周日当前周需要从上周日开始计算
        int intWeek = getIntWeek();
        // The week comes from the device clock, not from pYear and pMonth. On a Wednesday intWeek
        // is 3, so the week runs from three days back to three days ahead. On a Sunday it runs
        // from today to six days ahead.
        int lastWeekDays = 0;
        if (intWeek == 0) {
            lastWeekDays = 6;
            intWeek = 0;
        } else {
            lastWeekDays = 6 - intWeek;
        }

        // 当前周日
        Calendar curSunday = Calendar.getInstance();
        // Calendar.add rolls across month and year ends, so curSunday can fall in the previous
        // month.
        if (intWeek != 0) {
            curSunday.add(Calendar.DATE, -intWeek);
        }

        // 当前周六
        Calendar nextSaturday = Calendar.getInstance();
        // Likewise, nextSaturday can fall in the next month or year.
        if (lastWeekDays != 0) {
            nextSaturday.add(Calendar.DATE, lastWeekDays);
        }

        // 填充当前周日期
        for (int i = 0; i < cellCount; i++) {
            // A fresh Calendar per cell gets pYear first, so the month and day set below land in
            // the shown year. Lenient normalisation turns month -1 (January's previous month) into
            // December of the year before.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, pYear);
            String showDay;
            // 先填充不在该月份内的前个月数据
            if (i < firstWeekday) {
                String lunar = lunarCalendar.getLunarDate(pYear, pMonth - 1, prevMonthDays
                        - firstWeekday + 1 + i, false);
                // Calendar months are zero-based, so the month before pMonth is pMonth - 2.
                calendar.set(Calendar.MONTH, pMonth - 2);
                calendar.set(Calendar.DAY_OF_MONTH, prevMonthDays
                        - firstWeekday + 1 + i);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // Compares one-based months. A previous-month cell is kept with a .0 flag when it
                // falls on or after the week's Sunday, or on or before the Saturday when the week
                // ends in that month; otherwise it is left blank.
                if (month == curSunday.get(Calendar.MONTH) + 1) {
                    if (day >= curSunday.get(Calendar.DAY_OF_MONTH)) {
                        showDay = (prevMonthDays - firstWeekday + 1 + i) + "."
                                + lunar + ".0";
                    } else {
                        showDay = "";
                    }
                } else {
                    if (month == nextSaturday.get(Calendar.MONTH) + 1 && day <= nextSaturday.get(Calendar.DAY_OF_MONTH)) {
                        showDay = (prevMonthDays - firstWeekday + 1 + i) + "."
                                + lunar + ".0";
                    } else {
                        showDay = "";
                    }
                }
            }
            // 再填充当前月份数据
            else if (i < firstWeekday + monthDays) {
                String day = String.valueOf(i - firstWeekday + 1);
                String lunar = lunarCalendar.getLunarDate(pYear, pMonth, i
                        - firstWeekday + 1, false);
                // pMonth - 1 is the zero-based shown month; month2 stays zero-based for the
                // comparisons below.
                calendar.set(Calendar.MONTH, pMonth - 1);
                calendar.set(Calendar.DAY_OF_MONTH, i - firstWeekday + 1);
                int day2 = calendar.get(Calendar.DAY_OF_MONTH);
                int month2 = calendar.get(Calendar.MONTH);
                // If Sunday and Saturday share a month, a day is kept when it lies between them
                // inclusive. Otherwise the week crosses a month boundary, and the day is tested
                // only against the end that shares its month.
                if (curSunday.get(Calendar.MONTH) == nextSaturday.get(Calendar.MONTH)) {
                    if (day2 >= curSunday.get(Calendar.DAY_OF_MONTH) && day2 <= nextSaturday.get(Calendar.DAY_OF_MONTH)) {
                        showDay = (i - firstWeekday + 1) + "." + lunar
                                + ".1";
                    } else {
                        showDay = "";
                    }
                } else {
                    if (month2 == curSunday.get(Calendar.MONTH)) {
                        if (day2 >= curSunday.get(Calendar.DAY_OF_MONTH)) {
                            showDay = (i - firstWeekday + 1) + "."
                                    + lunar + ".1";
                        } else {
                            showDay = "";
                        }
                    } else if (month2 == nextSaturday.get(Calendar.MONTH)) {
                        if (day2 <= nextSaturday.get(Calendar.DAY_OF_MONTH)) {
                            showDay = (i - firstWeekday + 1) + "."
                                    + lunar + ".1";
                        } else {
                            showDay = "";
                        }
                    } else {
                        showDay = "";
                    }
                }
                // Same match as in fillMonthDates; the index refers to the 42-cell layout before
                // the compaction below.
                if (year.equals(String.valueOf(pYear)) && month.equals(String.valueOf(pMonth)) && this.day.equals(day)) {
                    todayPosition = i;
                }

                setShowYear(String.valueOf(pYear));
                setShowMonth(String.valueOf(pMonth));
                setAnimalsYear(lunarCalendar.getAnimalsYear(pYear));
                setLeapMonth(lunarCalendar.leapMonth == 0 ? ""
                        : String.valueOf(lunarCalendar.leapMonth));
                setCyclical(lunarCalendar.getCyclical(pYear));
            }
            // 最后面部分为加载下月数据
            else {
                String lunar = lunarCalendar.getLunarDate(pYear, pMonth + 1, i - monthDays
                        - firstWeekday + 1, false);
                // Zero-based pMonth is the month after pMonth.
                calendar.set(Calendar.MONTH, pMonth);
                calendar.set(Calendar.DAY_OF_MONTH, i - monthDays
                        - firstWeekday + 1);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int month = calendar.get(Calendar.MONTH) + 1;
                // A next-month cell is kept with a .0 flag when it shares Sunday's month and falls
                // on or after it, or otherwise when its day is on or before the Saturday.
                if (month == curSunday.get(Calendar.MONTH) + 1) {
                    if (day >= curSunday.get(Calendar.DAY_OF_MONTH)) {
                        showDay = (i - monthDays - firstWeekday + 1) + "."
                                + lunar + ".0";
                    } else {
                        showDay = "";
                    }
                } else {
                    if (day <= nextSaturday.get(Calendar.DAY_OF_MONTH)) {
                        showDay = (i - monthDays - firstWeekday + 1) + "."
                                + lunar + ".0";
                    } else {
                        showDay = "";
                    }
                }
            }

            dateItems[i] = showDay;
        }

        // Drops the blank cells, so the week's days move to the front in grid order, where
        // getCount's 7 and getView's position index expect them.
        try {
            List<String> list = new ArrayList<>();
            for (String dateItem : dateItems) {
                if (!TextUtils.isEmpty(dateItem)) {
                    list.add(dateItem);
                }
            }
            dateItems = list.toArray(new String[]{});
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据日期、月份偏移和选定的年月日初始化日历数据
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initDate(long dateMillis, int offsetMonth, int offsetYear, int selectYear, int selectMonth, int selectDay) {
        // A zero argument reuses the stored dateMillis and only takes the current time when none
        // is stored; setExpand and the first constructor rely on this.
        Date date;
        if (dateMillis == 0) {
            if (this.dateMillis != 0) {
                date = new Date(this.dateMillis);
            } else {
                date = new Date();
            }
        } else {
            date = new Date(dateMillis);
        }
        // Stored so that later calls with zero keep this same date.
        this.dateMillis = date.getTime();
        dateText = dateFormat.format(date);
        year = dateText.split("-")[0];
        month = dateText.split("-")[1];
        day = dateText.split("-")[2];

        // Fresh helpers on every call; getCalendar reads specialCalendar and the fill methods read
        // lunarCalendar.
        specialCalendar = new SpecialCalendar();
        lunarCalendar = new LunarCalendar();

        // Each zero selection part defaults to the matching part of the stored date.
        if (selectYear == 0) {
            selectYear = Integer.parseInt(year);
        }

        if (selectMonth == 0) {
            selectMonth = Integer.parseInt(month);
        }

        if (selectDay == 0) {
            selectDay = Integer.parseInt(day);
        }


        // Folds the month offset into a year and a month from 1 to 12. Going forward, selectMonth
        // 14 gives February of the next year and 12 stays December. Going back, 0 gives December
        // of the previous year, -11 gives January of the previous year, and -12 gives December two
        // years back.
        selectMonth += offsetMonth;
        int cYear = 0;
        int cMonth = 0;
        int cDay = 0;
        if (selectMonth > 0) {
            // 往下一个月滑动
            if (selectMonth % 12 != 0) {
                cYear = selectYear + selectMonth / 12;
                cMonth = selectMonth % 12;
            } else {
                cYear = selectYear + selectMonth / 12 - 1;
                cMonth = 12;
            }
        } else { // 往上一个月滑动
            cYear = selectYear - 1 + selectMonth / 12;
            cMonth = 12 + selectMonth % 12;
            if (cMonth % 12 != 0) {
            } else {
            }
        }
        // The day is not shifted and is kept only as dayText.
        cDay = selectDay;
        yearText = String.valueOf(cYear);
        monthText = String.valueOf(cMonth);
        dayText = String.valueOf(cDay);

        // Builds dateItems for the target month from the text fields just set.
        getCalendar(Integer.parseInt(yearText), Integer.parseInt(monthText));

        // Converts 30 dp to pixels; setItemHeight can change it, but the next initDate call resets
        // it.
        itemHeight = DisplayUtils.dpToPx(30.0F);

        // Defaults are made only when no drawable is set, so drawables passed to
        // setSelectedDrawable or setCanSignAgainDays survive later initDate calls.
        if (selectedDrawable == null) {
            selectedDrawable = new ColorDrawable(Color.rgb(23, 126, 214));
        }

        if (signDrawable == null) {
            signDrawable = context.getResources().getDrawable(R.drawable.shape_gray_r8);
        }
    }

    // 获取阴历属相
    public String getAnimalsYear() {
        return animalsYear;
    }


    /**
     * Must run before filling, because both fill methods read monthDays, firstWeekday and
     * prevMonthDays. prevMonthDays reuses this year's leap flag, so for March in a leap year
     * February gets 29 days.
     */
    public void getCalendar(int year, int month) {
        leapYear = specialCalendar.isLeapYear(year); // 是否为闰年
        monthDays = specialCalendar.calcDaysInMonth(leapYear, month); // 某月的总天数
        firstWeekday = specialCalendar.calcFirstWeekday(year, month); // 某月第一天为星期几
        prevMonthDays = specialCalendar.calcDaysInMonth(leapYear, month - 1); // 上一个月的总天数
        // A fresh 42-slot array is needed because week mode leaves dateItems shorter.
        dateItems = new String[42];
        if (expand) {
            fillMonthDates(year, month);
        } else {
            fillWeekDates(year, month);
        }
    }

    @Override
    public int getCount() {
        // Month mode always shows six full weeks; week mode shows seven cells from the compacted
        // array.
        return expand ? cellCount : 7;
    }

    /**
     * 获取阴历 天干 地支
     *
     * @return
     */
    public String getCyclical() {
        return cyclical;
    }

    /**
     * Returns the raw cell string, including the lunar text and, in week mode, the flag.
     */
    public String getDateByClickItem(int position) {
        return dateItems[position];
    }

    /**
     * Example: firstWeekday 3 and monthDays 31 give 40, which is the last day's grid index (33)
     * plus seven.
     */
    public int getEndPosition() {
        return (firstWeekday + monthDays + 7) - 1;
    }

    // 今天是周几，周日为 0
    public int getIntWeek() {
        int mIntWeek = 0;
        Calendar mCalendar;// 用来装日期的
        mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());// 把当前时间赋给日历
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives
        // 0 to 6.
        mIntWeek = mCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (mIntWeek < 0) {
            mIntWeek = 0;
        }
        return mIntWeek;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position itself; cell text is read through getDateByClickItem.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public String getLeapMonth() {
        return leapMonth;
    }

    // 获取月
    public String getMonth() {
        return month;
    }

    public String getShowMonth() {
        return showMonth;
    }

    // 获取当前显示的年份
    public String getShowYear() {
        return showYear;
    }

    /**
     * 获取开始位置 即一号
     *
     * @return
     */
    public int getStartPositon() {
        // Grid index of the 1st plus seven; with firstWeekday 3 this gives 10.
        return (firstWeekday + 7);
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled, so the branches below reset text colour, background, label and
        // listener instead of relying on the inflated defaults.
        if (convertView == null) {
            // 导入布局并赋值给convertview
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_calendar, parent, false);
            holder.signText = convertView.findViewById(R.id.tv_sign);
            holder.dayText = convertView.findViewById(R.id.tv_day);
            holder.itemLayout = convertView.findViewById(R.id.ll_item);
            holder.tickIcon = convertView.findViewById(R.id.iv_tick);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // Field 0 is the day number. Field 2 exists only in week-mode strings, which is why
            // month mode decides by position instead.
            String[] textArray = dateItems[position].split("\\.");
            String day = textArray[0];

            holder.dayText.setText(day);
            holder.dayText.setTextColor(0xFFC1C1C1);
            // Cleared first so a recycled row does not keep a sign-again listener from another
            // day.
            convertView.setOnClickListener(null);
            // In month mode a cell is in the month when its position lies in [firstWeekday,
            // firstWeekday + monthDays); in week mode the .1 flag decides.
            boolean hasDate = expand ? (position < monthDays + firstWeekday && position >= firstWeekday) : textArray[2].equals("1");
            if (hasDate) {
                // A signed day shows the tick and hides the label, and it takes precedence over
                // sign-again for the same day number.
                if (selectedDates.get(Integer.parseInt(day))) {
                    holder.dayText.setTextColor(Color.BLACK);
                    holder.itemLayout.setBackgroundDrawable(signDrawable);
                    holder.signText.setVisibility(View.GONE);
                    holder.tickIcon.setVisibility(View.VISIBLE);
                } else {
                    if (signAgainDays.get(Integer.parseInt(day))) {
                        holder.itemLayout.setBackgroundDrawable(signDrawable);
                        holder.dayText.setTextColor(Color.BLACK);
                        holder.tickIcon.setVisibility(View.GONE);
                        holder.signText.setVisibility(View.VISIBLE);
                        holder.signText.setTextColor(0xFF686EFF);
                        holder.signText.setText("补签");
                        convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                // A click inside the fast-click window is still reported to
                                // tracking but does not reach the listener.
                                if (FastClickUtils.isFastClick()) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                if (onDayClickListener != null) {
                                    // The date joins the displayed year and month with this
                                    // cell's day number.
                                    onDayClickListener.onDayClick(getShowYear() + "-" + getShowMonth() + "-" + day);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    } else {
                        holder.itemLayout.setBackgroundDrawable(null);
                        holder.dayText.setTextColor(0xFF797979);
                        holder.signText.setVisibility(View.GONE);
                        holder.tickIcon.setVisibility(View.GONE);
                    }
                }
                // Today's background and colour override the sign backgrounds set above; the match
                // is by day number within the stored date's year and month.
                if (this.day.equals(day) && year.equals(showYear) && month.equals(showMonth)) { // 今天的日期高亮显示
                    holder.itemLayout.setBackgroundDrawable(selectedDrawable);
                    holder.dayText.setTextColor(0xFF686EFF);
                } else {
                    // Repeats the sign background choice for cells that are not today, so the
                    // today branch is the only one that overrides it.
                    if (selectedDates.get(Integer.parseInt(day))) {
                        holder.itemLayout.setBackgroundDrawable(signDrawable);
                    } else if (signAgainDays.get(Integer.parseInt(day))) {
                        holder.itemLayout.setBackgroundDrawable(signDrawable);
                    } else {
                        holder.itemLayout.setBackgroundDrawable(null);
                    }
                }
            } else {
                // Neighbouring-month cells keep the grey day text set above and lose any
                // background, label or tick.
                holder.itemLayout.setBackgroundDrawable(null);
                holder.signText.setText("");
                holder.signText.setVisibility(View.GONE);
                holder.tickIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failure while binding, such as a null cell or a non-numeric day, is printed, and
            // the row is returned as far as it was updated.
            e.printStackTrace();
        }

        return convertView;
    }

    public String getYear() {
        return year;
    }

    public void matchScheduleDate(int year, int month, int day) {

    }

    public void setAnimalsYear(String animalsYear) {
        this.animalsYear = animalsYear;
    }

    /**
     * A null or empty list returns early and leaves the previous days, drawable and listener in
     * place. The drawable replaces the background of both signed and sign-again cells. A
     * non-numeric entry stops the loop, and the entries before it stay added.
     */
    public void setCanSignAgainDays(List<String> days, Drawable signDrawable, OnDayClickListener onDayClickListener) {
        if (days == null || days.isEmpty()) {
            return;
        }
        this.signDrawable = signDrawable;
        this.onDayClickListener = onDayClickListener;
        signAgainDays.clear();
        try {
            for (String day : days) {
                signAgainDays.append(Integer.parseInt(day), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void setCyclical(String cyclical) {
        this.cyclical = cyclical;
    }

    // 当前日期
    public void setDate(long dateMillis) {
        // Rebuilds the grid for the given time (zero keeps the stored one) and redraws.
        initDate(dateMillis, 0, 0, 0, 0, 0);
        notifyDataSetChanged();
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        // setDate(0) reruns initDate with no offset, so this rebuilds the stored date's month and
        // drops any month reached through offsetMonth.
        dateItems = new String[42];
        setDate(0);
    }


    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }


    public void setLeapMonth(String leapMonth) {
        this.leapMonth = leapMonth;
    }

    /**
     * Same rules as setCanSignAgainDays: empty input keeps the old marks, and a bad entry stops
     * parsing partway.
     */
    public void setSelected(List<String> days) {
        if (days == null || days.isEmpty()) {
            return;
        }
        selectedDates.clear();
        try {
            for (String day : days) {
                selectedDates.append(Integer.parseInt(day), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the today background and redraws at once.
     */
    public void setSelectedDrawable(Drawable selectedDrawable) {
        this.selectedDrawable = selectedDrawable;
        notifyDataSetChanged();
    }


    public void setShowMonth(String showMonth) {
        this.showMonth = showMonth;
    }


    // 设置显示的年份
    public void setShowYear(String showYear) {
        this.showYear = showYear;
    }

    /**
     * Holds child views that are looked up once per inflated row and kept in its tag.
     */
    public static class ViewHolder {
        public TextView signText;
        public TextView dayText;
        public View tickIcon;
        public View itemLayout;
    }

    /**
     * Receives the date as year-month-day without zero padding, built from the shown year and
     * month.
     */
    public interface OnDayClickListener {
        void onDayClick(String day);
    }
}
