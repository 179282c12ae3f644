package app.miniapp.startup

import com.tencent.qqmini.sdk.launcher.core.model.RequestEvent
import com.tencent.qqmini.sdk.launcher.core.plugins.engine.IJsPluginEngine
import mini.sdk.runtime.core.auth.AuthCheckHandler
import mini.sdk.runtime.core.capsule.MiniAppButtonBase

/**
 * An authorization request of the game still to be checked: a close click starts the check
 * instead of closing (see GameCapsuleButton).
 */
class AuthCheckHelper : AuthCheckHandler {
    @JvmField
    var closeButton: MiniAppButtonBase? = null

    @JvmField
    var pendingCheck: Boolean = false

    @JvmField
    var checking: Boolean = false

    @JvmField
    var pluginEngine: IJsPluginEngine? = null

    @JvmField
    var pendingEvent: RequestEvent? = null
}
