// Stand-in for Pangle's interaction request (an internal the in-tree interaction code drives):
// holds the view, touch state and handlers; performing runs no ad action (no ad engine here).
package com.bytedance.sdk.openadsdk.core.interaction.handler;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.model.TouchState;

public class InteractionParams {
    private View view;
    private TouchState touchState;

    public void setView(View view) { this.view = view; }

    public void setTouchState(TouchState touchState) { this.touchState = touchState; }

    public int perform() { return 0; }
}
