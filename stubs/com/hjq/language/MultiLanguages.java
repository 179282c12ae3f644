// Stand-in for MultiLanguages (in-app language switching). No app language is chosen here, so
// contexts keep the system language.
package com.hjq.language;

import android.app.Application;
import android.content.Context;

public final class MultiLanguages {
    public static void init(Application application) {}

    public static Context attach(Context base) {
        return base;
    }
}
