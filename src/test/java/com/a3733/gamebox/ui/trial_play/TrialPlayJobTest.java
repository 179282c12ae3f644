package com.a3733.gamebox.ui.trial_play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;
import com.zhekouo.yyx.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The welfare centre's trial play: a trial joined from its page. */
@RunWith(RobolectricTestRunner.class)
public class TrialPlayJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Before
    public void pointApp() {
        StandIn.pointApp(server.get());
        StandIn.loadSettings(StandIn.host());
    }

    @Test
    public void trialListLeadsToATrialThatIsJoined() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(16));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(TrialPlayActivity.class.getName(), started.getComponent().getClassName());

        TrialPlayActivity trials = Robolectric.buildActivity(TrialPlayActivity.class, started).setup().get();
        StandIn.waitForText(trials, "剑影江湖");
        assertTrue(StandIn.texts(trials).contains("人数已满"));
        View row = StandIn.row(trials.getWindow().getDecorView(), "剑影江湖");
        StandIn.tap(row);
        Intent detailIntent = shadowOf(trials).getNextStartedActivity();
        assertEquals(TrialPlayDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        TrialPlayDetailActivity detail = Robolectric.buildActivity(TrialPlayDetailActivity.class, detailIntent).setup().get();
        TextView button = detail.findViewById(R.id.tvBtn);
        StandIn.await(() -> "领取任务".contentEquals(button.getText()));
        StandIn.tap(button);
        StandIn.await(() -> "进行中".contentEquals(button.getText()));
        StandIn.waitForText(detail, "任务1");
    }
}
