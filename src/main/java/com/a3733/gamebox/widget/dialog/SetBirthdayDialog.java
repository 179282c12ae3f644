/*
 * Birthday picker built from three wheels: year, month and day. initViews fills the lists, and
 * setDate can preset them from a timestamp string. Changing the year or month rebuilds the day
 * wheel so it only offers days that exist in that month. Commit joins the three selections into a
 * year-month-day string and sends it to the server as an extended user-info change.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.Button;

import butterknife.BindView;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.WheelView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SetBirthdayDialog extends BaseDialog {
    @BindView(R.id.wvYear)
    WheelView wvYear;
    @BindView(R.id.wvMonth)
    WheelView wvMonth;
    @BindView(R.id.wvDay)
    WheelView wvDay;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    /**
     * Number of years offered on the year wheel; initViews also builds the 12 months and 31 days
     * in the same loop, so this must stay at least 31.
     */
    public static final int YEAR_RANGE = 50;

    /**
     * Null until initViews runs; the month and day lists below follow the same rule.
     */
    public List<String> yearItems = null;
    public List<String> monthItems = null;
    public List<String> dayItems = null;

    public SetBirthdayDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_birthday;
    }

    @Override
    public String getTitleText() {
        return activity.getString(R.string.birthday_settings);
    }

    @Override
    public void initViews() {
        yearItems = new ArrayList<>();
        monthItems = new ArrayList<>();
        dayItems = new ArrayList<>();

        // With current year Y the wheel runs from Y-51 up to Y-2, so it never offers the current
        // or previous year.
        int minYear = getCurrentYear() - YEAR_RANGE - 1;
        for (int i = 0; i < YEAR_RANGE; i++) {
            yearItems.add((minYear + i) + "");
            if (i < 12) {
                monthItems.add((i + 1) + "");
            }
            if (i < 31) {
                dayItems.add((i + 1) + "");
            }
        }
        wvYear.setItems(yearItems);
        // Index 33 is minYear + 33, which is Y-18, the year selected by default.
        wvYear.setSeletion(33);

        wvMonth.setItems(monthItems);
        wvDay.setItems(dayItems);
    }

    @Override
    public void initListeners() {
        RxView.clicks(btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });

        RxView.clicks(btnCommit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submitBirthday();
            }
        });

        // A change to either year or month can change the number of days in the month, so both
        // wheels rebuild the day list.
        wvYear.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                refreshDayItems();
            }
        });
        wvMonth.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                refreshDayItems();
            }
        });
    }

    /**
     * Months and days are not zero-padded, so March 7 is sent as YYYY-3-7. On success the server
     * message is toasted. On failure the progress dialog and this dialog both close with no
     * message shown here.
     */
    public final void submitBirthday() {
        ProgressDialogUtils.show(activity);

        String birthday = wvYear.getSeletedItem() + "-"
                + wvMonth.getSeletedItem() + "-"
                + wvDay.getSeletedItem();

        BeanUserEx beanUserEx = new BeanUserEx();
        beanUserEx.setBirthday(birthday);
        HttpApi.getInstance().changeUserInfoEx(beanUserEx, activity, new ResponseListener<JBeanUserEx>() {
            @Override
            public void onOk(JBeanUserEx data) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(activity, data.getMsg());
                dismiss();
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                dismiss();
            }
        });
    }

    public final int getCurrentYear() {
        // Parses the four-digit year of the current time; getCurrentYear is read fresh by both
        // initViews and setDate.
        return Integer.parseInt(TimeUtils.formatNow("yyyy"));
    }

    // 添加号码
    public final List<String> generateItems(int num) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            items.add((i + 1) + "");
        }
        return items;
    }

    // 刷新wvDay
    public final void refreshDayItems() {
        int monthNum = Integer.parseInt(wvMonth.getSeletedItem());
        int yearNum = Integer.parseInt(wvYear.getSeletedItem());
        int seletedIndex = wvDay.getSeletedIndex();
        if (2 == monthNum) {
            // Treats a year as leap whenever it is divisible by 4, giving February 29 days; any
            // other year gets 28.
            if (yearNum % 4 != 0) {
                if (seletedIndex > 27) {
                    seletedIndex = 27;
                }
                wvDay.setItems(generateItems(28));
            } else {
                if (seletedIndex > 28) {
                    seletedIndex = 28;
                }
                wvDay.setItems(generateItems(29));
            }
        } else if (1 == monthNum || 3 == monthNum || 5 == monthNum || 10 == monthNum || 12 == monthNum || 7 == monthNum || 8 == monthNum) {
            wvDay.setItems(generateItems(31));
        } else {
            if (seletedIndex > 29) {
                seletedIndex = 29;
            }
            wvDay.setItems(generateItems(30));
        }
        wvDay.setSeletion(seletedIndex);
    }

    /**
     * The date is a numeric timestamp string; null or 0 leaves the wheels unchanged, and
     * non-numeric text makes Long.parseLong throw NumberFormatException. The formatted date must
     * split on '-' into year, month and day. Call this after initViews so the wheels already hold
     * their lists.
     */
    public void setDate(String date) {
        if (date == null) {
            return;
        }
        long timestamp = Long.parseLong(date);
        if (timestamp == 0) {
            return;
        }
        String s = TimeUtils.formatTimestamp(timestamp, TimeUtils.datePattern);
        String[] split = s.split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);

        // This equals the year minus minYear, giving its index on the year wheel. For example,
        // year Y-20 gives 31, and yearItems[31] is Y-51+31, which is Y-20. Years outside the range
        // are clamped to the first or last entry.
        int sub = year + YEAR_RANGE - getCurrentYear() + 1;
        if (sub < 0) {
            sub = 0;
        }
        if (sub > YEAR_RANGE - 1) {
            sub = YEAR_RANGE - 1;
        }

        wvYear.setSeletion(sub);
        wvMonth.setSeletion(month - 1);
        // Set before refreshDayItems, which reads this index and clamps it to the chosen month's
        // length.
        wvDay.setSeletion(day - 1);

        refreshDayItems();
    }
}
