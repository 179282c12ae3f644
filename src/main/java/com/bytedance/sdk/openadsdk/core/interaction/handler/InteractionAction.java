/*
 * Base for one handler step. It holds the ad, context, view and touch state that callers set
 * before calling perform. perform returns an int status; ClickableChecker returns 0 to handle a
 * click and 1 to skip it.
 */
package com.bytedance.sdk.openadsdk.core.interaction.handler;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.core.model.TouchState;

import java.util.Map;

public abstract class InteractionAction {
    protected AdInfo adModel;
    protected Context context;
    protected View view;

    protected TouchState touchState;

    public abstract int perform(Map<String, Object> params, InteractionParams value);

    public void setView(View view) {
        this.view = view;
    }

    public void setTouchState(TouchState touchState) {
        this.touchState = touchState;
    }
}
