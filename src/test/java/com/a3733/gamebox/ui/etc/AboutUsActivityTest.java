package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import cn.melsavio.libraries.util.ApkUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.local.LBeanUpdateAlert;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.a3733.gamebox.widget.SettingItem;
import com.a3733.gamebox.widget.dialog.UpgradeDialog;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /** The settings' about entry opens the about page, which shows the app's version and the server's texts for it. */
    @Test
    public void aboutPageShowsVersionAndTheServersTexts() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // the settings' toolbar, with its title, is at the top of the phone-sized screen
        assertTrue(StandIn.find(settings.getWindow().getDecorView(), settings.getString(R.string.setting)).getGlobalVisibleRect(new Rect()));
        item(settings, settings.getString(R.string.about)).performClick();
        AboutUsActivity activity = StandIn.opened(settings, AboutUsActivity.class);
        View root = activity.getWindow().getDecorView();
        StandIn.await(() -> StandIn.texts(root).contains("客服QQ：800000001"), root);
        List<String> shown = StandIn.texts(root);
        assertTrue(shown.toString(), shown.contains(ApkUtils.getVersionName(activity)));
        assertTrue(shown.toString(), shown.contains("用户协议"));
        // on the phone-sized screen
        assertTrue(StandIn.find(root, "客服QQ：800000001").getGlobalVisibleRect(new Rect()));
        assertTrue(StandIn.find(root, ApkUtils.getVersionName(activity)).getGlobalVisibleRect(new Rect()));
    }

    /** Checking for updates from the settings finds the server's newer release and offers it. */
    @Test
    public void updateCheckOffersTheNewerRelease() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        item(settings, "检查更新").performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        UpgradeDialog dialog = (UpgradeDialog) ShadowDialog.getLatestDialog();
        List<String> shown = StandIn.texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("新增云玩入口，修复已知问题"));
        // the release's notes and its button are on the phone-sized screen
        assertTrue(StandIn.find(dialog.getWindow().getDecorView(), "新增云玩入口，修复已知问题").getGlobalVisibleRect(new Rect()));
        assertTrue(dialog.getBtnUpdate().getGlobalVisibleRect(new Rect()));
    }

    /**
     * An automatic check whose alert the release's limit holds back (its 3 alerts used up) leaves
     * the next check, asked on the same screen, to offer the release.
     */
    @Test
    public void aCheckAfterAHeldBackAlertStillOffersTheRelease() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        GreenDaoMagic.getInstance().getDaoSession().getLBeanUpdateAlertDao()
                .insertOrReplace(new LBeanUpdateAlert(null, 7, 3, System.currentTimeMillis()));
        AppVersionMagic versions = new AppVersionMagic(settings);
        boolean[] heldBack = new boolean[1];
        versions.setUpdateCallback(new AppVersionMagic.UpdateCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onNoUpdate() {
                heldBack[0] = true;
            }
        });
        versions.requestUpdateCheck(false, true);
        StandIn.await(() -> heldBack[0]);
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpgradeDialog);

        versions.checkForUpdate();
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
    }

    /** The settings row whose label is the text. */
    private static View item(SettingsActivity settings, String label) {
        View item = StandIn.find(settings.getWindow().getDecorView(), label);
        while (!(item instanceof SettingItem)) {
            item = (View) item.getParent();
        }
        return item;
    }
}
