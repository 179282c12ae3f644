package com.a3733.gamebox.ui.trial_play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;
import com.zhekouo.yyx.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The welfare centre's trial play: a trial joined from its page. */
@RunWith(RobolectricTestRunner.class)
public class TrialPlayJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    public void trialListLeadsToATrialThatIsJoined() throws Exception {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(16));
        TrialPlayActivity trials = StandIn.opened(host, TrialPlayActivity.class);
        StandIn.waitForText(trials, "剑影江湖");
        assertTrue(StandIn.texts(trials).contains("人数已满"));
        View row = StandIn.row(trials.getWindow().getDecorView(), "剑影江湖");
        StandIn.tap(row);
        TrialPlayDetailActivity detail = StandIn.opened(trials, TrialPlayDetailActivity.class);
        TextView button = detail.findViewById(R.id.tvBtn);
        StandIn.await(() -> "领取任务".contentEquals(button.getText()));
        StandIn.tap(button);
        StandIn.await(() -> "进行中".contentEquals(button.getText()));
        StandIn.waitForText(detail, "任务1");

        // the list's 活动规则 opens the rules page the list names, which the stand-in answers
        StandIn.tap(trials.findViewById(R.id.tvTitleRule));
        server.answeredPage(trials);
    }
}
