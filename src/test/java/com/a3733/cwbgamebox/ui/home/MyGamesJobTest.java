package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.magic.SharedPreferMagic;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** "my games" lists, on its playing tab, the portal's games installed on the device. */
@RunWith(RobolectricTestRunner.class)
public class MyGamesJobTest {

    @Test
    public void thePlayingTabListsTheInstalledGames() throws Exception {
        Activity host = StandIn.startedApp();
        install(host, "test.portal.paopao");
        install(host, "org.example.notes");
        // the user allowed the game update check (index dialog), so installed apps may be read
        SharedPreferMagic.getInstance().setCheckGameUpdate(true);

        NewAppManagerActivity manager = Robolectric.buildActivity(NewAppManagerActivity.class,
                new Intent(host, NewAppManagerActivity.class).putExtra("index", 0)).setup().get();
        View playing = manager.pagerAdapter.getItem(0).getView();
        StandIn.await(() -> !StandIn.listedGames(playing).isEmpty());
        assertEquals(List.of("泡泡消消乐"), StandIn.listedGames(playing));
    }

    private static void install(Activity host, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = 1;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(host.getPackageManager()).installPackage(info);
    }
}
