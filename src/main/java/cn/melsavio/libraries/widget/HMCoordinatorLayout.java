/*
 * Extends CoordinatorLayout, passing the three standard constructors straight through with no
 * change in behaviour. It adds four public float fields for the touch start and last coordinates,
 * and each starts at 0.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HMCoordinatorLayout extends CoordinatorLayout {
    public HMCoordinatorLayout(Context context) {
        super(context);
    }

    public HMCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HMCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float touchStartX;
    public float touchStartY;
    public float touchLastX;
    public float touchLastY;
}
