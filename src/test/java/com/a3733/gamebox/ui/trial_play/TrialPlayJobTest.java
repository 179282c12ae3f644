package com.a3733.gamebox.ui.trial_play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.api.StandIn;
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
        Activity home = StandIn.tapHomeEntry("游戏试玩");
        TrialPlayActivity trials = StandIn.opened(home, TrialPlayActivity.class);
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
        // the list counts the rewards taken, not those who joined: none yet
        assertEquals("已有0人获得奖励", ((TextView) trials.findViewById(R.id.tvNum)).getText().toString());

        // the list's 活动规则 opens the rules page the list names, which the stand-in answers
        StandIn.tap(trials.findViewById(R.id.tvTitleRule));
        server.answeredPage(trials);
    }

    /** A trial whose task the user finished: 领取奖励 takes its gold once. */
    @Test
    public void aFinishedTrialsRewardIsTaken() {
        StandIn.signIn(StandIn.host());
        TrialPlayActivity trials = StandIn.opened(StandIn.tapHomeEntry("游戏试玩"), TrialPlayActivity.class);
        StandIn.waitForText(trials, "星辰物语");
        StandIn.tap(StandIn.row(trials.getWindow().getDecorView(), "星辰物语"));
        TrialPlayDetailActivity detail = StandIn.opened(trials, TrialPlayDetailActivity.class);
        TextView button = detail.findViewById(R.id.tvBtn);
        StandIn.await(() -> "领取奖励".contentEquals(button.getText()));
        StandIn.tap(button);
        StandIn.await(() -> "已完成".contentEquals(button.getText()));
        assertEquals("领取成功，获得20金币", StandIn.toast());
    }
}
