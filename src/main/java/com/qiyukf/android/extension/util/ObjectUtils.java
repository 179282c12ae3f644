/*
 * Null checks and null-tolerant equality helpers with no shared state.
 */
package com.qiyukf.android.extension.util;

/**
 * Object工具类
 */
public final class ObjectUtils {

    /**
     * 检查是否为Null
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    /**
     * 比较两个对象是否相同
     */
    public static boolean isEqual(Object a, Object b) {
        // Two nulls are equal through ==, and a null a with a non-null b returns false without
        // calling equals.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * 判断参数是否都不为Null
     */
    public static boolean allNonNull(Object... objects) {
        // An empty argument list returns true; a null array itself throws NullPointerException at
        // objects.length.
        for (int i = 0, len = objects.length; i < len; i++) {
            if (objects[i] == null) {
                return false;
            }
        }
        return true;
    }
}
