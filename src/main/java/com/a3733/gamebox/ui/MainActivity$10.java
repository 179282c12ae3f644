package com.a3733.gamebox.ui;

import android.app.Activity;

import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.blankj.utilcode.util.Utils;

/**
 * The sandbox follows the app's foreground state: prepare then start on foreground, stop on
 * background.
 */
class MainActivity$10 implements Utils.OnAppStatusChangedListener {
    public final MainActivity this$0;

    public MainActivity$10(MainActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onForeground(Activity activity) {
        SandboxMagic.INSTANCE.prepare();
        SandboxMagic.INSTANCE.start();
    }

    @Override
    public void onBackground(Activity activity) {
        SandboxMagic.INSTANCE.stop();
    }
}
