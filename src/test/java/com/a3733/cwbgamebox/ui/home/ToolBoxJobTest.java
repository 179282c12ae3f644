/*
 * Opens the tool box through action 25, titled by its text1. It checks that the kinds list shows
 * exactly three kinds in order, and that tapping a tool's row opens that game's detail page.
 */
package com.a3733.cwbgamebox.ui.home;

import android.app.Activity;
import android.view.View;

import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;
import com.zhekouo.yyx.R;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The tool box: the tools by kind; a tool opens its game. */
@RunWith(RobolectricTestRunner.class)
public class ToolBoxJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theToolsAreListedByKindAndATapOpensItsGame() throws Exception {
        Activity host = StandIn.host();
        BeanAction action = new BeanAction(25);
        action.setText1("工具箱");
        ActionUtils.dispatchAction(host, action);
        ToolBoxActivity box = StandIn.opened(host, ToolBoxActivity.class);
        View kinds = box.findViewById(R.id.rvClass);
        // equals() also checks the order and that no further kind is listed.
        StandIn.await(() -> StandIn.texts(kinds).equals(Arrays.asList("变速加速", "模拟器", "MOD修改")));
        StandIn.screenshot(box.getWindow().getDecorView(), "tool_box.png");
        StandIn.tap(StandIn.row(box.findViewById(R.id.rvTool), "远征列王"));
        // The version appears only once the game's detail has loaded, so waiting for it shows that
        // the page fetched the game named by the tapped row.
        CommonGameDetail2Activity game = StandIn.opened(box, CommonGameDetail2Activity.class);
        // its version comes only from the game's detail
        StandIn.waitForText(game, "1.0.9");
    }
}
