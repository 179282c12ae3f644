package com.a3733.gamebox.ui.index;

import android.app.Activity;

/**
 * The cracked games (class 40): the class list of BtnBtGameListActivity.
 */
public class BtnCrackGameListActivity extends BtnBtGameListActivity {

    public static void start(Activity activity, String classId, String className) {
        activity.startActivity(newIntent(activity, BtnCrackGameListActivity.class, classId, className, null));
    }
}
