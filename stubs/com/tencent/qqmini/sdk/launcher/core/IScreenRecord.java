// Stand-in for the QQ mini-game SDK: a game's screen-record control.
package com.tencent.qqmini.sdk.launcher.core;

public interface IScreenRecord {
}
