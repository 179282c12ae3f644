// Stand-in for Android-SpinKit's Circle style (not served): twelve dots on a ring, the lit dot
// going round.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;

public class Circle extends SpriteContainer {

    private static final int DOTS = 12;

    public Circle() {
    }

    /**
     * This stub fades each of the twelve dots by how far it trails the lit one, while SpinKit's
     * Circle instead animates each dot's scale.
     */
    @Override
    protected void drawFrame(Canvas canvas, float fraction) {
        Rect b = getBounds();
        float size = Math.min(b.width(), b.height());
        if (size <= 0) {
            return;
        }
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float dot = size / 14f;
        float ring = size / 2f - dot;
        int lit = (int) (fraction * DOTS) % DOTS;
        int alpha = paint.getAlpha();
        for (int i = 0; i < DOTS; i++) {
            int age = (lit - i + DOTS) % DOTS;
            paint.setAlpha(alpha * (DOTS - age) / DOTS);
            double angle = 2 * Math.PI * i / DOTS;
            canvas.drawCircle(cx + (float) (ring * Math.sin(angle)), cy - (float) (ring * Math.cos(angle)), dot, paint);
        }
        paint.setAlpha(alpha);
    }
}
