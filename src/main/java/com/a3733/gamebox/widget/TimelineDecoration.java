/*
 * Draws a vertical timeline behind RecyclerView rows. For each visible child of view type 0 it
 * draws a dot at the row's vertical centre and line segments above and below it, all at xOffset. A
 * segment is left out at the first or last visible child, or when the neighbour on that side has
 * view type -1 (above) or -2 (below), so the line breaks there. Setters return this so
 * configuration can be chained.
 */
package com.a3733.gamebox.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class TimelineDecoration extends RecyclerView.ItemDecoration {

    public Paint paint;
    public float xOffset;
    public float radius;
    public float space;

    /**
     * Defaults are converted to pixels here: a 10dp x offset, a 4dp dot radius and no gap. The
     * paint keeps Paint's default colour until setColor is called.
     */
    public TimelineDecoration() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xOffset = SizeUtils.dp2px(10);
        radius = SizeUtils.dp2px(4);
        space = 0;
    }

    /**
     * Each setter passes its argument through SizeUtils.dp2px, as the constructor does with its
     * defaults.
     */
    public TimelineDecoration setXOffset(float xOffset) {
        this.xOffset = SizeUtils.dp2px(xOffset);
        return this;
    }

    public TimelineDecoration setRadius(float radius) {
        this.radius = SizeUtils.dp2px(radius);
        return this;
    }

    public TimelineDecoration setSpace(float space) {
        this.space = SizeUtils.dp2px(space);
        return this;
    }

    public TimelineDecoration setColor(int color) {
        this.paint.setColor(color);
        return this;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();
        for (int i=0; i<childCount; i++) {
            View child = parent.getChildAt(i);
            // ViewGroup.getChildAt returns null for an out-of-range index, so i + 1 past the end
            // and i - 1 at index 0 give null, which the null checks below handle.
            View childNext = parent.getChildAt(i + 1);
            View childPre = parent.getChildAt(i - 1);

            int viewTypeChild = parent.getChildViewHolder(child).getItemViewType();

            int viewTypePre = 0;
            if (childPre != null && parent.getChildViewHolder(childPre).getItemViewType() == -1) {
                viewTypePre = -1;
            }

            int viewTypeNext = 0;
            if (childNext != null && parent.getChildViewHolder(childNext).getItemViewType() == -2) {
                viewTypeNext = -2;
            }

            if (viewTypeChild == 0) {
                // Example: a child from top 100 to bottom 140, with radius 8 and space 2, gives
                // centerY 120. The upper segment runs 100 to 110 and the lower one 130 to 140,
                // leaving a gap of space around the dot.
                float centerY = (child.getBottom() + child.getTop()) / 2f;
                // i counts visible children, not adapter positions, so whichever row is currently
                // first on screen loses its upper segment.
                if (i != 0 && viewTypePre != -1) {
                    c.drawLine(xOffset, child.getTop(), xOffset, centerY - radius - space, paint);
                }
                if (i != childCount - 1 && viewTypeNext != -2) {
                    c.drawLine(xOffset, centerY + radius + space, xOffset, child.getBottom(), paint);
                }
                c.drawCircle(xOffset, centerY, radius, paint);
            }
        }
    }
}
