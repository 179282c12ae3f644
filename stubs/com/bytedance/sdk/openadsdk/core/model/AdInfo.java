// Stand-in for Pangle's ad model (an internal the in-tree interaction code reads): click and
// interaction types, and a clicked mark.
package com.bytedance.sdk.openadsdk.core.model;

public class AdInfo {
    private int clickType;
    private int interactionType;
    private boolean clickDisabled;
    private boolean clicked;

    public static boolean isClickDisabled(AdInfo ad) {
        return ad != null && ad.clickDisabled;
    }

    public static void markClicked(AdInfo ad) {
        if (ad != null) {
            ad.clicked = true;
        }
    }

    public int getClickType() { return clickType; }

    public int getInteractionType() { return interactionType; }
}
