// Stand-in for Pangle's event-params handler (an internal the in-tree interaction code
// configures): keeps the ad key among its params.
package com.bytedance.sdk.openadsdk.core.interaction.handler.params;

import com.bytedance.sdk.openadsdk.core.interaction.handler.InteractionAction;
import com.bytedance.sdk.openadsdk.core.interaction.handler.InteractionParams;

import java.util.HashMap;
import java.util.Map;

public class ParamsHandler extends InteractionAction {
    private final Map<String, Object> params = new HashMap<>();

    public void setAdKey(String adKey) { params.put("ad_key", adKey); }

    public Map<String, Object> getParams() { return params; }

    @Override
    public int perform(Map<String, Object> params, InteractionParams value) { return 0; }
}
