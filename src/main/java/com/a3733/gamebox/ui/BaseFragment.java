/*
 * Base for ordinary fragments: trackFragmentShown sends a Sensors event titled by getTrackTitle
 * with the inherited properties, and each change in shown state starts or ends an Umeng page under
 * className.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.base.BaseSensorsDataFragment;

import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.magic.UmengMagic;

public abstract class BaseFragment extends BaseSensorsDataFragment {

    @Override
    public void trackFragmentShown() {
        SensorsDataMagic.INSTANCE.trackEventWithProperties(getTrackTitle(), properties);
    }

    @Override
    public void onShownChanged(boolean shown, boolean parentVisible) {
        super.onShownChanged(shown, parentVisible);
        if (shown) {
            UmengMagic.getInstance().onPageStart(className);
        } else {
            UmengMagic.getInstance().onPageEnd(className);
        }
    }

}
