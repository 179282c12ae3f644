// Stand-in for the QQ mini-game SDK runtime (renamed internals the in-tree mini-game files reach
// into): A running mini game's context as the game-box float code sees it: its app info.
package minigame.runtime.engine.game;

import com.tencent.qqmini.sdk.launcher.core.BaseRuntime;
import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;

public abstract class GameMiniAppContext extends BaseRuntime {
    public MiniAppInfo appInfo;

    @Override
    public MiniAppInfo getMiniAppInfo() {
        return appInfo;
    }
}
