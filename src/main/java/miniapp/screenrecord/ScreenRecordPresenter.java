/*
 * Shows the end-of-recording snapshot screen. show2 stores the video path, toasts the three-minute
 * limit notice, and saves the video either at once or after a storage-permission dialog. It then
 * asks the engine for a screenshot, whose callback posts a SnapshotShowTask that adds snapshotView
 * and schedules overtimeTask five seconds later. Timeout and an explicit close share close(), and
 * setup must run first because show2 returns false while engine is null.
 */
package miniapp.screenrecord;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tencent.mobileqq.triton.TritonEngine;
import com.tencent.mobileqq.triton.engine.ScreenShotCallback;
import com.tencent.qqmini.minigame.R;
import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.tencent.qqmini.sdk.launcher.core.IScreenRecord;
import com.tencent.qqmini.sdk.launcher.model.MiniAppBaseInfo;
import com.tencent.qqmini.sdk.widget.MiniToast;

import mini.game.runtime.miniapp.album.AlbumPathConfig;
import mini.game.runtime.miniapp.album.SaveAlbumTask;
import app.miniapp.startup.PermissionDialog;
import app.minigame.ui.SnapshotView;

public class ScreenRecordPresenter implements ScreenRecordView, SnapshotView.SnapshotClickListener {
  public ViewGroup container;
  public TritonEngine engine;
  public IMiniAppContext appContext;
  public IScreenRecord screenRecord;
  public String filePath;
  /**
   * SnapshotShowTask posts this five seconds after the snapshot appears. close() removes it first,
   * so a manual close leaves no pending timeout.
   */
  public Runnable overtimeTask = new Runnable() {
    @Override
    public void run() {
      close();
    }
  };
  public SnapshotView snapshotView;
  /**
   * Closed together with the snapshot whenever close() runs and this is set.
   */
  public ScreenRecordView resultPresenter;

  public ScreenRecordPresenter(ViewGroup container) {
    this.container = container;
  }

  @Override
  public void setup(IMiniAppContext context, TritonEngine engine, IScreenRecord screenRecordView) {
    this.appContext = context;
    this.engine = engine;
    this.screenRecord = screenRecordView;
  }

  @Override
  public boolean show2(String videoPath, boolean noSave2Local) {
    // Returns false without storing the path when either the engine or the container is missing.
    if (engine == null || container == null) {
      return false;
    }
    filePath = videoPath;
    if (appContext != null) {
      Context context = container.getContext();
      MiniToast.makeText(context, context.getResources().getString(R.string.mini_game_screen_record_max_time_3min), Toast.LENGTH_LONG).show();
      // The container's context is cast to Activity, so the container must be hosted in an
      // Activity or this cast throws.
      PermissionDialog permissionDialog =
          new PermissionDialog((Activity) container.getContext(), new PermissionResultHandler(this),
              Manifest.permission.WRITE_EXTERNAL_STORAGE);
      MiniAppBaseInfo miniAppBaseInfo = appContext.getMiniAppInfo();
      // Without app info there is no name or icon for the dialog, so the video is saved right
      // away. With app info the dialog asks first, and PermissionResultHandler saves on grant.
      // noSave2Local true skips both paths.
      if (miniAppBaseInfo == null && !noSave2Local) {
        String path = filePath;
        Activity activity = appContext.getAttachedActivity();
        String albumDir = AlbumPathConfig.albumDir;
        ThreadManager.executeOnDiskIOThreadPool(new SaveAlbumTask(path, activity));
      } else if (!noSave2Local) {
        permissionDialog.show(miniAppBaseInfo.name, miniAppBaseInfo.iconUrl,
            container.getContext()
                .getString(R.string.mini_sdk_permission_dialog_write_album_title),
            container.getContext()
                .getString(R.string.mini_sdk_permission_dialog_write_album_content));
      }
    }
    // Created before the screenshot arrives so SnapshotShowTask can add it to the container;
    // clicks on it are routed to this presenter.
    snapshotView = new SnapshotView(container.getContext());
    snapshotView.setClickListener(this);
    engine.takeScreenShot(new ScreenShotCallback() {
      @Override
      public void onGetScreenShot(@NonNull Object screenShot) {
        Bitmap bitmap;
        if (screenShot instanceof Bitmap) {
          bitmap = (Bitmap) screenShot;
        } else {
          bitmap = null;
        }
        // A non-Bitmap or already recycled screenshot is dropped, so no snapshot is shown and
        // overtimeTask is never scheduled.
        if (bitmap == null || bitmap.isRecycled()) {
          return;
        }
        // The view work is posted to the UI handler, and the task reads container, snapshotView
        // and overtimeTask from this presenter.
        ThreadManager.getUIHandler().post(new SnapshotShowTask(ScreenRecordPresenter.this, bitmap));
      }
    });
    return true;
  }

  /**
   * Unlike close(), this only hides the view and drops the reference. The view stays in the
   * container and any pending overtimeTask stays scheduled.
   */
  public final void hideSnapshot() {
    if (snapshotView == null) {
      return;
    }
    snapshotView.setVisibility(View.GONE);
    snapshotView = null;
  }

  @Override
  public boolean close() {
    boolean result = false;
    // Cancelled first so a pending timeout cannot call close() again later.
    ThreadManager.getUIHandler().removeCallbacks(overtimeTask);
    if (snapshotView != null && container != null) {
      container.removeView(snapshotView);
      snapshotView = null;
      result = true;
    }
    if (resultPresenter != null) {
      resultPresenter.close();
      result = true;
    }
    // True if the snapshot was removed or a result presenter was closed; false when there was
    // nothing to close, as on a second call.
    return result;
  }
}
