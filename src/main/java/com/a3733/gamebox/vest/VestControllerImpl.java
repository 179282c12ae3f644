package com.a3733.gamebox.vest;

import com.a3733.gamebox.tab.MainTabActivity;

public class VestControllerImpl implements IVestController {

    @Override
    public String getVestName() {
        // Returns null; callers must check it before using the name.
        return null;
    }

    @Override
    public Class<?> getMainTabClass() {
        return MainTabActivity.class;
    }

    @Override
    public Class<?> getLoginClass() {
        // No login screen class is given here; callers must handle null.
        return null;
    }
}
