// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: the default service-keeper name.
package com.qiyukf.android.extension.util;

public final class UniqueNames {
    public static String defaultName() {
        return "unicorn";
    }
}
