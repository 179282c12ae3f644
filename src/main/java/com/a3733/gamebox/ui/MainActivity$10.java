package com.a3733.gamebox.ui;

import android.app.Activity;

import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.blankj.utilcode.util.Utils;

/**
 * The sandbox follows the app's foreground state: refresh its packages and observe them on foreground, stop observing on
 * background.
 */
class MainActivity$10 implements Utils.OnAppStatusChangedListener {
    public final MainActivity this$0;

    public MainActivity$10(MainActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onForeground(Activity activity) {
        SandboxMagic.INSTANCE.refreshPackages();
        SandboxMagic.INSTANCE.addPackageObserver();
    }

    @Override
    public void onBackground(Activity activity) {
        SandboxMagic.INSTANCE.removePackageObserver();
    }
}
