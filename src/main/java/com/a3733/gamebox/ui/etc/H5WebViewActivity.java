package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

/**
 * Plays an H5 game: its page in the web view without the toolbar, with the "BOX" bridge.
 */
public class H5WebViewActivity extends WebViewActivity {

    public static void start(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, H5WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        intent.putExtra(HIDE_TOOLBAR_KEY, true);
        ActivityUtils.startActivity(context, intent);
    }
}
