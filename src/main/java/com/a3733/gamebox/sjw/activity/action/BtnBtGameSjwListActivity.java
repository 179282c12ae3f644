package com.a3733.gamebox.sjw.activity.action;

import android.app.Activity;

import cn.melsavio.libraries.base.HMBaseFragment;

import com.a3733.gamebox.sjw.activity.fragment.BtnBtGameSjwListFragment;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;

/**
 * The games of one class in the sjw shell: the class list of BtnBtGameListActivity with the
 * shell's pages (BtnBtGameSjwListFragment).
 */
public class BtnBtGameSjwListActivity extends BtnBtGameListActivity {

    public static void start(Activity activity, String classId, String className) {
        activity.startActivity(newIntent(activity, BtnBtGameSjwListActivity.class, classId, className, null));
    }

    @Override
    public HMBaseFragment createPage(String classId, String order) {
        return BtnBtGameSjwListFragment.newInstance(classId, order);
    }
}
