// Stand-in for eightbitlab's BlurView (com.eightbitlab:blurview, not served): a plain container
// that shows its background and children; it blurs nothing, so the blur settings change nothing.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view whose content would be seen, blurred, through this one. */
    public BlurView setupWith(ViewGroup root) {
        return this;
    }

    public BlurView setBlurEnabled(boolean enabled) {
        return this;
    }

    public BlurView setBlurAutoUpdate(boolean autoUpdate) {
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        return this;
    }
}
