package com.brireren.aizuhao.utils;

import android.content.Context;

import com.lzf.easyfloat.utils.DisplayUtils;
import com.brireren.aizuhao.YXLDQApp;

public class ScreenCorrectUtils {

    public static ScreenCorrectUtils instance = new ScreenCorrectUtils();
    public Context appContext;
    public int cachedNavBarHeight = -1;

    public ScreenCorrectUtils() {
        this.appContext = YXLDQApp.getInstance();
    }

    public int getScreenWidth() {
        return getRawScreenWidth();
    }

    public int getScreenHeight() {
        return getRawScreenHeight();
    }


    public int getPortraitNavBarHeight() {
        if (!isLandscape()) {
            return getNavBarHeight();
        }

        return 0;
    }

    public int getLandscapeNavBarHeight() {
        if (isLandscape()) {
            return getNavBarHeight();
        }

        return 0;
    }

    public int getRawScreenWidth() {
        DisplayUtils display = DisplayUtils.INSTANCE;
        return display.getScreenWidth(appContext);
    }

    public int getRawScreenHeight() {
        DisplayUtils display = DisplayUtils.INSTANCE;
        return display.getScreenHeight(appContext);
    }


    public int getNavBarHeight() {
        try {
            if (cachedNavBarHeight != -1) {
                return cachedNavBarHeight;
            }

            DisplayUtils display = DisplayUtils.INSTANCE;
            cachedNavBarHeight = display.getNavigationBarHeight(appContext);
        } catch (Exception e) {
            cachedNavBarHeight = 0;
        }

        return cachedNavBarHeight;
    }

    public boolean isLandscape() {
        return appContext.getResources().getConfiguration().orientation == 2;

    }
}
