/*
 * Handles the game-info response for a sandbox launch. On success it saves the floating game
 * config keyed by content, then starts SandBoxSplashActivity. The response and launch parameters
 * go along as extras. On failure it only logs the error code and message.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.content.Context
import android.content.Intent
import android.util.Log
import cn.melsavio.libraries.util.GsonUtils
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.SGameInfo
import com.fenteza.lib.utils.Slog

class StartGameInfoListener(
    private val content: String,
    private val context: Context,
    private val name: String,
    private val number: Int?,
    private val pluginUserId: Int,
    private val versionCode: Int?,
) : ResponseListener<SGameInfo>() {

    override fun onOk(bean: SGameInfo?) {
        Log.e("checkSandBoxAppStart==", "" + GsonUtils.getGson().toJson(bean))

        // The config is saved before the splash activity starts. A null bean passes null
        // floatingGameInfo through.
        SandboxMagic.saveGameConfig(content, bean?.floatingGameInfo)
        Slog.w(SandBoxSplashActivity.TAG, "SandBoxSplashActivity startActivity start")
        context.startActivity(
            Intent(context, SandBoxSplashActivity::class.java).apply {
                putExtra("game", bean)
                putExtra("name", name)
                putExtra("content", content)
                putExtra("number", number)
                putExtra("plugin_USER_ID", pluginUserId)
                // versionCode must be non-null when a success arrives, or !! throws. number, by
                // contrast, is put as a nullable Int.
                putExtra("s_version_code", versionCode!!)
            }
        )
    }

    override fun onNg(errCode: Int, errMsg: String) {
        Slog.w("getGameListInfo", "getGameListInfo onNg $errMsg $errCode")
    }
}
