package com.a3733.gamebox.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.a3733.cwbgamebox.ui.home.NewAppManagerActivity;
import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** J21: the download button of a game's page starts its download, which the app manager lists. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {

    @Test
    public void theDetailsDownloadButtonAddsTheGameToTheDownloads() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity host = GamesJobs.startedApp();
        BeanGame card = new BeanGame();
        card.setId("2");
        card.setClassid("107");
        GameDetailActivity.start(host, card);
        CommonGameDetail2Activity detail = Robolectric.buildActivity(CommonGameDetail2Activity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        GamesJobs.await(() -> shownButton(detail.getWindow().getDecorView()) != null);
        shownButton(detail.getWindow().getDecorView()).performClick();
        // the device is not on Wi-Fi: the app asks first
        GamesJobs.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        NewAppManagerActivity manager = Robolectric.buildActivity(NewAppManagerActivity.class).setup().get();
        View downloads = manager.pagerAdapter.getItem(2).getView();
        GamesJobs.await(() -> GamesJobs.listedGames(downloads).contains("铁壁三国"));
    }

    static DownloadButton shownButton(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof DownloadButton) {
            return (DownloadButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DownloadButton found = shownButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
