/*
 * Callback that ignores both of its arguments. It passes a new AppInfo to RxBus.b().e(), then
 * opens SandBoxSplashActivity with the game's package name, 0, its title and its version code.
 */
package com.a3733.cwbgamebox.adapter

import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.ui.up.bean.AppInfo

internal class SandboxLaunchCallback(
    val adapter: MyGameListAdapter,
    private val game: BeanGame,
) : Function2<Boolean, String?, Unit> {

    override fun invoke(key: Boolean, param: String?) {
        RxBus.b().e(AppInfo())
        SandBoxSplashActivity.startActivity(
                adapter.activity,
                game.packageName, 0,
                game.title,
                game.versionCode)
    }
}
