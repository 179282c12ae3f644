// Stand-in for GDT's express ad view; the stand-in SDK never loads one.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public AdData getBoundData() {
        return () -> 0;
    }

    public void render() {}

    public void destroy() {}
}
