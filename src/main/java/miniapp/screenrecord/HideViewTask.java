/*
 * Runnable posted on the UI handler that makes the given view INVISIBLE when it runs, so the view
 * keeps its layout space; a null view is skipped.
 */
package miniapp.screenrecord;

import android.view.View;

public class HideViewTask implements Runnable {
    public final View view;

    public HideViewTask(GuideBubbleHelper guideBubbleHelper, View view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
