// Stand-in for Pangle's click handler (an internal the in-tree interaction code configures): keeps
// its settings; performing opens nothing (no ad engine here).
package com.bytedance.sdk.openadsdk.core.interaction.handler.click;

import com.bytedance.sdk.openadsdk.core.interaction.handler.InteractionAction;
import com.bytedance.sdk.openadsdk.core.interaction.handler.InteractionParams;

import java.util.Map;

public class ClickHandler extends InteractionAction {
    private String adKey;
    private int position;
    private boolean clickEnabled;
    private Map<String, Object> params;

    public void setAdKey(String adKey) { this.adKey = adKey; }

    public void setPosition(int position) { this.position = position; }

    public void setClickEnabled(boolean clickEnabled) { this.clickEnabled = clickEnabled; }

    public void setParams(Map<String, Object> params) { this.params = params; }

    @Override
    public int perform(Map<String, Object> params, InteractionParams value) { return 0; }
}
