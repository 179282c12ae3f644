package com.a3733.gamebox.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.igexin.sdk.PushManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Push: the start's settings name the push app, the start initialises the push SDK with it
 * (SplashActivity), and signing in records the SDK's client id with the portal
 * (v2024/index/recordedCid), which the app keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void signingInRecordsThePushClientIdTheStartGot() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the start's settings, applied and handed to the push SDK as SplashActivity does
        JBeanIndexExtra.DataBean[] settings = {null};
        ConfigsMagic.getInstance().loadIndexExtra(activity, false, null, data -> settings[0] = data);
        StandIn.await(() -> settings[0] != null);
        ConfigsMagic.getInstance().applyConfig(activity, settings[0], true, true);
        PushMagic.getInstance().initPush(activity, settings[0].getPushInfo().getId(), settings[0].getPushInfo().getAppId());
        String cid = PushManager.getInstance().getClientid(activity);
        assertNotNull(cid);

        long before = System.currentTimeMillis();
        StandIn.signIn(activity);
        StandIn.await(() -> SharedPreferMagic.getInstance().getBindingCid() != null
                && SharedPreferMagic.getInstance().getBindingCid().getTimestamp() >= before);
        assertEquals(cid, SharedPreferMagic.getInstance().getBindingCid().getCid());
        assertEquals("1001", SharedPreferMagic.getInstance().getBindingCid().getUserId());
    }
}
