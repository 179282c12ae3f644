// Stand-in for the QQ mini-game SDK: the game window's size.
package com.tencent.qqmini.sdk.launcher.model;

public class WindowInfo {
}
