// Stand-in for the QQ mini-game SDK: a game's "more" panel; no game runs here, so it is
// not shown.
package com.tencent.qqmini.sdk.ui;

public class MorePanel {
    public static void show(Object miniAppContext) {}
}
