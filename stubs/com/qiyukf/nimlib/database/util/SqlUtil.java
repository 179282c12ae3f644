// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: escapes a value for a quoted SQL string.
package com.qiyukf.nimlib.database.util;

public final class SqlUtil {
    public static String escape(String value) {
        return value == null ? "" : value.replace("'", "''");
    }
}
