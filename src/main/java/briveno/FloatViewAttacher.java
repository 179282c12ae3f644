/*
 * Builds a guide bubble through the host's view factory, stores it in the host's floatView field,
 * and adds it to the host's container near the top-left corner.
 */
package briveno;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.qqmini.sdk.launcher.utils.DisplayUtil;

public class FloatViewAttacher implements Runnable {
    public final BriveNoHost container;

    public FloatViewAttacher(BriveNoHost container) {
        this.container = container;
    }

    @Override
    public void run() {
        // floatView is overwritten even when the factory returns null; only the add is skipped.
        this.container.floatView = this.container.viewFactory.createGuideBubble(1, container.container.getContext());
        if (container.floatView != null) {
            // The view keeps its own size in both directions.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in dp, converted to pixels with the bubble's context: 39 down, 2 across.
            layoutParams.topMargin = DisplayUtil.dip2px(container.floatView.getContext(), 39.0F);
            layoutParams.leftMargin = DisplayUtil.dip2px(container.floatView.getContext(), 2.0F);
            container.container.addView(container.floatView, layoutParams);
        }
    }
}
