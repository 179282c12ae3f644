/*
 * Drives MainMySelfNewFragment, the Mine tab, inside a bare FragmentActivity with the
 * StandIn.Server rule in place: each test loads the start settings, signs in, adds the fragment
 * with commitNow and then reads or taps what it renders. Checks on the menu first await a known
 * entry in the rvChip list before reading anything else. Launches are read back from Robolectric's
 * queue of started activities, or through StandIn.opened. The last test prepares external storage
 * and media metadata before the fragment is built, so the recordings page has a file to list.
 */
package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.adapter.MySelfNewChipUiModularAcrossAdapter;
import com.a3733.cwbgamebox.ui.mine.MyVideoActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.order.MyPayRecordActivity;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
public class MainMySelfNewFragmentTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /** The signed-in user's Mine tab shows the server's menu with their balances; an entry opens its page. */
    @Test
    public void mineTabShowsTheServerMenuWithTheUsersBalances() {
        // Settings and sign-in come before the fragment is added, so the fragment is created for a
        // user who is already signed in.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StandIn.loadSettings(activity);
        StandIn.signIn(activity);

        MainMySelfNewFragment fragment = MainMySelfNewFragment.newInstance(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The await reads texts from rvChip alone, so the same word elsewhere on the page cannot
        // satisfy it.
        RecyclerView menu = fragment.getView().findViewById(R.id.rvChip);
        StandIn.await(() -> StandIn.texts(menu).contains("我的充值"));

        // Each assertion's message is the whole list of shown texts, so a failure prints what the
        // tab did render.
        List<String> shown = StandIn.texts(fragment.getView());
        assertTrue(shown.toString(), shown.contains("玩家一号"));
        assertTrue(shown.toString(), shown.contains("6.00"));
        assertTrue(shown.toString(), shown.contains("120"));
        assertTrue(shown.toString(), shown.contains("立即开通"));

        // getGlobalVisibleRect returns true only when part of the view lies inside the window, so
        // these checks prove the items are on screen and not just in the hierarchy.
        View payRecord = StandIn.find(menu, "我的充值");
        // the balance chips and the menu row are on the phone-sized screen
        assertTrue(StandIn.find(fragment.getView(), "6.00").getGlobalVisibleRect(new Rect()));
        assertTrue(StandIn.find(fragment.getView(), "120").getGlobalVisibleRect(new Rect()));
        assertTrue(StandIn.find(fragment.getView(), "立即开通").getGlobalVisibleRect(new Rect()));
        assertTrue(payRecord.getGlobalVisibleRect(new Rect()));
        ((View) payRecord.getParent()).performClick();
        // The click above goes to the label's parent row, not the label; getNextStartedActivity
        // removes the intent from the shadow's queue, so each later check sees only the launch
        // that follows it.
        assertEquals(MyPayRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // 客服中心 loads the service page the start's settings name
        StandIn.tap(StandIn.find(menu, "客服中心"));
        ServiceCenterActivity service = StandIn.opened(activity, ServiceCenterActivity.class);
        // The address is checked by prefix and suffix because the port after the host is not fixed
        // by the test.
        assertTrue(service.url, service.url.startsWith("http://u.portal.test:") && service.url.endsWith("/h5/kefu"));
        // 返利申请 opens the rebate centre
        StandIn.tap(StandIn.find(menu, "返利申请"));
        // This reads the next launch from the queue, so the service page opened just before does
        // not interfere.
        assertEquals(FanliMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The across menu's row listens for the beta refresh while the Mine tab shows, and stops once its screen closes. */
    @Config(qualifiers = "h2000dp")
    @Test
    public void theAcrossMenuStopsListeningOnceItsScreenCloses() {
        // The controller is kept so the test can drive the activity through pause, stop and
        // destroy later; the h2000dp qualifier gives the test a screen 2000dp tall.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = screen.get();
        StandIn.loadSettings(activity);
        StandIn.signIn(activity);
        MainMySelfNewFragment fragment = MainMySelfNewFragment.newInstance(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StandIn.await(() -> StandIn.texts(fragment.getView()).contains("内测抢先玩"));
        // refreshSubscription is a static field on the adapter; it is read only after the across
        // menu's text has shown, and must be live at that point.
        Disposable listening = MySelfNewChipUiModularAcrossAdapter.refreshSubscription;
        assertFalse(listening.isDisposed());

        // Destroying the activity tears down its fragment; the same Disposable reference must then
        // report disposed.
        screen.pause().stop().destroy();
        assertTrue(listening.isDisposed());
    }

    /** An SVIP member's Mine tab offers 立即续费, which opens the renewal page the server's settings name. */
    @Test
    public void svipRenewalOpensTheServersRenewalPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StandIn.loadSettings(activity);
        // Signing in as the svip01 account is what gives this Mine tab its renewal offer.
        StandIn.signIn(activity, "svip01");

        MainMySelfNewFragment fragment = MainMySelfNewFragment.newInstance(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StandIn.await(() -> StandIn.texts(fragment.getView()).contains("立即续费"));
        assertTrue(StandIn.find(fragment.getView(), "立即续费").getGlobalVisibleRect(new Rect()));
        // The tap goes to the whole svipLayout block, not to the 立即续费 text inside it.
        StandIn.tap(fragment.getView().findViewById(R.id.svipLayout));
        Intent renewal = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), renewal.getComponent().getClassName());
        // The URL extra is compared exactly, with no port, unlike the service page's address.
        assertEquals("http://u.portal.test/h5/svip/renew", renewal.getStringExtra(WebViewActivity.URL_KEY));
    }

    /**
     * 我的视频 from the Mine tab lists the screen recordings kept on the phone's storage, with their name
     * and quality (the test's device given a storage volume, which Robolectric has none of by default).
     */
    @Test
    public void myVideosListsTheSavedRecordings() throws Exception {
        ShadowEnvironment.addExternalDir("emulated/0");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The file's name carries the game, a stamp and a quality part; the list is later expected
        // to show the name part and, in that row, 清晰.
        File recording = new File(Environment.getExternalStorageDirectory(), "com.example.app/video/星辰物语_20261216_quality2.mp4");
        // mkdirs and createNewFile return true only when they actually create something, so this
        // fails if the folder or file already existed.
        assertTrue(recording.getParentFile().mkdirs() && recording.createNewFile());
        // ShadowMediaMetadataRetriever answers by path, so metadata is registered for this exact
        // path: a 320 by 180 video of 2000 ms, with a matching 320 by 180 frame at 1,000,000 µs,
        // that is 1 s, inside the 2 s length.
        ShadowMediaMetadataRetriever.addMetadata(recording.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(recording.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "180");
        ShadowMediaMetadataRetriever.addMetadata(recording.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(recording.getPath(), 1_000_000L, Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StandIn.loadSettings(activity);
        StandIn.signIn(activity);
        MainMySelfNewFragment fragment = MainMySelfNewFragment.newInstance(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView menu = fragment.getView().findViewById(R.id.rvChip);
        StandIn.await(() -> StandIn.texts(menu).contains("我的视频"));
        StandIn.tap(StandIn.find(menu, "我的视频"));
        MyVideoActivity videos = StandIn.opened(activity, MyVideoActivity.class);
        StandIn.waitForText(videos, "星辰物语_20261216");
        // row returns the list item holding the recording's name, so 清晰 is checked in that same
        // row rather than anywhere in the list.
        assertTrue(StandIn.texts(StandIn.row(videos.findViewById(R.id.recyclerView), "星辰物语_20261216")).contains("清晰"));
    }
}
