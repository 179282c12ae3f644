/*
 * Launches a sandboxed cloud plugin package for a game and installs it first when needed.
 * startCloud sends logged-out users to login, fetches the addon info once and caches it in
 * simulatorInfo, then hands off to postStartCloud. postStartCloud stops a plugin running for
 * another game id and checks whether the package is installed and current, downloading and
 * installing it if not. preLaunchCloud binds CloudServer when it has no api yet, and
 * launchCloudPlugin starts the package with a Bundle holding the game JSON, the equip id and the
 * server binder. The state shared across calls is simulatorInfo, cloudServer, currentGameId and
 * downloadDialog.
 */
package com.a3733.gamebox.magic

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.FileUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.bean.BeanSimulatorInfo
import com.a3733.cwbgamebox.bean.BeanSimulatorPackage
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.cwbgamebox.widget.dialog.DownloadSmltDialog
import com.a3733.gamebox.ICloudMsgListener
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.plugin.CloudServer
import com.a3733.gamebox.ui.account.LoginActivity
import com.blankj.utilcode.util.Utils
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File

object CloudPluginMagic {

    private val tag = "CloudPluginMagic"
    private var cloudServer = CloudServer()

    /**
     * Skips every field whose declared type is BeanGame, so BeanGame references nested inside the
     * serialized game are left out of the JSON. The top-level game is still written, because the
     * rule applies to fields only.
     */
    class BeanGameExclusionStrategy : ExclusionStrategy {
        override fun shouldSkipClass(clazz: Class<*>?): Boolean = false

        override fun shouldSkipField(f: FieldAttributes): Boolean =
            f.declaredClass == BeanGame::class.java

    }

    private val gson: Gson? = GsonBuilder().setExclusionStrategies(BeanGameExclusionStrategy()).create()

    /**
     * Compared with the requested game's id to decide whether a running plugin must be stopped
     * first; nothing in this object assigns it.
     */
    var currentGameId: String? = null
    var cloudMsgListener: ICloudMsgListener? = null
    /**
     * Cached addon info; once set, startCloud skips the network request.
     */
    var simulatorInfo: BeanSimulatorInfo? = null

    /**
     * Runs its work through postDelayed on the decor view, so it only happens if activity and its
     * window are non-null. With currentGameId "12" and game id "34", the plugin is stopped and the
     * work waits 1000 ms. If currentGameId is null or equal to the game id, the delay is 0.
     */
    private fun postStartCloud(activity: Activity?, game: BeanGame?, equipId: String?) {
        var time: Long = 0
        if (currentGameId != null && currentGameId != game?.id) {
            ProgressDialogUtils.show(activity)
            stopCloudPlugin()
            time = 1000
        }
        activity?.window?.decorView?.postDelayed(
            {
                ProgressDialogUtils.dismiss()

                // The activity may have finished during the delay, so nothing continues on a dead
                // screen.
                if (ActivityUtils.isInvalid(activity)) {
                    return@postDelayed
                }

                val downUrl = simulatorInfo?.down_url
                // A missing version becomes 0 before it is compared with the installed version.
                val version = simulatorInfo?.version?.toLong() ?: 0L

                // Installed for user 0 and at least this version goes straight to launch;
                // otherwise the plugin is downloaded, and launch runs only from the success
                // callback.
                if (!SandboxMagic.isInstalledAsUser("com.a3733.plugin.cloud", 0)
                    || SandboxMagic.isVersionOutdated("com.a3733.plugin.cloud", 0, version)
                ) {

                    downloadCloudPlugin(activity, downUrl) {
                        Log.e(tag, "uninstall or update")
                        preLaunchCloud(activity, game, equipId)
                    }

                } else { // 之前已安装， 并且为最新版本
                    preLaunchCloud(activity, game, equipId)
                }
            },
            time
        )
    }

    private fun preLaunchCloud(activity: Activity?, game: BeanGame?, equipId: String?) {
        activity ?: return

        // A non-null api means the service is already bound. Otherwise the listener is assigned
        // before bindCloudService so it is in place when the result comes, and launch happens only
        // when connected is true.
        if (cloudServer.api != null) {
            launchCloudPlugin(game, equipId)
        } else {
            cloudServer.connectionListener = { connected ->
                if (connected) {
                    launchCloudPlugin(game, equipId)
                }
            }

            cloudServer.bindCloudService(activity)
        }
    }

    /**
     * Any exception from the sandbox launch is printed and swallowed, so the caller gets no
     * failure signal.
     */
    private fun launchCloudPlugin(game: BeanGame?, equipId: String?) {
        try {
            Log.e(tag, "lunchCloudPlugin equipId=$equipId")
            SandboxMagic.launchPackageWithExtra(
                "com.a3733.plugin.cloud", 0, EXTRA_CLOUD_PLUGIN,
                Bundle().apply {
                    putString(EXTRA_CLOUD_GAME_INFO, gson?.toJson(game))
                    putString(EXTRA_CLOUD_EQUIP_ID, equipId)
                    // Passing the binder lets the plugin process call back into CloudServer; it is
                    // null if the service never connected.
                    putBinder(EXTRA_CLOUD_SERVER, cloudServer.api?.asBinder())
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopCloudPlugin() {
        try {
            SandboxMagic.stopPackageSafely("com.a3733.plugin.cloud", 0)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Kept in this object so download callbacks can reach it; it is cleared when the showing
     * activity is destroyed.
     */
    @SuppressLint("StaticFieldLeak")
    private var downloadDialog: DownloadSmltDialog? = null

    /**
     * Stops early without showing the dialog or calling downloadCallback if the activity is
     * invalid or the url is empty.
     */
    private fun downloadCloudPlugin(activity: Activity?, url: String?, downloadCallback: () -> Unit) {
        if (ActivityUtils.isInvalid(activity)) {
            return
        }

        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(activity, "链接错误")
            return
        }

        showDownloadDialog(activity)

        // A fixed path under the app's files dir, deleted first so an old or partial file is not
        // mixed with the new download.
        val cloudApkFile = File(activity!!.filesDir, "CLOUD_APK/cloud_plugin.apk")
        FileUtils.delete(cloudApkFile)
        val destFilePath = cloudApkFile.absolutePath

        SimpleDownloadMagic()
            .setActivity(activity)
            .setFilePath(destFilePath)
            .setUrl(url)
            .setListener(object : SimpleDownloadMagic.DownloadListener {
                override fun onStart() {
                    Log.e(tag, "download onStart")
                }

                override fun onProgress(progress: Int) {
                    Log.e(tag, "download rate $progress")
                    downloadDialog?.setProgress(progress)
                }

                // Installs into user 0. If installation throws, the dialog closes, a toast shows
                // the message and downloadCallback is not called.
                override fun onSuccess(file: File?) {
                    try {
                        SandboxMagic.installApk(file, 0)
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                        downloadDialog?.dismiss()
                        ToastUtils.show(activity, "云挂机插件安装失败! " + throwable.message)
                        return
                    }
                    Log.e(tag, "installInnerApk Success")
                    downloadDialog?.dismiss()
                    downloadCallback()
                }

                // Deletes the partial file so the next attempt starts from nothing.
                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    if (destFilePath != null) {
                        FileUtils.delete(File(destFilePath))
                    }
                    downloadDialog?.dismiss()

                    ToastUtils.show(activity, "云挂机插件下载失败! " + errorMsg)
                }
            }).start()
    }

    private fun showDownloadDialog(activity: Activity?) {
        if (ActivityUtils.isInvalid(activity)) {
            return
        }
        activity ?: return

        // Only one download dialog is kept, so any dialog still showing is dismissed before a new
        // one replaces it.
        if (downloadDialog != null && downloadDialog!!.isShowing) {
            downloadDialog?.dismiss()
        }

        downloadDialog = DownloadSmltDialog(activity).apply {
            show()

            setTitle("云挂机插件加载中")
            setHit("正在为您加载云挂机，请稍等片刻 ~")
        }
        // Clears the static reference when this activity is destroyed, so the dialog does not
        // outlive its window.
        com.blankj.utilcode.util.ActivityUtils.addActivityLifecycleCallbacks(activity, object : Utils.ActivityLifecycleCallbacks() {
            override fun onActivityDestroyed(activity: Activity) {
                downloadDialog?.dismiss()
                downloadDialog = null
            }
        })

    }

    /**
     * Entry point. Every path that shows the progress dialog here ends in a dismiss: on the
     * missing-info branch, on the failure branch, or inside postStartCloud's delayed block.
     */
    fun startCloud(activity: Activity?, game: BeanGame?, equipId: String?) {
        if (!UserMagic.getInstance().isLoggedIn) {
            LoginActivity.start(activity)
            return
        }

        if (simulatorInfo == null) {
            ProgressDialogUtils.show(activity)
            // Requests addon info with type "2". A failed request only dismisses the progress
            // dialog and shows no message.
            HttpApi.getInstance().getLastAddon(activity, "2",
                object : ResponseListener<BeanSimulatorPackage?>() {
                    override fun onOk(bean: BeanSimulatorPackage?) {
                        val simulatorInfo = bean?.data?.simulatorInfo
                        if (simulatorInfo != null) {
                            CloudPluginMagic.simulatorInfo = simulatorInfo
                            postStartCloud(activity, game, equipId)
                        } else {
                            ProgressDialogUtils.dismiss()
                            ToastUtils.show(activity, "未获取到云挂机插件信息")
                        }
                    }


                    override fun onNg(errCode: Int, errMsg: String?) {
                        ProgressDialogUtils.dismiss()
                    }
                }
            )
        } else {
            postStartCloud(activity, game, equipId)
        }
    }
}
