/*
 * Keeps at most one sandbox install dialog at a time, reached through the synchronized getInstance
 * singleton. showInstallDialog replaces any open dialog unless it already shows the same app.
 * installGame first sends an outdated sandbox copy to SandBoxSplashActivity, and otherwise opens
 * the dialog and hands it the game. currentAppName follows the dialog on screen and is cleared
 * when that dialog goes away.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.content.DialogInterface
import cn.melsavio.libraries.util.ActivityUtils
import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity
import com.a3733.cwbgamebox.widget.dialog.SandboxInstallDialog
import com.a3733.gamebox.bean.BeanGame
import com.blankj.utilcode.util.Utils

class SandboxDialogUtils {
    private var installDialog: SandboxInstallDialog? = null
    private var currentAppName: String? = null

    /**
     * Dismiss listeners are delivered later, so an old dialog's listener can fire after a new
     * dialog has replaced it. The identity check stops that listener from clearing the new
     * dialog's name.
     */
    private fun onDialogDismissed(di: DialogInterface?) {
        if (di === installDialog) currentAppName = ""
    }

    fun dismissDialog() {
        try {
            currentAppName = ""
            if (installDialog?.isShowing == true) {
                installDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showInstallDialog(activity: Activity?, appName: String?) {
        if (ActivityUtils.isDead(activity)) return
        // A second request for the app already on screen keeps the open dialog. Any other name
        // replaces it.
        if (installDialog?.isShowing == true) {
            if (currentAppName == appName) {
                return
            }
        }

        try {
            // Each call adds a callback that dismisses the dialog when this activity is destroyed
            // and then unregisters itself.
            com.blankj.utilcode.util.ActivityUtils.addActivityLifecycleCallbacks(activity!!, object : Utils.ActivityLifecycleCallbacks() {
                override fun onActivityDestroyed(activity: Activity) {
                    dismissDialog()
                    com.blankj.utilcode.util.ActivityUtils.removeActivityLifecycleCallbacks(activity, this)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        dismissDialog()
        currentAppName = appName
        installDialog = SandboxInstallDialog(activity!!).apply {
            setOnDismissListener {
                this@SandboxDialogUtils.onDialogDismissed(it)
            }
            show()
            setAppName(appName)
        }
    }

    /**
     * Checks sandbox user 0 only. Example: an installed versionCode of 5 with game.versionCode 7
     * opens the splash screen instead of the dialog. setDownloadGame runs only if the dialog
     * actually showed.
     */
    fun installGame(activity: Activity?, game: BeanGame?) {
        if (game == null || ActivityUtils.isDead(activity)) return
        val isInstalledInSandbox =
            SandboxMagic.isInstalledAsUser(game.packageName, 0)
        // 沙盒中已安装但版本不一致时，去启动页处理
        if (isInstalledInSandbox && SandboxMagic.isVersionOutdated(
                game.packageName,
                0,
                game.versionCode.toLong()
            )
        ) {
            SandBoxSplashActivity.startActivity(
                activity!!,
                game.packageName,
                0,
                game.title,
                game.versionCode
            )
            return
        }
        showInstallDialog(activity, game.title)
        if (installDialog?.isShowing == true) {
            installDialog?.setDownloadGame(game)
        }
    }


    companion object {
        private var instance: SandboxDialogUtils? = null

        @Synchronized
        fun getInstance(): SandboxDialogUtils {
            if (instance == null) {
                instance = SandboxDialogUtils()
            }
            return instance!!
        }
    }
}
