// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: whether external storage is mounted.
package com.qiyukf.unicorn.async.credentials;

import android.os.Environment;

public final class SdCardUtils {
    public static boolean isSdCardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
