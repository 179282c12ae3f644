// Stand-in for the Triton engine's screenshot callback.
package com.tencent.mobileqq.triton.engine;

public interface ScreenShotCallback {
    void onGetScreenShot(Object screenShot);
}
