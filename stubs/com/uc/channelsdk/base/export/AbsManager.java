// Stand-in for a part of the UC channel SDK that the in-tree com.uc.channelsdk files use: the base of the SDK's managers (a context and
// keyed parameters).
package com.uc.channelsdk.base.export;

import android.content.Context;

public abstract class AbsManager {
    protected final Context context;

    public AbsManager(Context context) {
        this.context = context;
    }

    public abstract String get(String key);

    public abstract void put(String key, String value);
}
