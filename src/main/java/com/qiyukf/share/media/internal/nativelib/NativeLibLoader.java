/*
 * Loads a native library by first trying its plain name, then the name with each ABI the device
 * reports appended, and lastly an armeabi-v7a variant. Each failed attempt prints its stack trace,
 * and only failure of the final fallback reaches the caller as an UnsatisfiedLinkError.
 */
package com.qiyukf.share.media.internal.nativelib;

import android.os.Build;

public final class NativeLibLoader {

    public static void loadLibrary(String library) throws UnsatisfiedLinkError {
        try {
            System.loadLibrary(library);
            return;
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        boolean loadSo = false;
        // ABIs are tried in the device's preference order and the loop stops at the first that
        // loads, so for library "foo" on a device listing arm64-v8a first, "foo_arm64-v8a" is
        // tried before any other.
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        if (supportedAbis == null) {
            supportedAbis = new String[]{
                    Build.CPU_ABI
            };
        }
        for (String abi : supportedAbis) {
            try {
                System.loadLibrary(library + "_" + abi);
                loadSo = true;
            } catch (UnsatisfiedLinkError e) {
                e.printStackTrace();
            }
            if (loadSo) {
                break;
            }
        }
        // This last attempt runs only when no ABI-suffixed name loaded.
        if (!loadSo) {
            try {
                System.loadLibrary(library + "_armeabi-v7a");
            } catch (UnsatisfiedLinkError e) {
                throw new UnsatisfiedLinkError("Can not load " + library + " library. \n");
            }
        }
    }

}
