/*
 * Builds the intent for this web page, with the rebate guide URL and the JavaScript bridge flag,
 * and opens it either plainly or for a result.
 */
package com.a3733.gamebox.ui.fanli;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;

/**
 * 返利指南: the rebate guide page in the web view, with the "BOX" bridge.
 */
public class FanliGuideActivity extends WebViewActivity {

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, FanliGuideActivity.class);
        intent.putExtra(URL_KEY, ApiUrl.Sdk.rebateGuideUrl());
        intent.putExtra(ADD_JS_KEY, true);
        return intent;
    }

    public static void start(Context context) {
        ActivityUtils.startActivity(context, newIntent(context));
    }

    /**
     * The caller gets the outcome in onActivityResult under requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(newIntent(activity), requestCode);
    }
}
