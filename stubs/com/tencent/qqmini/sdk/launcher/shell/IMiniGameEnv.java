// Stand-in for the QQ mini-game SDK: a game's host environment.
package com.tencent.qqmini.sdk.launcher.shell;

public interface IMiniGameEnv {
    interface IMiniGameFloatViewOperator {
    }
}
