/*
 * Handles the close action of a mini game's capsule button. Before the game closes, it may start a
 * deferred authorization check instead, which it reads from the authorization helper held by the
 * game context. Each close click first tries that check. Only if no check starts does it give the
 * proxy a chance to handle the close, and the game closes if the proxy declines. Hiding the guide
 * bubble also removes the screen-record bubble that ScreenRecordGuideTask adds under a shared view
 * id.
 */
package minigame.navbar;

import android.app.Activity;
import android.view.View;

import com.tencent.qqmini.minigame.R;
import com.tencent.qqmini.sdk.core.proxy.ProxyManager;
import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.tencent.qqmini.sdk.launcher.core.model.RequestEvent;
import com.tencent.qqmini.sdk.launcher.core.plugins.engine.IJsPluginEngine;
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import mini.sdk.runtime.core.auth.AuthCheckHandler;
import mini.sdk.runtime.core.capsule.MiniAppButtonBase;
import mini.sdk.runtime.core.plugins.engine.GameJsPluginEngine;
import mini.sdk.runtime.minigame.GameMiniAppContext;
import app.miniapp.startup.AuthCheckHelper;

public class GameCapsuleButton extends MiniAppButtonBase {
    public GameCapsuleButton(IMiniAppContext miniAppContext) {
        super(miniAppContext);
    }

    // starts a pending authorization check instead of closing; returns true when one was started
    public final boolean showAuthDialogIfNeeded() {
        // Only a game context carries an authorization helper, so other contexts fall straight
        // through to false.
        if (host instanceof GameMiniAppContext) {
            AuthCheckHandler checkHelper = ((GameMiniAppContext) host).authCheckHelper;
            if (checkHelper != null) {
                // The cast assumes the handler is an AuthCheckHelper, because the flags and event
                // used below exist only on that type.
                AuthCheckHelper authHelper = (AuthCheckHelper) checkHelper;
                if (QMLog.isDebugEnabled()) {
                    QMLog.i("RecentColorSignAuthCheckHelper", "[isNeedShowAuthDialog]");
                }
                // The button is recorded before the pending flag is tested, so the helper holds it
                // even when no check starts.
                authHelper.closeButton = this;
                if (authHelper.pendingCheck) {
                    IJsPluginEngine engine = authHelper.pluginEngine;
                    if (engine instanceof GameJsPluginEngine) {
                        RequestEvent event = authHelper.pendingEvent;
                        if (event != null) {
                            // Both flags change before the engine call, so a repeated click finds
                            // no pending check and closes normally.
                            authHelper.checking = true;
                            authHelper.pendingCheck = false;
                            ((GameJsPluginEngine) engine).checkAuthorization(event);
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    public void hideGuideBubble() {
        // A detached host has no activity, so only the base behaviour runs.
        Activity activity = host.getAttachedActivity();
        if (activity != null) {
            View guideBubble = activity.findViewById(R.id.screen_record_entry_guide_bubble);
            if (guideBubble != null) {
                guideBubble.setVisibility(View.GONE);
            }
        }
        super.hideGuideBubble();
    }

    @Override
    public void onCloseClick() {
        QMLog.i("GameCapsuleButton", "on close click");
        if (showAuthDialogIfNeeded()) {
            return;
        }

        MiniAppProxy miniAppProxy = ProxyManager.get(MiniAppProxy.class);

        // Without mini app info the click does nothing, not even close.
        if (host.getMiniAppInfo() != null) {
            // A true result from the proxy means it handled the click itself, so the game is not
            // closed here.
            if (!miniAppProxy.onCapsuleButtonCloseClick(host, capsuleView)) {
                closeMiniApp();
            }
        }
    }
}
