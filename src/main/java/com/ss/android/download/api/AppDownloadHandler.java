/*
 * Declares the contract for handling app downloads keyed by an ad id. Implementations start a
 * download for a url and model, handle or open a Uri, report whether a download for an id is
 * active (optionally in a given int state), and build either a simple or a confirmation Dialog.
 * They receive the task, info and config value objects defined beside this interface, and only the
 * confirmation dialog also takes a DownloadCallback.
 */
package com.ss.android.download.api;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;

import com.ss.android.ad.api.callback.DownloadCallback;
import com.ss.android.ad.api.model.DownloadConfig;
import com.ss.android.ad.api.model.DownloadInfo;
import com.ss.android.ad.api.model.DownloadModel;
import com.ss.android.ad.api.model.DownloadTask;

public interface AppDownloadHandler {

    boolean tryStartDownload(Context ctx, long adId, String downloadUrl, DownloadModel model, int scene);

    boolean tryHandleUri(Context ctx, Uri uri, DownloadTask task, DownloadInfo info, DownloadConfig settings, DownloadCallback callback);

    boolean tryOpenUri(Context ctx, Uri uri, DownloadTask task, DownloadInfo info, DownloadConfig settings);

    boolean hasActiveDownload(long adId);

    boolean hasActiveDownloadWithState(long adId, int state);

    Dialog createSimpleDialog(Context ctx, String downloadUrl, boolean fromWifi, DownloadTask task, DownloadInfo info, DownloadConfig settings, DownloadModel model, int scene);

    Dialog createConfirmDialog(Context ctx, String downloadUrl, boolean fromWifi, DownloadTask task, DownloadInfo info, DownloadConfig settings, DownloadModel model, int scene, DownloadCallback callback);

}
