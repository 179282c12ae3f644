// Stand-in for the QQ mini-game SDK: a game's JS API engine.
package com.tencent.qqmini.sdk.launcher.core.plugins.engine;

public interface IJsPluginEngine {
}
