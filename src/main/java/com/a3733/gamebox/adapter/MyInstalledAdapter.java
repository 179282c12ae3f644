package com.a3733.gamebox.adapter;

import android.app.Activity;

/**
 * The games from this box installed on the device, in the user's own list (MyInstalledFragment):
 * InstalledAdapter with each row's detail page open.
 */
public class MyInstalledAdapter extends InstalledAdapter {

    public MyInstalledAdapter(Activity activity) {
        super(activity, false);
    }
}
