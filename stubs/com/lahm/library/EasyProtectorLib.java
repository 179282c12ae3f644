// Stand-in for EasyProtector's emulator check: reports a real device (no emulator found).
package com.lahm.library;

import android.content.Context;

public class EasyProtectorLib {
    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) { return false; }
}
