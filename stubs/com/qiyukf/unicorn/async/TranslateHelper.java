// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: prepares message translation (no translation
// service here).
package com.qiyukf.unicorn.async;

import android.content.Context;

public final class TranslateHelper {
    public static void prepare(Context context) {}
}
