// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: empty checks.
package com.qiyukf.httpdns.util;

import java.util.Collection;

public final class CollectionUtils2 {
    public static boolean isEmpty(Collection<?> c) { return c == null || c.isEmpty(); }

    public static boolean isNullOrEmpty(Collection<?> c) { return c == null || c.isEmpty(); }
}
