/*
 * Lets the user pick an app to upload from two tabs, installed apps and local APK files, and
 * returns the choice to the caller. Both fragments share one listener. A pick in either tab puts
 * the name, file path and icon path into the result intent under the three keys below, sets
 * RESULT_OK and closes the activity. Callers launch it through startForResult and read the extras
 * in onActivityResult with the same request code.
 */
package com.a3733.gamebox.ui.up;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.up.tab.UpChooseApkFragment;
import com.a3733.gamebox.ui.up.tab.UpChooseAppFragment;

/**
 * 选择游戏
 */
public class UpChooseAppActivity extends BaseTabActivity {

    /**
     * Result extra keys; the caller must read the returned intent with these same constants.
     */
    public static final String SELECTED_APP_NAME = "selected_app_name";
    public static final String SELECTED_APP_PATH = "selected_app_path";
    public static final String SELECTED_APP_ICON_PATH = "selected_app_icon_path";

    public static void startForResult(Activity activity, int requestCode) {
        ActivityUtils.startActivityForResult(activity, UpChooseAppActivity.class, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_choose_app;
    }

    @Override
    public void initData2() {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText("添加资源");
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One listener serves both tabs, so the result has the same shape whichever tab the item
        // came from.
        OnItemSelectedListener onItemSelectedListener = new OnItemSelectedListener() {
            @Override
            public void onAppSelected(String path, String iconPath, String name) {
                Intent data = new Intent();
                data.putExtra(SELECTED_APP_NAME, name);
                data.putExtra(SELECTED_APP_PATH, path);
                data.putExtra(SELECTED_APP_ICON_PATH, iconPath);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        };

        UpChooseAppFragment upChooseAppFragment = UpChooseAppFragment.newInstance();
        upChooseAppFragment.setOnItemSelectedListener(onItemSelectedListener);
        // Tabs appear in the order they are added: installed apps first, then APK files.
        pagerAdapter.addItem(upChooseAppFragment, "本地应用");

        UpChooseApkFragment ApkFragment = UpChooseApkFragment.newInstance();
        ApkFragment.setOnItemSelectedListener(onItemSelectedListener);
        pagerAdapter.addItem(ApkFragment, "本地安装包");

        // Runs after both addItem calls, so the adapter already holds both pages when the tabs are
        // set up.
        setupTabs();
    }

    public interface OnItemSelectedListener {
        void onAppSelected(String path, String iconPath, String name);
    }

}
