/*
 * On a successful result, reads the isShowGameBoxFloatEnable flag and writes it into the app info
 * of the manager's mini app context, but only when that context is a game context. Failed results
 * and other context types leave all state unchanged.
 */
package briveno;

import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.tencent.qqmini.sdk.launcher.core.proxy.AsyncResult;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import minigame.runtime.engine.game.GameMiniAppContext;

import org.json.JSONObject;

public class GameFloatConfigCallback implements AsyncResult {
    public final BriveNoManager manager;

    public GameFloatConfigCallback(BriveNoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceiveResult(boolean isSuccess, JSONObject result) {
        if (QMLog.isColorLevel()) {
            QMLog.i("briveNo.BriveNoManager", "getGameFloatEnableConfig [onReceiveResult], isSuccess:" + isSuccess + ",result:" + result);
        }
        if (isSuccess) {
            BaseBriveNoManager baseManager = manager;
            // optBoolean gives false when the key is missing or not coercible to a boolean, so a
            // successful result without the flag turns the float box off.
            boolean showFloatEnable = result.optBoolean("isShowGameBoxFloatEnable");
            IMiniAppContext miniAppContext = baseManager.miniAppContext;
            // Only game contexts carry the float box flag
            if (miniAppContext instanceof GameMiniAppContext) {
                ((GameMiniAppContext) miniAppContext).appInfo.isShowGameBoxFloatEnable = showFloatEnable;
            }
        }

    }
}
