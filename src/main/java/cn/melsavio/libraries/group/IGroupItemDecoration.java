/*
 * Supplies a context for gesture detection and hit-tests coordinates against group items.
 */
package cn.melsavio.libraries.group;

import android.content.Context;

public interface IGroupItemDecoration {
    Context getContext();
    GroupItem findGroupItemUnder(int x, int y);
}
