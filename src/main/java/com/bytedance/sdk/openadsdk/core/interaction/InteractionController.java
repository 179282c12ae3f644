/*
 * Connects one ad's view interactions to its handler chain. The constructor builds an
 * InteractionParams from the inherited ViewBinder and passes the ad key and position to the
 * ParamsHandler and ClickHandler it looks up. Each interaction copies the ParamsHandler's params
 * into the ClickHandler. It then gives the view and touch state to the params object, runs
 * perform, and marks the ad clicked. The touch setters write into the TouchState inherited from
 * TouchClickListener.
 */
package com.bytedance.sdk.openadsdk.core.interaction;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.interaction.handler.InteractionParams;
import com.bytedance.sdk.openadsdk.core.interaction.handler.click.ClickHandler;
import com.bytedance.sdk.openadsdk.core.interaction.handler.params.ParamsHandler;
import com.bytedance.sdk.openadsdk.core.model.AdInfo;
import com.bytedance.sdk.openadsdk.core.model.TouchState;

public class InteractionController extends TouchClickListener {

    public int interactionType = 1;
    protected final String adKey;
    protected final int position;
    protected final AdInfo adModel;
    protected InteractionParams handler;


    public InteractionController(Context context, AdInfo adModel, String adKey, int position) {
        super(context);
        this.adModel = adModel;
        this.adKey = adKey;
        this.position = position;
        // init runs last because it reads adModel, adKey and position. An overriding
        // isClickEnabled is called here before the subclass's own field initializers have run.
        init();
    }

    private void init() {
        // One params object is built here and reused by every later onInteraction call.
        handler = viewBinder.createParams(adModel, context, this, isClickEnabled());
        handler.setTouchState(touchState);
        getHandler(ParamsHandler.class).setAdKey(adKey);
        getHandler(ClickHandler.class).setAdKey(adKey);
        getHandler(ClickHandler.class).setPosition(position);
        if (isClickEnabled()) {
            getHandler(ClickHandler.class).setClickEnabled(true);
        }
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
        // touchState can be set to null through setTouchState, so the write is guarded here.
        if(touchState != null) {
            touchState.setInteractionType(interactionType);
        }
    }

    public void onViewClick(View view) {
        touchState.setClickedView(view);
    }


    @Override
    public void onInteraction(View view, TouchState touchState) {
        // A click on a disabled ad returns before any handler runs, so markClicked is not reached
        // either.
        if(AdInfo.isClickDisabled(adModel)) return;
        // Params are copied on every interaction, so the ClickHandler sees the ParamsHandler's
        // values as they are at click time.
        getHandler(ClickHandler.class).setParams(getHandler(ParamsHandler.class).getParams());
        handler.setView(view);
        // Only the local parameter is replaced; the touchState field keeps its null.
        if (touchState == null) {
            touchState = new TouchState();
        }
        handler.setTouchState(touchState);
        handler.perform();
        // This is reached only after perform returns normally.
        AdInfo.markClicked(adModel);
    }


    public void setTouchState(TouchState touchState) {
        this.touchState = touchState;
    }

    /**
     * 默认返回 false，为 true 时初始化中会开启点击处理
     */
    public boolean isClickEnabled() {
        return false;
    }

    public TouchState getTouchState() {
        return touchState;
    }

    /**
     * Unlike setInteractionType, these setters need a non-null touchState.
     */
    public void setTouchSource(int touchSource) {
        touchState.setSource(touchSource);
    }
    public void setTouchView(View touchView) {
        touchState.setView(touchView);
    }

    public void setTouchDevice(int deviceId) {
        touchState.setDeviceId(deviceId);
    }

    public void setTouchTool(int toolType) {
        touchState.setToolType(toolType);
    }
}
