// Stand-in for the QQ mini-game SDK: the base of a game's navigation bar.
package com.tencent.qqmini.sdk.launcher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tencent.qqmini.sdk.launcher.core.ICapsuleButton;
import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.tencent.qqmini.sdk.launcher.model.WindowInfo;

public abstract class BaseGameNavigationBar extends RelativeLayout {
    public BaseGameNavigationBar(Context context) {
        super(context);
    }

    public BaseGameNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseGameNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract ICapsuleButton getCapsuleButton();

    public BaseGameNavigationBar setWindowInfo(WindowInfo windowInfo) { return this; }

    public void attachMiniAppContext(IMiniAppContext miniAppContext) {}

    public void requestLandscapeLayout() {}
}
