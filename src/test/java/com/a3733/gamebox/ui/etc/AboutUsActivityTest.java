package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.melsavio.libraries.util.ApkUtils;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.widget.SettingItem;
import com.a3733.gamebox.widget.dialog.UpgradeDialog;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import portalserver.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    private static PortalServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop(server);
    }

    /** The about page shows the app's version and the server's texts for it. */
    @Test
    public void aboutPageShowsVersionAndTheServersTexts() {
        StandIn.pointApp(server);
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        StandIn.await(() -> StandIn.texts(root).contains("客服QQ：800000001"), root);
        List<String> shown = StandIn.texts(root);
        assertTrue(shown.toString(), shown.contains(ApkUtils.getVersionName(activity)));
        assertTrue(shown.toString(), shown.contains("用户协议"));
    }

    /** Checking for updates from the settings finds the server's newer release and offers it. */
    @Test
    public void updateCheckOffersTheNewerRelease() {
        StandIn.pointApp(server);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View item = StandIn.find(settings.getWindow().getDecorView(), "检查更新");
        while (!(item instanceof SettingItem)) {
            item = (View) item.getParent();
        }
        item.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        List<String> shown = StandIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("新增云玩入口，修复已知问题"));
    }
}
