/*
 * Clips the children of a FrameLayout to a rounded rectangle, with four corner radii taken from
 * XML attributes or from setRadius. Radii are read once at construction. The clip path is rebuilt
 * from the measured size on every dispatchDraw, and setRadius invalidates so the next pass uses
 * the new values. The layout's own background is drawn before dispatchDraw, so it is not clipped.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class RadiusFrameLayout extends FrameLayout {

    /**
     * When false, dispatchDraw draws the children with no clip.
     */
    public boolean clipEnabled = true;

    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    public Path clipPath;
    public RectF rect;

    public RadiusFrameLayout(@NonNull Context context) {
        super(context);
        initAttrs(null);
    }

    public RadiusFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public RadiusFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    /**
     * With no attributes all radii stay 0, which clips to the plain bounds. A default of -1 marks
     * allRadius as absent. When allRadius is present it overrides the four per-corner attributes;
     * otherwise each missing corner defaults to 0. The TypedArray is recycled in both branches.
     */
    public final void initAttrs(AttributeSet attrs) {
        clipPath = new Path();
        rect = new RectF();

        if (null != attrs) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RadiusFrameLayout);
            float allRadius = typedArray.getDimension(R.styleable.RadiusFrameLayout_allRadius, -1);
            if (allRadius == -1) {
                topLeftRadius = typedArray.getDimension(R.styleable.RadiusFrameLayout_topLeftRadius, 0);
                topRightRadius = typedArray.getDimension(R.styleable.RadiusFrameLayout_topRightRadius, 0);
                bottomLeftRadius = typedArray.getDimension(R.styleable.RadiusFrameLayout_bottomLeftRadius, 0);
                bottomRightRadius = typedArray.getDimension(R.styleable.RadiusFrameLayout_bottomRightRadius, 0);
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
    public void dispatchDraw(Canvas canvas) {
        if (clipEnabled) {
            // Reset first so the path holds only this pass's shape, sized from the current
            // measured width and height.
            clipPath.reset();
            rect.left = 0;
            rect.top = 0;
            rect.right = getMeasuredWidth();;
            rect.bottom = getMeasuredHeight();
            // Path.addRoundRect takes x/y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left, which is why the bottom-right pair comes before
            // bottom-left.
            clipPath.addRoundRect(rect, new float[]{
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius}, Path.Direction.CCW);
            // save and restore bracket the clip so it applies only to the children drawn by
            // super.dispatchDraw.
            canvas.save();
            canvas.clipPath(clipPath, Region.Op.INTERSECT);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }

    /**
     * Sets all four corners to one value and redraws; the path picks it up on the next
     * dispatchDraw.
     */
    public void setRadius(float allRadius) {
        topLeftRadius = allRadius;
        topRightRadius = allRadius;
        bottomLeftRadius = allRadius;
        bottomRightRadius = allRadius;
        invalidate();
    }

    public void setRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
        invalidate();
    }

}
