// Stand-in for the QQ mini-game SDK runtime (renamed internals the in-tree mini-game files reach
// into): A running mini game's context, with the authorization check it may still owe before
// closing.
package mini.sdk.runtime.minigame;

import com.tencent.qqmini.sdk.launcher.core.BaseRuntime;

import mini.sdk.runtime.core.auth.AuthCheckHandler;

public abstract class GameMiniAppContext extends BaseRuntime {
    public AuthCheckHandler authCheckHelper;
}
