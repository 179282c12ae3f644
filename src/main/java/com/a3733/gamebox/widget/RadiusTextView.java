/*
 * Clips a whole text view, background and text alike, to a rounded rectangle whose corner radii
 * come from its own XML attributes or from setRadius. The path is rebuilt in draw from the
 * measured size on each pass. Because draw is overridden rather than onDraw, everything the view
 * paints passes through the clip. Setting clipEnabled to false draws the view unclipped.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.a3733.gamebox.R;

public class RadiusTextView extends AppCompatTextView {

    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    public Path clipPath;
    public RectF rect;

    public boolean clipEnabled = true;

    public RadiusTextView(Context context) {
        super(context);
        initAttrs(null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * A -1 default marks allRadius as not given. When it is given, all four corners take it;
     * otherwise each corner is read separately and defaults to 0. With no attributes the radii
     * stay 0, so the clip equals the view bounds.
     */
    public final void initAttrs(AttributeSet attrs) {
        clipPath = new Path();
        rect = new RectF();

        if (null != attrs) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RadiusTextView);
            float allRadius = typedArray.getDimension(R.styleable.RadiusTextView_allRadius, -1);
            if (allRadius == -1) {
                topLeftRadius = typedArray.getDimension(R.styleable.RadiusTextView_topLeftRadius, 0);
                topRightRadius = typedArray.getDimension(R.styleable.RadiusTextView_topRightRadius, 0);
                bottomLeftRadius = typedArray.getDimension(R.styleable.RadiusTextView_bottomLeftRadius, 0);
                bottomRightRadius = typedArray.getDimension(R.styleable.RadiusTextView_bottomRightRadius, 0);
                typedArray.recycle();
            } else {
                topLeftRadius = allRadius;
                topRightRadius = allRadius;
                bottomLeftRadius = allRadius;
                bottomRightRadius = allRadius;
                typedArray.recycle();
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The rectangle spans the measured size, and the path is reset before the corners are
        // added so that earlier passes leave nothing behind.
        if (clipEnabled) {
            rect.left = 0;
            rect.top = 0;
            rect.right = getMeasuredWidth();
            rect.bottom = getMeasuredHeight();
            clipPath.reset();
            // x/y radius pairs go in the order top-left, top-right, bottom-right, bottom-left, so
            // the bottom corners appear swapped relative to the field order.
            clipPath.addRoundRect(rect, new float[]{
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius}, Path.Direction.CCW);
            // save and restore scope the clip to this view's own super.draw call.
            canvas.save();
            canvas.clipPath(clipPath, Region.Op.INTERSECT);
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    /**
     * Uses one value for every corner through the four-argument overload, which also invalidates.
     */
    public void setRadius(int radius) {
        setRadius(radius, radius, radius, radius);
    }

    public void setRadius(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
        invalidate();
    }

}
