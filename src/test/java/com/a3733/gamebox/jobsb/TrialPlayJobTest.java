package com.a3733.gamebox.jobsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.trial_play.TrialPlayActivity;
import com.a3733.gamebox.ui.trial_play.TrialPlayDetailActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.zhekouo.yyx.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import portalserver.PortalServer;

/** J30: the welfare centre's trial play: a trial joined from its page. */
@RunWith(RobolectricTestRunner.class)
public class TrialPlayJobTest {

    private static PortalServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = JobsB.startStandIn();
    }

    @AfterClass
    public static void stopStandIn() {
        JobsB.stopStandIn(server);
    }

    @Before
    public void pointApp() {
        JobsB.pointApp(server);
    }

    @Test
    public void trialListLeadsToATrialThatIsJoined() {
        JobsB.signIn("player01", "play2024");
        Activity host = JobsB.host();
        ActionUtils.dispatchAction(host, new BeanAction(16));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(TrialPlayActivity.class.getName(), started.getComponent().getClassName());

        TrialPlayActivity trials = Robolectric.buildActivity(TrialPlayActivity.class, started).setup().get();
        JobsB.waitForText(trials, "剑影江湖");
        assertTrue(JobsB.texts(trials).contains("人数已满"));
        View row = JobsB.views(trials.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> "剑影江湖".contentEquals(t.getText())).findFirst().get();
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        JobsB.tap(row);
        Intent detailIntent = shadowOf(trials).getNextStartedActivity();
        assertEquals(TrialPlayDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        TrialPlayDetailActivity detail = Robolectric.buildActivity(TrialPlayDetailActivity.class, detailIntent).setup().get();
        TextView button = detail.findViewById(R.id.tvBtn);
        JobsB.waitFor(() -> "领取任务".contentEquals(button.getText()));
        JobsB.tap(button);
        JobsB.waitFor(() -> "进行中".contentEquals(button.getText()));
        JobsB.waitForText(detail, "任务1");
    }
}
