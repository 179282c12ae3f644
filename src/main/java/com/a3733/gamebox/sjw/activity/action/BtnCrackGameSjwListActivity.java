package com.a3733.gamebox.sjw.activity.action;

import android.app.Activity;

import cn.melsavio.libraries.base.HMBaseFragment;

import com.a3733.gamebox.sjw.activity.fragment.BtnCrackGameSjwListFragment;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;

/**
 * The cracked games (class 40) in the sjw shell: the class list of BtnBtGameListActivity with the
 * shell's pages (BtnCrackGameSjwListFragment).
 */
public class BtnCrackGameSjwListActivity extends BtnBtGameListActivity {

    public static void start(Activity activity, String classId, String className) {
        activity.startActivity(newIntent(activity, BtnCrackGameSjwListActivity.class, classId, className, null));
    }

    @Override
    public HMBaseFragment createPage(String classId, String order) {
        return BtnCrackGameSjwListFragment.newInstance(classId, order);
    }
}
