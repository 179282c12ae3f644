/*
 * Draws five stars in equal slots across the padded width: each star is first filled with the
 * empty paint, then clipped from its left edge and filled again with the fill paint for the part
 * of the rating that falls on it. setRating clamps into 0 to 5 and redraws. onMeasure, starSize,
 * onDraw and onTouchEvent all derive the slot width the same way, so taps map onto the stars that
 * are drawn. Unless the view is disabled or an indicator, a tap or drag turns the touch x into a
 * whole number of stars, never fewer than one.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * <p>Five stars showing a rating from 0 to 5, filled in part for fractions. A tap or drag sets a
 * whole-star rating (at least one star).
 */
public class SimpleRatingBar extends View {

    public static final int NUMBER_OF_STARS = 5;

    public static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    public float rating;
    /**
     * Shows a rating only; set in a layout with app:srb_isIndicator.
     */
    public boolean indicator;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path starPath = new Path();

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#E0E0E0"));
        if (attrs != null) {
            indicator = attrs.getAttributeBooleanValue(RES_AUTO, "srb_isIndicator", false);
        }
    }

    public void setRating(float rating) {
        // Clamps into the drawable range: 7 becomes 5, -1 becomes 0, and 3.4 stays 3.4.
        this.rating = Math.max(0f, Math.min(NUMBER_OF_STARS, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default star edge of 20 density-independent pixels. resolveSize uses the parent's size
        // under EXACTLY, caps at it under AT_MOST, and takes this request otherwise.
        int star = (int) (20 * getResources().getDisplayMetrics().density);
        int w = resolveSize(star * NUMBER_OF_STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    public float starSize() {
        // The star's side is the smaller of the slot width and the content height, so a star fits
        // both ways. For example, 200px wide by 30px high with no padding gives a slot of 40 and a
        // side of 30. Padding larger than the view gives 0.
        float w = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUMBER_OF_STARS;
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(w, h));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        // The size is 0 before layout or when padding leaves no room, so nothing is drawn.
        if (size <= 0) {
            return;
        }
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUMBER_OF_STARS;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            // Centers the star in its slot: with slot 40 and size 30, star i starts at i*40 + 5
            // past the left padding.
            float left = getPaddingLeft() + i * slot + (slot - size) / 2;
            buildStar(left, top, size);
            canvas.drawPath(starPath, emptyPaint);
            // Part of star i that is filled: a rating of 3.4 gives 1, 1, 1, 0.4 and 0 for the five
            // stars.
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left size*fill pixels makes a partial star fill from left to
                // right. save and restore keep the clip from affecting the next star.
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    public void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2, cy = top + size / 2;
        // An inner radius of 0.4 of the outer radius sets how deep the notches between the points
        // are.
        float outer = size / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten vertices 36 degrees apart, starting straight up at -90 degrees. Even k are the
            // outer points and odd k are the inner notches.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view or an indicator falls back to plain View touch handling.
        if (!isEnabled() || indicator) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) NUMBER_OF_STARS;
            if (slot > 0) {
                // Rounds up to the slot under the finger: with 40px slots, x = 45 gives 1.125,
                // which becomes 2 stars, and x = 80 gives exactly 2. Touches right of the stars
                // clamp to 5 in setRating.
                setRating((float) Math.ceil((event.getX() - getPaddingLeft()) / slot));
                // A touch left of the first slot gives 0 or less, so a second setRating raises the
                // rating to the one-star minimum.
                if (rating < 1) {
                    setRating(1);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                // Only on ACTION_UP, so a drag fires click listeners and accessibility once.
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
