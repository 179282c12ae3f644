/*
 * Receives the storage-permission dialog's answer for a ScreenRecordPresenter and, on grant, saves
 * that presenter's video to the album on the disk IO thread pool.
 */
package miniapp.screenrecord;

import android.app.Activity;

import com.tencent.qqmini.sdk.core.manager.ThreadManager;

import mini.game.runtime.miniapp.album.AlbumPathConfig;
import mini.game.runtime.miniapp.album.SaveAlbumTask;
import app.miniapp.startup.PermissionDialog;

/**
 * 授权结果回调方法
 */
public class PermissionResultHandler implements PermissionDialog.PermissionResultListener {
    public final ScreenRecordPresenter owner;

    public PermissionResultHandler(ScreenRecordPresenter screenRecordPresenter) {
        owner = screenRecordPresenter;
    }

    @Override
    public void onPermissionResult(boolean grantResult) {
        // A denial does nothing: the video is not saved and no message is shown.
        if (!grantResult) return;
        // Read when the callback fires, so this is the path stored by the latest show2 call.
        String filePath = owner.filePath;
        Activity activity = owner.appContext.getAttachedActivity();
        String albumDir = AlbumPathConfig.albumDir;
        ThreadManager.executeOnDiskIOThreadPool(new SaveAlbumTask(filePath, activity));
    }
}
