package com.uc.channelsdk.base.util;

public final class StringUtil2 {

    /**
     * Return true if the string is NULL or contains only whitespace.
     *
     * @param s String
     * @return boolean
     */
    public static boolean isEmpty(String s) {
        // Whitespace-only text counts as empty, so "  " gives true.
        return s == null || s.trim().length() == 0;
    }

    /**
     * Null-safe comparison: two nulls are equal.
     */
    public static boolean equalsValue(String s1, String s2) {
        if (s1 == null) {
            return s2 == null;
        }
        return s1.equals(s2);
    }
}
