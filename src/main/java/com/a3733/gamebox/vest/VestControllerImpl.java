package com.a3733.gamebox.vest;

import android.app.Activity;

import cn.melsavio.libraries.magic.ActivityMagic;
import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.tab.MainTabActivity;

public class VestControllerImpl implements IVestController {

    @Override
    public String getVestName() {
        // Returns null; callers must check it before using the name.
        return null;
    }

    @Override
    public Class<?> getHomeActivityClass() {
        return MainTabActivity.class;
    }

    @Override
    public Class<?> getLoginActivityClass() {
        // No login screen class is given here; callers must handle null.
        return null;
    }

    @Override
    public void jumpToVestPage() {
        // The vest home is opened from the screen on top; with no screen there is nothing to do.
        Activity top = ActivityMagic.getInstance().getTopActivity();
        if (top != null) {
            ActivityUtils.startActivity(top, getHomeActivityClass());
        }
    }

    @Override
    public String getPrivacyPath() {
        // This shell has no privacy page of its own.
        return null;
    }
}
