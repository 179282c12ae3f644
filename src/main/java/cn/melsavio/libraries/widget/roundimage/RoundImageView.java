/*
 * Clips the image and its background to a rounded rectangle: the outline provider reads radiusPx
 * and the view's current size each time the outline is rebuilt, and setClipToOutline applies it.
 * Until setRadius runs, radiusPx is 0 and the corners stay square.
 */
package cn.melsavio.libraries.widget.roundimage;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * <p>An image clipped to a rectangle with rounded corners; the radius is given in dp.
 */
public class RoundImageView extends AppCompatImageView {

    public float radiusPx;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
            }
        });
        setClipToOutline(true);
    }

    public void setRadius(int radiusDp) {
        // Converts dp to pixels, so 8 dp at density 2.5 gives 20 px; invalidateOutline makes the
        // provider run again.
        radiusPx = radiusDp * getResources().getDisplayMetrics().density;
        invalidateOutline();
    }
}
