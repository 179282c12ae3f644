// Stand-in for EasyFloat's OnFloatCallbacks (not served), under the member names the code
// implements: what happens to a float window.
package com.lzf.easyfloat.interfaces;

import android.view.MotionEvent;
import android.view.View;

public interface OnFloatCallbacks {

    /** A drag ended; the view's layout params hold the window's place. */
    void dragEnd(View view);

    /** The window was hidden. */
    void hide(View view);

    /** The window was made, or could not be (isSuccess false, msg says why). */
    void createdResult(boolean isSuccess, String msg, View view);

    /** The window is being dragged. */
    void drag(View view, MotionEvent event);

    /** A touch on the window. */
    void touchEvent(View view, MotionEvent event);

    /** The window was shown. */
    void show(View view);

    void dismiss();
}
