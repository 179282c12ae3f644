/*
 * List helpers: null-or-empty checks, index-aware iteration in either direction that a callback
 * can stop early, and two in-place edits of BeanIdTitle lists that return the same list object
 * they were given.
 */
package com.a3733.gamebox.util;

import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.util.select.IterateCallback;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CollectionUtils {

    /**
     * Returns true as soon as the callback returns true for some element. It returns false if that
     * never happens or if the list or callback is missing, and it always passes null as the third
     * callback argument.
     */
    public static <T> boolean iterateForward(List<T> datas, IterateCallback<T> callback) {
        if (isNullOrEmpty(datas) || callback == null) {
            return false;
        }
        int size = datas.size();
        for (int i = 0; i < size; ++i) {
            if (callback.onIterate(i, datas.get(i), null)) {
                return true;
            }
        }
        return false;
    }

    public static <T> boolean iterateBackward(List<T> datas, IterateCallback<T> callback) {
        if (isNullOrEmpty(datas) || callback == null) {
            return false;
        }
        for (int i = datas.size() - 1; i >= 0; --i) {
            if (callback.onIterate(i, datas.get(i), null)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNullOrEmpty(Collection<?> datas) {
        return datas == null || datas.isEmpty();
    }

    public static boolean isEmpty(Collection<?> datas) {
        return isNullOrEmpty(datas);
    }

    /**
     * Moves the first item whose title occurs inside cate's title to index 0, or inserts a new
     * item built from cate when none matches. Example: cate "Role Playing" with [Action, Playing]
     * becomes [Playing, Action]. cate must not be null.
     */
    public static List<BeanIdTitle> moveCateTitleToFirst(List<BeanIdTitle> list, BeanGameCate cate) {
        if (list == null) {
            return null;
        }
        if (list.isEmpty()) {
            return list;
        }

        BeanIdTitle cateTitle = new BeanIdTitle();
        for (int i = 0; i < list.size(); i++) {
            if (cate.getTitle().contains(list.get(i).getTitle())) {
                cateTitle = list.get(i);
                list.remove(i);
                break;
            }
        }

        // An empty title here means no item matched, so the fresh item is filled from cate. A
        // matched item with an empty title is filled the same way.
        if (TextUtils.isEmpty(cateTitle.getTitle())) {
            cateTitle.setTitle(cate.getTitle());
            cateTitle.setId(cate.getId());
            cateTitle.setTheme(false);
        }

        list.add(0, cateTitle);
        return list;
    }

    public static List<BeanIdTitle> removeZeroIdTitle(List<BeanIdTitle> list) {
        if (list == null) {
            return null;
        }
        if (list.isEmpty()) {
            return list;
        }

        Iterator<BeanIdTitle> it = list.iterator();
        while (it.hasNext()) {
            BeanIdTitle item = it.next();
            if (item == null) {
                continue;
            }

            // Only the first item with id "0" is removed, and null items are skipped.
            if ("0".equals(item.getId())) {
                it.remove();
                break;
            }
        }

        return list;
    }
}
