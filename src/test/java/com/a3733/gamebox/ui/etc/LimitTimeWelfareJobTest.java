/*
 * Takes the home screen's gold tab into the limited-time welfare screen under Robolectric with
 * native drawing, then checks the goods on sale, where the back arrow sits, the signed-out
 * header's sign-in link and the rules dialog. The one test reaches the welfare screen through
 * open, which taps the welfare entry on the home screen, and then moves from the goods list to the
 * header and on to the rules.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.widget.dialog.LimitTimeWelfareActivityRulesDialog;
import com.zhekouo.yyx.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The gold tab's limited-time welfare: the goods on sale by time slot, the activity's rules, the user's header. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LimitTimeWelfareJobTest {

    /**
     * Unlike the gold shop tests, the rule is built without withSettings, and the test never signs
     * in, which the signed-out header check below depends on.
     */
    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void theGoldTabOpensTheGoodsOnSaleAndTheirRules() throws Exception {
        MainActivity main = (MainActivity) StandIn.launchedHome().get();
        // the gold tab has its word, as the other tabs have theirs
        assertTrue(StandIn.onScreen(main.rlMainGold, main.getString(R.string.gold_coins)));
        StandIn.tap(main.rlMainGold);

        // The gold tab tap alone is not taken to open the welfare screen; open then taps its entry
        // on the home screen.
        LimitTimeWelfareActivity welfare = open(main);
        View screen = welfare.getWindow().getDecorView();
        StandIn.waitForText(welfare, "5元代金券");
        assertTrue(StandIn.onScreen(screen, "5元代金券") && StandIn.onScreen(screen, "星辰物语 坐骑礼包"));
        // the back arrow clears the status bar the screen draws under
        Rect back = new Rect();
        assertTrue(welfare.ivBack.getGlobalVisibleRect(back));
        // getGlobalVisibleRect gives window coordinates, so a top at or below the status bar
        // height means the arrow is not drawn under the bar.
        assertTrue(back.top >= DisplayUtils.getStatusBarHeight(welfare.getResources()));
        StandIn.screenshot(screen, "limit-time-welfare.png");

        // signed out, the header asks for the sign-in and a tap on it opens it
        assertTrue(StandIn.onScreen(screen, welfare.getString(R.string.please_login2)));
        StandIn.tap(welfare.llUserLayout);
        // The sign-in screen is started for a result, so it is found with
        // getNextStartedActivityForResult, not getNextStartedActivity.
        assertEquals(LoginVerifyCodeActivity.class.getName(),
                shadowOf(welfare).getNextStartedActivityForResult().intent.getComponent().getClassName());

        StandIn.tap(welfare.tvActivityRules);
        LimitTimeWelfareActivityRulesDialog rules = StandIn.waitForDialog(LimitTimeWelfareActivityRulesDialog.class);
        TextView msg = rules.findViewById(R.id.tvMsg);
        assertEquals("金币可兑换代金券与游戏道具，每人每件限兑一次。", msg.getText().toString());
        StandIn.screenshot(rules.getWindow().getDecorView(), "limit-time-welfare-rules.png");
        Rect shown = new Rect();
        assertTrue(msg.getGlobalVisibleRect(shown));
        // Equal visible and measured sizes mean no part of the message is clipped, more than half
        // the screen width rules out a narrow dialog, and a text layout no taller than the view
        // means no line is cut off.
        assertTrue("the rules whole in a dialog of a phone's width, shown " + shown,
                shown.width() == msg.getWidth() && shown.height() == msg.getHeight()
                        && msg.getWidth() > screen.getWidth() / 2 && msg.getLayout().getHeight() <= msg.getHeight());
        StandIn.tap(rules.findViewById(R.id.btnCommit));
        // The commit button is expected to close the dialog by itself.
        assertTrue(!rules.isShowing());
    }

    private static LimitTimeWelfareActivity open(MainActivity main) {
        StandIn.tap(main.findViewById(R.id.llLimitTimeWelfare));
        return StandIn.opened(main, LimitTimeWelfareActivity.class);
    }
}
