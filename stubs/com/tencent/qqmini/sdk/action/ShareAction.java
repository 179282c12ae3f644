// Stand-in for the QQ mini-game SDK: a share action performed on a running game.
package com.tencent.qqmini.sdk.action;

public class ShareAction {
    public final int shareTarget;

    private ShareAction(int shareTarget) {
        this.shareTarget = shareTarget;
    }

    public static ShareAction obtain(int shareTarget) { return new ShareAction(shareTarget); }
}
