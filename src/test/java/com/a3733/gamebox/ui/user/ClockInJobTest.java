package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.dialog.ClockInTipDialog;
import com.a3733.cwbgamebox.widget.dialog.SignInSuccessDialog;
import com.a3733.gamebox.api.StandIn;
import com.zhekouo.yyx.R;

import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily check-in. */
@RunWith(RobolectricTestRunner.class)
public class ClockInJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    public void checkInOffersSvipThenSignsInPlainlyAndCountsTheDay() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(1014));
        ClockInActivity clockIn = StandIn.opened(host, ClockInActivity.class);
        TextView sum = clockIn.findViewById(R.id.tvClockSum);
        StandIn.await(() -> sum.getText().toString().equals("本月签到总天数：0"));
        // the sign-in button and today in the calendar's week row are on the phone-sized screen
        View button = clockIn.findViewById(R.id.btnClockIn);
        assertTrue(button.getGlobalVisibleRect(new Rect()));
        TextView today = StandIn.find(clockIn.findViewById(R.id.gridCalendar),
                String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        assertTrue(today.getGlobalVisibleRect(new Rect()));
        StandIn.tap(button);

        // not SVIP: the gate offers SVIP sign-in; the plain one goes on
        ClockInTipDialog gate = StandIn.waitForDialog(ClockInTipDialog.class);
        StandIn.tap(gate.findViewById(R.id.llCancel));

        // the reward shown; the gold kept for the user is the 120 held and the 10 of the day
        SignInSuccessDialog done = StandIn.waitForDialog(SignInSuccessDialog.class);
        assertTrue(StandIn.texts(done.getWindow().getDecorView()).contains("10金币"));
        StandIn.await(() -> sum.getText().toString().equals("本月签到总天数：1"));
        assertTrue(UserMagic.getInstance().getCurrentUser().getClockedIn());
        assertEquals(130, UserMagic.getInstance().getCurrentUser().getGold());
    }
}
