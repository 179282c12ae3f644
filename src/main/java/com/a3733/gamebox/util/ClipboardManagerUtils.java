/*
 * Uses Pine hooks to stub out the clipboard methods that register change listeners and report
 * changes, so once hookClipboardManager has run, calls to them return without doing anything.
 */
package com.a3733.gamebox.util;

import android.os.Build;

import com.a3733.gamebox.proxy.c.CClipboardManager;

import java.util.Arrays;
import java.util.List;

import top.canyie.pine.Pine;
import top.canyie.pine.callback.MethodReplacement;

public class ClipboardManagerUtils {

    public static void hookClipboardManager() {
        // Replace the clipboard listener methods, except on devices supporting x86 / x86_64
        List<String> list = Arrays.asList(Build.SUPPORTED_ABIS);
        if (list.indexOf("x86") == -1 && list.indexOf("x86_64") == -1) {
            try {
                // Each hook sits in its own try, so a failure to hook one method still lets the
                // other be replaced.
                Pine.hook(CClipboardManager.Stub().addPrimaryClipChangedListener(null), MethodReplacement.DO_NOTHING);
            } catch (Exception ignored) {
            }

            try {
                Pine.hook(CClipboardManager.Stub().reportPrimaryClipChanged(), MethodReplacement.DO_NOTHING);
            } catch (Exception ignored) {
            }
        }
    }

}
