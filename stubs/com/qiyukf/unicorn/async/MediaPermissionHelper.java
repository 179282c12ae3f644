// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: whether the system grants partial media access.
package com.qiyukf.unicorn.async;

import android.os.Build;

public final class MediaPermissionHelper {
    public static boolean supportsPartialMediaAccess() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }
}
