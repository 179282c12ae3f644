/*
 * Hosts the app management screen as a tabbed pager with four pages, in this page order:
 * downloads, instant play, installed apps and updates. Callers use the static start overloads,
 * which pack a requested ITEM_* index and two flags into an Intent. The Intent targets
 * NewAppManagerActivity, not this class, and nothing launches on a restricted variant. When this
 * activity is created, initData2 reads the extras and turns the ITEM_* constant into a pager
 * position with pagePosition. onCreate then builds the pages, passes the flags to the fragments
 * and selects that position. The toolbar's right icon opens the service center, with repeated taps
 * throttled.
 */
package com.a3733.gamebox.ui.manage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.cwbgamebox.ui.home.InstantPlayFragment;
import com.a3733.cwbgamebox.ui.home.NewAppManagerActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.util.AppUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class AppManagerActivity extends BaseTabActivity {

    public static final String KEY_INDEX = "index";
    public static final String KEY_IS_WEB_APP = "is_web_app";
    public static final String KEY_IS_FROM_UP = "is_from_up";

    public static final int ITEM_INSTALLED = 0;
    public static final int ITEM_UPDATE = 1;
    public static final int ITEM_DOWNLOAD = 2;


    /**
     * Shorthand for start with both flags false.
     */
    public static void start(Context context, int index) {
        start(context, index, false);
    }

    public static void start(Context context, int index, boolean isWebApp) {
        start(context, index, isWebApp, false);
    }

    public static void start(Context context, int index, boolean isWebApp, boolean isFromUp) {
        // On a restricted build variant the call returns silently, so no screen opens.
        if (AppUtils.isRestrictedVariant(context)) {
            return;
        }

        Intent intent = new Intent(context, NewAppManagerActivity.class);
        intent.putExtra(KEY_INDEX, index);
        intent.putExtra(KEY_IS_WEB_APP, isWebApp);
        intent.putExtra(KEY_IS_FROM_UP, isFromUp);
        ActivityUtils.startActivity(context, intent);
    }

    public int initialIndex;
    public boolean isWebApp;
    public boolean isFromUp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout_up;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without an index extra this falls back to ITEM_DOWNLOAD; the ITEM_* value is mapped
            // to its page position before being passed to viewPager.setCurrentItem.
            initialIndex = pagePosition(intent.getIntExtra(KEY_INDEX, ITEM_DOWNLOAD));
            isWebApp = intent.getBooleanExtra(KEY_IS_WEB_APP, false);
            isFromUp = intent.getBooleanExtra(KEY_IS_FROM_UP, false);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.application_management));
        setToolbarLineViewVisibility(View.GONE);
        setupStatusBar();

        if (toolbar != null && toolbar.iv_right != null) {
            toolbar.iv_right.setImageResource(R.mipmap.ic_my_top_service);
            toolbar.iv_right.setVisibility(View.VISIBLE);
            AppManagerActivity activity = this;
            // throttleFirst passes the first click in each 500 ms window and drops the rest, so a
            // double tap opens the service center once.
            RxView.clicks(toolbar.iv_right)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> activity.openServiceCenter(o));
        }
    }

    /**
     * Converts an ITEM_* constant into its position in the pager built by onCreate: ITEM_INSTALLED
     * 0 -> 2, ITEM_UPDATE 1 -> 3, ITEM_DOWNLOAD 2 -> 0. Any other value is used unchanged as a
     * position, so the instant play page at position 1 has no ITEM_* constant. This mapping must
     * follow any change to the page order in onCreate.
     */
    private static int pagePosition(int item) {
        switch (item) {
            case ITEM_INSTALLED:
                return 2;
            case ITEM_UPDATE:
                return 3;
            case ITEM_DOWNLOAD:
                return 0;
            default:
                return item;
        }
    }

    private void openServiceCenter(Object o) throws Exception {
        {
            ServiceCenterActivity.start(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of these addItem calls fixes the positions that pagePosition returns. The
        // fragments get whatever isWebApp and isFromUp hold at this point, which is false unless
        // initData2 read them from the intent.
        pagerAdapter.addItem(DownloadFragment.newInstance(isWebApp, isFromUp), getString(R.string.download_management));
        pagerAdapter.addItem(InstantPlayFragment.Companion.newInstance(), getString(R.string.instant_play));
        pagerAdapter.addItem(InstalledFragment.newInstance(isWebApp), getString(R.string.installed_apps));
        pagerAdapter.addItem(UpdateFragment.newInstance(isWebApp), getString(R.string.to_update));
        setupTabs();
        // Runs after the pages are added and setupTabs has run, so the chosen position refers to
        // those pages.
        viewPager.setCurrentItem(initialIndex);
    }
}
