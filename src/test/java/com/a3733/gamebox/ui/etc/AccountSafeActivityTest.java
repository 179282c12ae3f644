package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.ui.account.CertificationActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import portalserver.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {

    private static PortalServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop(server);
    }

    /**
     * Account security shows the bound phone and the real-name state; a set security question
     * is not set again; real-name verification is refused without the ID card photos.
     */
    @Test
    public void securityShowsBindingsAndRealNameNeedsTheIdCard() {
        StandIn.pointApp(server);
        FragmentActivity start = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StandIn.loadSettings(start);
        StandIn.signIn(start);

        AccountSafeActivity activity = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        StandIn.await(() -> StandIn.texts(root).contains(activity.getString(R.string.go_to_certification)), root);
        List<String> shown = StandIn.texts(root);
        assertTrue(shown.toString(), shown.contains("13800000001"));
        assertTrue(shown.toString(), shown.contains("已设置"));

        activity.findViewById(R.id.itemSetSecurity).performClick();
        assertEquals("你已经设置过密保了", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.itemCertification).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CertificationActivity.class.getName(), started.getComponent().getClassName());
        CertificationActivity form = Robolectric.buildActivity(CertificationActivity.class, started).setup().get();
        form.findViewById(R.id.tvCommit).performClick();
        assertEquals(form.getString(R.string.click_upload_id_card), ShadowToast.getTextOfLatestToast());
    }
}
