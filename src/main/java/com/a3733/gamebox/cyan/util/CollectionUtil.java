/*
 * Null-safe emptiness and index checks, a one-element mutable list, and a string join that trims
 * its trailing separator.
 */
package com.a3733.gamebox.cyan.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtil {


    public static <T> List<T> singletonList(T t) {
        List<T> list = new ArrayList<>(1);
        list.add(t);
        return list;
    }

    public static <T> boolean isEmpty(Collection<T> collection) {
        return collection == null || collection.size() <= 0;
    }

    public static <T> boolean isNotEmpty(Collection<T> collection) {
        return collection != null && collection.size() > 0;
    }

    /**
     * 验证集合索引是否有效
     */
    public static <T> boolean isValidIndex(List<T> list, int index) {
        // False for a null or empty list, so callers can index without their own null check.
        return !isEmpty(list) && index >= 0 && index < list.size();
    }

    /**
     * Appends every element followed by split, then removes one trailing character; with split ","
     * and ["a","b"] the buffer "a,b," becomes "a,b".
     */
    public static <T> String join(Collection<T> collection, String split) {
        StringBuffer buffer = new StringBuffer();
        for (T o : collection) {
            buffer.append(String.valueOf(o))
                    .append(split);
        }

        if (buffer.length() > 0) {
            buffer.delete(buffer.length() - 1, buffer.length());
        }

        return buffer.toString();
    }

}
