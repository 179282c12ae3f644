/*
 * Button that shows a minutes-and-seconds countdown and stays disabled while it runs. When the
 * time is up it becomes an enabled "去完成" button again. startCountdown works out the remaining
 * seconds from the minute and second fields of a timestamp and starts a one-second CountDownTimer.
 * stopCountdown cancels that timer and clears the public isCountdown flag.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.TimeUtils;

public class CountdownButton extends AppCompatButton {

    public boolean isCountdown = false;

    private CountDownTimer timer;

    public CountdownButton(@NonNull Context context) {
        super(context);
    }

    public CountdownButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountdown(String serverTime, long countdownTimestamp) {
        if (countdownTimestamp < 0) return;
        // countdownTimestamp is in seconds, and the countdown covers the rest of the hour.
        // Example: a timestamp whose formatted minutes and seconds are 20 and 15 gives 3600 -
        // (1200 + 15) = 2385 seconds. If formatting or parsing throws, rest stays 0.
        long countdownTime = 1000 * countdownTimestamp;
        int rest = 0;
        try {
            String sm = TimeUtils.millis2String(countdownTime, "mm"); // 分
            String ss = TimeUtils.millis2String(countdownTime, "ss"); // 秒
            // 本小时剩余时间（秒）
            rest = 60 * 60 - (Integer.parseInt(sm) * 60 + Integer.parseInt(ss));
            if (rest < 0) {
                return;
            }
        } catch (Exception e) {
        }
        // Any running timer is cancelled first, so two timers never write to the text at once.
        stopCountdown();
        isCountdown = true;
        timer = new CountDownTimer(rest * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                cn.melsavio.libraries.util.TimeUtils.millisToDays(millisUntilFinished);

                cn.melsavio.libraries.util.TimeUtils.hoursOfDay(millisUntilFinished);

                long m = cn.melsavio.libraries.util.TimeUtils.minutesOfHour(millisUntilFinished);

                long c = cn.melsavio.libraries.util.TimeUtils.secondsOfMinute(millisUntilFinished);

                if (m < 0 && c < 0) {
                    stopCountdown();
                    setEnabled(true);
                    setText("去完成");
                    return;
                } else {
                    // Minutes and seconds are zero-padded, so 5 minutes 7 seconds shows as
                    // "05：07", with a full-width colon.
                    setEnabled(false);
                    String mStr = m < 10 ? "0" + m : String.valueOf(m);
                    String cStr = c < 10 ? "0" + c : String.valueOf(c);

                    setText(String.format("%s：%s", mStr, cStr));
                }
            }

            @Override
            public void onFinish() {
                setText("去完成");
                setEnabled(true);
                stopCountdown();
            }
        };
        timer.start();
    }

    /**
     * Cancels only when a timer exists. The timer reference itself is kept afterwards.
     */
    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            isCountdown = false;
        }
    }

}
