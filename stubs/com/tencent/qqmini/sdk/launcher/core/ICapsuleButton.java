// Stand-in for the QQ mini-game SDK: the capsule (more/close) button of a game's bar.
package com.tencent.qqmini.sdk.launcher.core;

import android.widget.ImageView;

public interface ICapsuleButton {
    ImageView getMoreView();

    void setUnReadCount(int count, boolean force);

    void updateRedDotVisible();
}
