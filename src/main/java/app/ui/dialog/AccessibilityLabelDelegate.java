/*
 * Supplies a fixed accessibility label and class name for a view: the platform's default node info
 * is filled first, then these values override it.
 */
package app.ui.dialog;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * 无障碍标签委托
 * 用于包装 AccessibilityNodeInfo 以设置自定义 contentDescription 和 className
 */
public final class AccessibilityLabelDelegate extends View.AccessibilityDelegate {
    public final CharSequence contentDescription;
    public final String className;

    public AccessibilityLabelDelegate(CharSequence contentDescription, String className) {
        this.contentDescription = contentDescription;
        this.className = className;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // A null description keeps whatever the default initialization set, while the class name
        // is applied even when it is null.
        if (this.contentDescription != null) {
            info.setContentDescription(this.contentDescription);
        }
        info.setClassName(className);
    }
}
