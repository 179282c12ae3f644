/*
 * Declares ClipboardManager operations, each exposed as a reflected Method. Stub gets an instance
 * of this interface from ProxyUtils.proxyClassMethod, passing both this interface and the Android
 * ClipboardManager class.
 */
package com.a3733.gamebox.proxy.c;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.a3733.gamebox.proxy.ProxyUtils;
import com.a3733.gamebox.proxy.base.CProxyBase;

import java.lang.reflect.Method;

public interface CClipboardManager extends CProxyBase {
    Method setText(CharSequence text);

    Method getText();

    Method setPrimaryClip(ClipData clip);

    Method getPrimaryClip();

    Method addPrimaryClipChangedListener(ClipboardManager.OnPrimaryClipChangedListener what);

    Method reportPrimaryClipChanged();

    /**
     * Static factory whose result is typed by the interface class given to ProxyUtils.
     */
    static CClipboardManager Stub() {
        return ProxyUtils.proxyClassMethod(CClipboardManager.class,
                android.content.ClipboardManager.class);
    }
}
