// Stand-in for Pangle's handler registry (an internal the in-tree touch listener uses): creating
// the params registers a params handler and a click handler, looked up by class.
package com.bytedance.sdk.openadsdk.core.interaction.handler;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.interaction.handler.click.ClickHandler;
import com.bytedance.sdk.openadsdk.core.interaction.handler.params.ParamsHandler;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;

import java.util.HashMap;
import java.util.Map;

public class ViewBinder {
    private final Map<Class<?>, Object> handlers = new HashMap<>();

    public InteractionParams createParams(AdInfo adModel, Context context, Object listener, boolean clickEnabled) {
        handlers.put(ParamsHandler.class, new ParamsHandler());
        handlers.put(ClickHandler.class, new ClickHandler());
        return new InteractionParams();
    }

    public <T> T getHandler(Class<T> type) {
        return type.cast(handlers.get(type));
    }
}
