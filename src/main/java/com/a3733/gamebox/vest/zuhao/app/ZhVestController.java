/*
 * Vest controller that gives MainZhActivity as this variant's home screen and gives no login
 * screen.
 */
package com.a3733.gamebox.vest.zuhao.app;

import com.a3733.gamebox.vest.VestControllerImpl;
import com.a3733.gamebox.vest.zuhao.ui.MainZhActivity;

public class ZhVestController extends VestControllerImpl {
    @Override
    public Class<?> getLoginActivityClass() {
        // null here means callers receive no login activity class for this variant.
        return null;
    }

    @Override
    public Class<?> getHomeActivityClass() {
        return MainZhActivity.class;
    }
}
