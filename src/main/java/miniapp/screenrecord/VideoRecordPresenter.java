/*
 * Shows a recorded-video preview over the container and opens the share panel for it. show2 adds a
 * full-size ScreenRecordPreview and wires a MediaPlayer and surface callback when the file exists.
 * For a BaseRuntime context it also writes the video path into the app info, sets up the record
 * share state and calls the share proxy. close() stops and releases the player and removes the
 * preview.
 */
package miniapp.screenrecord;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.mobileqq.triton.TritonEngine;
import com.tencent.qqmini.sdk.core.proxy.ProxyManager;
import com.tencent.qqmini.sdk.launcher.core.BaseRuntime;
import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.tencent.qqmini.sdk.launcher.core.IScreenRecord;
import com.tencent.qqmini.sdk.launcher.core.proxy.ShareProxy;
import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;
import com.tencent.qqmini.sdk.launcher.model.ShareState;

import mini.game.runtime.core.report.LpReporter;
import app.ui.dialog.MediaPathUtil;
import app.minigame.ui.PreviewSurfaceCallback;
import app.minigame.ui.ScreenRecordPreview;

public class VideoRecordPresenter implements ScreenRecordView {
  public ScreenRecordPreview videoView;
  public ViewGroup container;
  public IMiniAppContext appContext;
  public String videoPath;
  public boolean noSaveLocal;

  public VideoRecordPresenter(ViewGroup container) {
    this.container = container;
  }

  @Override
  public void setup(IMiniAppContext context, TritonEngine engine, IScreenRecord screenRecordView) {
    appContext = context;
  }

  @Override
  public boolean show2(String videoPath, boolean noSave2Local) {
    if (container == null) {
      return false;
    }
    // Stored first so the share state below can derive save2Local from it.
    noSaveLocal = noSave2Local;
    this.videoPath = videoPath;
    videoView = new ScreenRecordPreview(container.getContext());
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    container.addView(videoView, layoutParams);
    // Playback is wired only for a non-empty path to an existing file; otherwise the preview is
    // still added but gets no player or surface callback from here.
    if (!TextUtils.isEmpty(videoPath) && MediaPathUtil.fileExists(videoPath)) {
      // Keeps a player the preview already holds; a new one is created only when missing.
      if (videoView.mediaPlayer == null) {
        videoView.mediaPlayer = new MediaPlayer();
      }
      videoView.surfaceView.getHolder().addCallback(new PreviewSurfaceCallback(videoView, videoPath));
    }
    // The cast below needs BaseRuntime. Other context types skip the app-info updates and the
    // share panel but are still reported.
    if (appContext != null && appContext instanceof BaseRuntime) {
      MiniAppInfo miniAppInfo = appContext.getMiniAppInfo();
      if (miniAppInfo != null) {
        miniAppInfo.recordVideoPath = this.videoPath;
        // Turns off the add-to-my-app and add-to-favorites flags on the app mode while this record
        // is shared.
        miniAppInfo.appMode.disableAddToMyApp = true;
        miniAppInfo.appMode.disableAddToMyFavor = true;
      }
      ShareState shareState = ((BaseRuntime) appContext).getRecordShareState();
      if (shareState != null) {
        shareState.launchFrom = 2;
        shareState.withShareQQ = true;
        shareState.withShareTinyWorld = true;
        // Inverted from the caller's flag: noSave2Local true gives save2Local false.
        shareState.save2Local = !noSaveLocal;
        shareState.showDebug = false;
        shareState.showMonitor = false;
        shareState.withShareGuild = false;
        shareState.withShareWeChatFriend = false;
        shareState.withShareWeChatMoment = false;
        shareState.withShareQzone = true;
        shareState.withShareTicket = false;
        shareState.showRestart = false;
        shareState.stagingJsonParams = null;
      }

      ShareProxy shareProxy = ProxyManager.get(ShareProxy.class);
      // The share panel opens only when a ShareProxy is registered; otherwise only the preview is
      // shown.
      if (shareProxy != null) {
        shareProxy.showSharePanel(appContext);
      }
    }
    if (appContext != null) {
      // Reported on every show2 that reaches here with a context set, including non-BaseRuntime
      // contexts.
      LpReporter.report(appContext.getMiniAppInfo(), "lp_result", "expo", "", "", "");
    }
    return true;
  }

  @Override
  public boolean close() {
    // Nothing shown returns false, so a second close() after a successful one does nothing.
    if (videoView == null) {
      return false;
    }
    if (videoView.mediaPlayer != null) {
      // The player is stopped, then released, and the field is cleared so a later close() never
      // touches a released player.
      videoView.mediaPlayer.stop();
      videoView.mediaPlayer.release();
      videoView.mediaPlayer = null;
    }
    container.removeView(videoView);
    videoView = null;
    return true;
  }
}
