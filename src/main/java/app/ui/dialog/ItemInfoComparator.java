/*
 * Orders items so directories come before non-directories, then by name ignoring case; only the
 * sign of each result matters.
 */
package app.ui.dialog;

import java.util.Comparator;

public class ItemInfoComparator implements Comparator<ItemInfo> {
    @Override
    public int compare(ItemInfo item1, ItemInfo item2) {
            if (item1.directory){
                if (!item2.directory){
                    return -1000;
                }
            } else if (item2.directory) {
                return 1000;
            }
            return item1.name.compareToIgnoreCase(item2.name);
    }
}
