// Stand-in for Pangle's touch record (an internal the in-tree touch listener fills in): the values
// of the current touch, its points by action, and the ids of views that count as clickable.
package com.bytedance.sdk.openadsdk.core.model;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TouchState {
    private int downX;
    private int downY;
    private float currentX;
    private float currentY;
    private float rawX;
    private float rawY;
    private long downTime;
    private long upTime;
    private int deviceId;
    private int toolType;
    private int source;
    private int interactionType;
    private boolean clickValid;
    private boolean clickEnabled;
    private View view;
    private View clickedView;
    private final Map<Integer, Object> touchPoints = new HashMap<>();
    private final List<Integer> clickIds = new ArrayList<>();

    public int getDownX() { return downX; }

    public void setDownX(int downX) { this.downX = downX; }

    public int getDownY() { return downY; }

    public void setDownY(int downY) { this.downY = downY; }

    public float getCurrentX() { return currentX; }

    public void setCurrentX(float currentX) { this.currentX = currentX; }

    public float getCurrentY() { return currentY; }

    public void setCurrentY(float currentY) { this.currentY = currentY; }

    public void setRawX(float rawX) { this.rawX = rawX; }

    public void setRawY(float rawY) { this.rawY = rawY; }

    public void setDownTime(long downTime) { this.downTime = downTime; }

    public void setUpTime(long upTime) { this.upTime = upTime; }

    public void setDeviceId(int deviceId) { this.deviceId = deviceId; }

    public void setToolType(int toolType) { this.toolType = toolType; }

    public void setSource(int source) { this.source = source; }

    public void setInteractionType(int interactionType) { this.interactionType = interactionType; }

    public void setClickValid(boolean clickValid) { this.clickValid = clickValid; }

    public boolean isClickEnabled() { return clickEnabled; }

    public void setView(View view) { this.view = view; }

    public void setClickedView(View clickedView) { this.clickedView = clickedView; }

    public Map<Integer, Object> getTouchPoints() { return touchPoints; }

    public List<Integer> getClickIds() { return clickIds; }
}
