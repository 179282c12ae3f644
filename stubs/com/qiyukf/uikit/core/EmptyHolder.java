// Stand-in for a Qiyu SDK internal (its chat UI kit) that the in-tree com.qiyukf files use (name as the in-tree code writes it): keeps the app
// context for the UI kit's helpers.
package com.qiyukf.uikit.core;

import android.content.Context;

public final class EmptyHolder {
    private static volatile Context context;

    public static void init(Context c) {
        context = c == null ? null : c.getApplicationContext();
    }
}
