// Stand-in for the QQ mini-game SDK: a mini app runtime. No mini-game engine runs here,
// so none is ever created by the stand-in.
package com.tencent.qqmini.sdk.launcher.core;

import android.app.Activity;
import android.content.Context;

import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;
import com.tencent.qqmini.sdk.launcher.model.ShareState;

public abstract class BaseRuntime implements IMiniAppContext {
    private final ShareState recordShareState = new ShareState();

    public ShareState getRecordShareState() { return recordShareState; }

    @Override
    public abstract MiniAppInfo getMiniAppInfo();

    @Override
    public abstract Activity getAttachedActivity();

    @Override
    public abstract Context getContext();
}
