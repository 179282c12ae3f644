/*
 * Once the sandbox install finishes, whether or not it succeeds, clears the button's state and
 * opens SandBoxSplashActivity for the game, using the button's context as the Activity.
 */
package com.a3733.cwbgamebox.widget

import android.app.Activity
import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxSplashActivity
import com.a3733.gamebox.bean.BeanGame

internal class SandBoxInstallCallback(private val button: SandBoxButton, private val game: BeanGame) :
    (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, msg: String?) {
        button.setButtonState(null)
        SandBoxSplashActivity.startActivity(
            button.context as Activity,
            game.packageName,
            0,
            game.title,
            game.versionCode
        )
    }
}
