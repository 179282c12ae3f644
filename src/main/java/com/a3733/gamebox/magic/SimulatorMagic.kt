/*
 * Helpers for simulator games: builds the on-disk path of a simulator file, decides whether it is
 * fully downloaded, and tests games or download tasks by classid. It can also pause other active
 * downloads and resume them later. pendingDownloads is the shared state: pausePendingDownloads
 * fills it and resumePendingDownloads drains and clears it, so the two are meant to be called in
 * pairs.
 */
package com.a3733.gamebox.magic

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Environment
import cn.melsavio.libraries.util.FileUtils
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.download.DownloadMagic
import com.a3733.gamebox.okserver.download.DownloadInfo
import com.a3733.gamebox.okserver.download.DownloadManager
import com.a3733.gamebox.util.NewNewIndexDialogController
import com.blankj.utilcode.util.ActivityUtils
import java.io.File

object SimulatorMagic {

    @SuppressLint("StaticFieldLeak")
    var pendingDownloads: MutableList<DownloadInfo> = ArrayList()

    fun showNewIndexDialog(
        boxPosition: Int,
        gameId: String?,
        systemId: String?
    ) {
        val activity = ActivityUtils.getTopActivity()
        NewNewIndexDialogController.getInstance().showPopWithParams(
            activity, hashMapOf(
                "box_position" to boxPosition.toString(),
                "gameId" to gameId,
                "system_id" to systemId,
            ), null
        )
    }

    /**
     * Uses type_dir, or type when type_dir is null or empty. For example, type_dir "" and type
     * "abc" give the relative path Download/simulator/abc, which is passed to
     * FileUtils.getFilesDir.
     */
    fun getSimulatorDir(
        activity: Activity,
        game: BeanGame?
    ): String {
        val typeDir = game?.simulatorInfo?.type_dir.run {
            if (isNullOrEmpty()) game?.simulatorInfo?.type else game?.simulatorInfo?.type_dir
        }

        return FileUtils.getFilesDir(
            activity,
            Environment.DIRECTORY_DOWNLOADS + File.separator + SIMULATOR_DIR + File.separator + typeDir
        )
    }

    fun getSimulatorFilePath(activity: Activity, game: BeanGame?): String {
        return getSimulatorDir(activity, game) + game?.simulatorInfo?.down_filename
    }

    /**
     * Returns false for a null game or an invalid activity. If a download record exists with a
     * status other than 5, it removes that task and returns false. Otherwise it reports whether
     * the file at getSimulatorFilePath exists.
     */
    fun isSimulatorDownloaded(activity: Activity?, game: BeanGame?): Boolean {
        if (game == null || cn.melsavio.libraries.util.ActivityUtils.isInvalid(activity)) {
            return false
        }

        val downloadInfo: DownloadInfo? = DownloadMagic.getInstance().getDownloadInfoById(game.id)
        if (downloadInfo != null && downloadInfo.status != 5) {
            // 取消模拟器核心相关下载
            DownloadManager.getInstance().removeTask(game.id)
            return false
        }

        return com.blankj.utilcode.util.FileUtils.isFileExists(getSimulatorFilePath(activity!!, game))
    }

    fun isSimulatorGame(game: BeanGame?): Boolean {
        return "140" == game?.classid
    }

    fun isSimulatorTask(downloadInfo: DownloadInfo?): Boolean {
        return ("140" == downloadInfo?.classId)
    }

    /**
     * Clearing first drops any tasks left from an earlier pause that were never resumed. It then
     * collects tasks with status 3 or 1, except the one matching taskKey, and pauses each one.
     */
    fun pausePendingDownloads(taskKey: String?) {
        pendingDownloads.clear()

        val downloadInfos: List<DownloadInfo>? = DownloadManager.getInstance().tasks
        if (downloadInfos != null) {
            val tasks = downloadInfos.filter { downloadInfo ->
                (downloadInfo.status == 3
                        || downloadInfo.status == 1)
                        && taskKey != downloadInfo.taskKey
            }

            tasks.forEach {
                pendingDownloads.add(it)
                DownloadMagic.getInstance().pauseDownload(it.taskKey)
            }
        }
    }

    /**
     * Restarts each saved task except taskKey using whichever activity is on top at that moment,
     * then empties the list so a second call resumes nothing.
     */
    fun resumePendingDownloads(taskKey: String?) {
        pendingDownloads
            .filter { taskKey != it.taskKey }
            .forEach {
                val activity = ActivityUtils.getTopActivity()
                DownloadMagic.getInstance().downloadIfSdCardAvailable(activity, it)
            }
        pendingDownloads.clear()
    }
}
