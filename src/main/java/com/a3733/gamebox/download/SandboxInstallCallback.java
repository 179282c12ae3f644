/*
 * Reports a sandbox install result for a DownloadButton. It broadcasts a sandbox refresh through
 * the button's activity and posts a new AppInfo on the RxBus. It then emits an empty string on
 * success, or the error text on failure, and completes the emitter.
 */
package com.a3733.gamebox.download;

import android.content.Intent;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.ui.up.bean.AppInfo;

import io.reactivex.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

class SandboxInstallCallback implements Function2<Boolean, String, Unit> {
    public final DownloadButton button;
    public final ObservableEmitter<String> emitter;

    public SandboxInstallCallback(DownloadButton button, ObservableEmitter<String> emitter) {
        this.button = button;
        this.emitter = emitter;
    }

    @Override
    public Unit invoke(Boolean isSuccess, String error) {
        button.activity.sendBroadcast(new Intent("android.intent.action.SANDBOX_REFRESH"));
        RxBus.getDefault().post(new AppInfo());
        emitter.onNext(isSuccess ? "" : error);
        emitter.onComplete();
        return null;
    }
}
