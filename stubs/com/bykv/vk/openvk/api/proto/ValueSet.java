// Stand-in for Pangle's keyed value set (the bridge payload the in-tree listener routers read).
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    int intValue(int key);

    <T> T objectValue(int key, Class<T> type);
}
