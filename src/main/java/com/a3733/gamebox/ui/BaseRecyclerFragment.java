/*
 * Base for list fragments: trackFragmentShown sends a Sensors event named by getTrackTitle with
 * the inherited properties, and every change in shown state starts or ends the Umeng page for
 * className.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseRecyclerFragment;

import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.magic.UmengMagic;

public abstract class BaseRecyclerFragment extends HMBaseRecyclerFragment {

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
    }

    @Override
    public void trackFragmentShown() {
        SensorsDataMagic.INSTANCE.trackEventWithProperties(getTrackTitle(), properties);
    }

    @Override
    public void onShownChanged(boolean shown, boolean parentVisible) {
        super.onShownChanged(shown, parentVisible);
        // A true shown opens the page span and false closes it, whatever parentVisible is.
        if (shown) {
            UmengMagic.getInstance().onPageStart(className);
        } else {
            UmengMagic.getInstance().onPageEnd(className);
        }
    }
}
