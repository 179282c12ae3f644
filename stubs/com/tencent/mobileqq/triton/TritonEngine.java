// Stand-in for the QQ mini-game Triton engine: no game runs here, so a screenshot is never taken
// (the callback is not called).
package com.tencent.mobileqq.triton;

import com.tencent.mobileqq.triton.engine.ScreenShotCallback;

public class TritonEngine {
    public void takeScreenShot(ScreenShotCallback callback) {}
}
