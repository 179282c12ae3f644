// Stand-in for Pangle's dynamic-template touch rules: with no dynamic ad views here, no view is
// handled by them.
package com.bytedance.sdk.component.adexpress.dynamic.interact;

import android.view.View;

public class DynamicTouchHelper {
    public static boolean handlesTouch(View view) { return false; }

    public static boolean shouldTrigger(View view) { return false; }

    public static boolean shouldPassThrough(View view, float currentX, float currentY, float downX, float downY) { return false; }
}
