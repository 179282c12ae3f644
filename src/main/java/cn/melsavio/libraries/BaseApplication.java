/*
 * Wraps the base context with the MultiLanguages locale before it attaches, then initialises
 * MultiLanguages and the Utils helper with this application once it is created.
 */
package cn.melsavio.libraries;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.hjq.language.MultiLanguages;

public class BaseApplication extends Application {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(MultiLanguages.attach(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiLanguages.init(this);
        Utils.init(this);
    }
}
