/*
 * Launches a sandboxed simulator plugin app for a game, installing or upgrading that app first
 * when needed. The game-starting paths send a logged-out user to the login screen. startGame reads
 * the plugin info that fetchLastVersion caches as JSON and compares its version with the installed
 * package. It then either launches directly, or downloads and installs the APK and launches
 * afterwards. Launching hands the plugin the game as JSON plus the SimulatorServer binder, so
 * startGameFromBean binds the service before starting. Cached info, the current dialog, the APK
 * path and the last game live in this singleton's mutable fields, shared by all callers.
 */
package com.a3733.gamebox.magic

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import cn.melsavio.libraries.util.FileUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.bean.BeanSimulatorInfo
import com.a3733.cwbgamebox.bean.BeanSimulatorPackage
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.widget.dialog.DownloadSmltDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.SmltBeanGame
import com.a3733.gamebox.okserver.download.DownloadInfo
import com.a3733.gamebox.plugin.SimulatorServer
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.DebugUtils
import com.blankj.utilcode.util.GsonUtils
import java.io.File

object SimulatorPluginMagic {
    /**
     * Reparsed from preferences on each startGame call; if parsing throws, the value from an
     * earlier call is kept.
     */
    var simulatorInfo: BeanSimulatorInfo? = null

    /**
     * At most one download dialog is tracked, and downloadAndInstall dismisses the old one before
     * showing a new one.
     */
    var downloadDialog: DownloadSmltDialog? = null
    var gameId: String? = null
    /**
     * Binding is done by startGameFromBean and startService, and launchSimulatorPlugin passes its
     * api binder to the plugin.
     */
    var simulatorServer = SimulatorServer()
    val packageName = "com.kuaiyou.ios.app" // 模拟器 apk 的 pkgName
    /**
     * fetchLastVersion writes the plugin info under this key and startGame reads it back.
     */
    val simulatorInfoKey = "SMLT_INFO"

    fun startGame(activity: Activity?, smltGameInfo: SmltBeanGame?) {
        if (!UserMagic.getInstance().isLoggedIn) {
            LoginActivity.start(activity)
            return
        }

        var flag = false

        try {
            val infoStr = SharedPreferMagic.getInstance()
                .getString(simulatorInfoKey, "")
            simulatorInfo =
                GsonUtils.fromJson(infoStr, BeanSimulatorInfo::class.java)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        if (smltGameInfo != null && activity != null) {
            smltGame = smltGameInfo
            // Info is usable only with a non-empty download URL and a version above zero.
            flag = hasValidSimulatorInfo()

            if (flag) {
                // The file name embeds the version, so a newer plugin version downloads to a
                // different file.
                apkFile = File(activity.filesDir, "SMLT_APK/smlt_${simulatorInfo?.version}.apk")

                val info = if (SandboxMagic.isInstalledAsUser(packageName, 0)) {
                    SandboxMagic.getPackageInfo(packageName, 0)
                } else {
                    null
                }

                // Elvis binds tighter than >=, so a missing package counts as version 0. For
                // example, installed 5 against required 6 downloads, while 6 against 6 launches
                // directly.
                if (info?.versionCode ?: 0 >= (simulatorInfo?.version ?: 0)) {
                    DebugUtils.warnTagged(
                        "startSimulatorGame", "launchSimulatorPlugin"
                    )
                    launchSimulatorPlugin(smltGameInfo, null)
                } else {
                    apkFile?.deleteOnExit()

                    DebugUtils.warnTagged(
                        "startSimulatorGame", "beanSimulatorInfo?.version = ${simulatorInfo?.version}"
                    )

                    downloadAndInstall(
                        smltGameInfo, activity, apkFile, simulatorInfo?.down_url
                    )
                }
            } else {
                // Without usable info, an already installed plugin is still launched, and
                // otherwise nothing happens.
                if (SandboxMagic.isInstalledAsUser(packageName, 0)) {
                    launchSimulatorPlugin(smltGameInfo, null)
                }
            }
        }
    }

    // 需要登录后才能启动模拟器插件
    fun launchGame(activity: Activity?, smltGameInfo: SmltBeanGame?, toast: String? = null) {
        if (!UserMagic.getInstance().isLoggedIn) {
            LoginActivity.start(activity)
            return
        }
        launchSimulatorPlugin(smltGameInfo, toast)
    }


    /**
     * Binds the simulator service before startGame so launchSimulatorPlugin can put its binder
     * into the extras.
     */
    fun startGameFromBean(activity: Activity?, game: BeanGame?) {
        simulatorServer.bindSimulatorService(activity)
        startGame(activity, SmltBeanGame.beanGame2SmltGameInfo(game))
    }

    var apkFile: File? = null // 模拟器插件 apk 文件存储路径

    var smltGame: SmltBeanGame? = null

    /**
     * A null activity does nothing. The download progress drives the dialog, and the plugin is
     * launched only after a successful install.
     */
    fun downloadAndInstall(
        gameInfo: SmltBeanGame?, activity: Activity?, apkFile: File?, apkUrl: String?
    ) {
        if (activity != null) {
            downloadDialog?.apply {
                if (isShowing) dismiss()
            }
            downloadDialog = DownloadSmltDialog(activity)
            downloadDialog?.show()
            DebugUtils.warn("模拟器下载  path = ${apkFile?.absolutePath}   url = $apkUrl")
            SimpleDownloadMagic().setActivity(activity)
                .setFilePath(apkFile?.absolutePath).setUrl(apkUrl)
                .setListener(object : SimpleDownloadMagic.DownloadListener {
                    override fun onStart() {
                    }

                    override fun onProgress(progress: Int) {
                        downloadDialog?.setProgress(progress)
                    }

                    override fun onFailed(code: Int, msg: String?) {
                        // Removes the partial file so a later attempt starts fresh at the same
                        // path.
                        FileUtils.delete(apkFile)
                        DebugUtils.warn("模拟器下载 失败  下载失败！》》》msg=$msg")
                        downloadDialog?.dismiss()
                        ToastUtils.show(
                            activity, "模拟器下载失败! $msg"
                        )
                    }

                    override fun onSuccess(file: File?) {
                        DebugUtils.warn("模拟器下载 成功！")
                        try {
                            SandboxMagic.installApk(file, 0)
                        } catch (t: Throwable) {
                            t.printStackTrace()
                            downloadDialog?.dismiss()
                            ToastUtils.show(
                                activity, "模拟器安装失败!"
                            )
                            // Returning here skips the launch when installation fails.
                            return
                        }
                        downloadDialog?.dismiss()
                        launchSimulatorPlugin(gameInfo, null)
                    }

                }).start()
        }
    }

    /**
     * Only updates the stored JSON, not the in-memory simulatorInfo; startGame picks up the change
     * on its next call. A failed request just logs.
     */
    fun fetchLastVersion(activity: Activity?) {
        HttpApi.getInstance().getLastAddon(
            activity, "1",
            object : ResponseListener<BeanSimulatorPackage?>() {
                override fun onOk(simulatorPackage: BeanSimulatorPackage?) {
                    DebugUtils.warnTagged(
                        "getSimulatorPlugin",
                        "onOk " + simulatorPackage?.data?.simulatorInfo?.toString()
                    )

                    simulatorPackage?.data?.simulatorInfo?.apply {
                        SharedPreferMagic.getInstance().putString(
                            simulatorInfoKey,
                            GsonUtils.toJson(this)
                        )
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    DebugUtils.warnTagged(
                        "getSimulatorPlugin",
                        "onNg errCode = $errCode  errMsg = $errMsg"
                    )
                }
            })
    }

    fun hasValidSimulatorInfo(): Boolean {
        val info = simulatorInfo ?: return false
        val url = info.down_url
        if (url.isNullOrEmpty()) {
            return false
        }
        return info.version > 0
    }

    /**
     * Matches the same class id string as isSimulatorDownload, so both checks must change
     * together; null input gives false.
     */
    fun isSimulatorGame(info: BeanGame?): Boolean {
        return "140" == info?.classid
    }

    fun isSimulatorDownload(info: DownloadInfo?): Boolean {
        return "140" == info?.classId
    }

    /**
     * Every exception while launching is caught and printed, so a failed launch is silent to the
     * caller.
     */
    private fun launchSimulatorPlugin(gameInfo: SmltBeanGame?, toast: String? = null) {
        try {
            Log.e("lemuroid_start", "simulatorapp SimulatorPluginMagic launchSimulatorPlugin ${simulatorServer.api!!.userId}")
            DebugUtils.warnTagged(
                "launchSimulatorPlugin",
                "simulatorServer.api = ${simulatorServer.api}"
            )
            // The same string serves as the extras key passed to the launcher and as the Bundle
            // key holding the game JSON.
            val pkgId = "EXTRA_GAME_INFO"
            SandboxMagic.launchPackageWithExtra(packageName, 0, pkgId, Bundle().apply {
                putString(
                    pkgId, GsonUtils.toJson(gameInfo)
                )
                // Hands the server binder to the plugin process; a null api puts a null binder.
                putBinder("EXTRA_SMLT_SERVER", simulatorServer.api?.asBinder())
                putString("toast", toast)
            }.also {
                Log.e("lemuroid_start", "simulatorapp SimulatorPluginMagic launchSimulatorPlugin2 ${GsonUtils.toJson(gameInfo)}")
            })

        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }


    /**
     * Runs from the delayed callback in startSimulatorGame, closing the loading dialog before
     * starting.
     */
    private fun hideProgressAndStart(activity: Activity?, game: BeanGame?) {
        ProgressDialogUtils.dismiss()
        startGameFromBean(activity, game)
    }

    /**
     * Returns the bind result so callers can tell whether binding succeeded.
     */
    fun startService(context: Context?): Boolean {
        return simulatorServer.bindSimulatorService(context)
    }
    fun startSimulatorGame(activity: Activity?, game: BeanGame?) {
        DebugUtils.warnTagged("SimulatorPluginMagic", "startSimulatorGame $gameId   gameId= ${game?.id}")
        // A different game while one was recorded stops the running plugin first. For example,
        // gameId "12" and a new id "34" stops it, shows the loading dialog and starts about 1000
        // ms later. A null or equal gameId starts at once.
        if (gameId.isNullOrEmpty().not() && gameId != game?.id) {
            try {
                DebugUtils.warnTagged("SimulatorPluginMagic", "startSimulatorGame killAppByPkg")
                SandboxMagic.stopPackageSafely(packageName, 0)
                DebugUtils.warnTagged("SimulatorPluginMagic", "startSimulatorGame killAppByPkg.END")
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            ProgressDialogUtils.show(
                activity, "游戏加载中..."
            )

            // With a null activity the safe-call chain ends here and the delayed start is never
            // scheduled.
            activity?.window?.decorView?.findViewById<View>(
                android.R.id.content
            )?.postDelayed(
                {
                    hideProgressAndStart(
                        activity, game
                    )
                }, 1000
            )
        } else {
            startGameFromBean(activity, game)
        }
    }
}
