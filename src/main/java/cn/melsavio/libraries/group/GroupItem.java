/*
 * Holds a group entry's adapter position plus a string-keyed map of extra values that callers
 * attach and read back.
 */
package cn.melsavio.libraries.group;

import java.util.HashMap;
import java.util.Map;

public class GroupItem {
    public int position;
    public Map<String, Object> extras;

    public GroupItem(int position) {
        this.position = position;
        this.extras = new HashMap<>();
    }

    public Object getExtra(String key) {
        return extras.get(key);
    }

    public int getPosition() {
        return position;
    }

    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }
}
