/*
 * Contract for screen-record result presenters: setup supplies the runtime context, engine and
 * recorder, show2 shows a recorded video's result, and close reports whether anything was closed.
 */
package miniapp.screenrecord;

import com.tencent.mobileqq.triton.TritonEngine;
import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.tencent.qqmini.sdk.launcher.core.IScreenRecord;

public interface ScreenRecordView {
    void setup(IMiniAppContext iMiniAppContext, TritonEngine tritonEngine, IScreenRecord iScreenRecord);

    /**
     * @param noSaveLocal 是否不允许保存本地
     */
    boolean show2(String str, boolean noSaveLocal);

    boolean close();
}
