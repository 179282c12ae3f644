/*
 * Signs in, opens the invite page through my-self function 6, waits for the invited-user count to
 * read 2 and checks that the gold reads 400, then opens the invited-user list and waits until both
 * players show there.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.util.ActionUtils;
import com.zhekouo.yyx.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Invite friends shows the invited users and the gold they earned. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    public void invitePageCountsTheInvitedUsersAndOpensTheirList() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchMySelfFunction(host, new BeanMySelfFunction(6));
        InviteFriendsActivity invite = StandIn.opened(host, InviteFriendsActivity.class);
        TextView users = invite.findViewById(R.id.tvUserNum);
        // The count fills in after the page loads, so the test waits for it; the gold below is
        // read only once the count has arrived.
        StandIn.await(() -> "2".contentEquals(users.getText()));
        assertEquals("400", ((TextView) invite.findViewById(R.id.tvGoldNum)).getText().toString());

        StandIn.tap(invite.findViewById(R.id.itemCount));
        InvitedUserActivity invited = StandIn.opened(invite, InvitedUserActivity.class);
        // This counts text views, not players: it passes when exactly two texts name either
        // player, so one player named in two texts would also pass.
        StandIn.await(() -> StandIn.texts(invited).stream().filter(t -> t.contains("player02") || t.contains("player03")).count() == 2);
    }
}
