// Stand-in for EasyWindow's BaseDraggable (JitPack only, not served): moves its window with the
// finger; subclasses decide where, from the touches they get.
package com.hjq.window.draggable;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.hjq.window.EasyWindow;

public abstract class BaseDraggable implements View.OnTouchListener {

    private EasyWindow<?> window;

    public void start(EasyWindow<?> window) {
        this.window = window;
    }

    /** Left edge of the area the window can be placed in, on screen (0 unless the system covers it). */
    public int getWindowInvisibleWidth() {
        return visibleFrame().left;
    }

    /** Top edge of that area on screen, e.g. below the status bar. */
    public int getWindowInvisibleHeight() {
        return visibleFrame().top;
    }

    /** Width of the area the window can be placed in. */
    public int getWindowWidth() {
        return visibleFrame().width();
    }

    private Rect visibleFrame() {
        Rect frame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(frame);
        if (frame.isEmpty()) {
            frame.set(0, 0, window.getContext().getResources().getDisplayMetrics().widthPixels,
                    window.getContext().getResources().getDisplayMetrics().heightPixels);
        }
        return frame;
    }

    /** Moves the window's top left corner to (x, y) of the area above. */
    public void updateLocation(float x, float y) {
        WindowManager.LayoutParams params = window.getWindowParams();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = (int) x;
        params.y = (int) y;
        window.update();
    }

    /** Whether the finger moved from down to up by more than the touch slop. */
    public boolean isFingerMove(float downX, float upX, float downY, float upY) {
        int slop = ViewConfiguration.get(window.getContext()).getScaledTouchSlop();
        return Math.abs(downX - upX) >= slop || Math.abs(downY - upY) >= slop;
    }
}
