/*
 * Stores string parameters by key next to a typed config. Empty keys are ignored by put and make
 * get return null, so they never reach the map.
 */
package com.uc.channelsdk.base.business;

import com.uc.channelsdk.base.export.SDKConfig;
import com.uc.channelsdk.base.util.StringUtil2;

import java.util.HashMap;

public class ParamStore<T extends SDKConfig> {
    public T config;
    public final HashMap<String, String> params = new HashMap();

    public final String get(String key) {
        if (StringUtil2.isEmpty(key)) {
            return null;
        }
        return params.get(key);
    }

    /**
     * Returns the live map itself, so changes made by a caller alter this store.
     */
    public final HashMap<String, String> getParams() {
        return params;
    }

    public final void put(String key, String value) {
        if (StringUtil2.isEmpty(key)) {
            return;
        }
        params.put(key, value);
    }
}
