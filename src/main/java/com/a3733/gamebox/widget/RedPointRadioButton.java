/*
 * Draws a radio button that can overlay a small red dot or a numbered red badge near the top, to
 * the right of its horizontal centre. setShowRedPosint turns the dot on or off, and showBadge sets
 * the count and a text shift; both call invalidate so onDraw repaints. The dot and badge are drawn
 * after the normal button content, so they sit on top of it.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;

public class RedPointRadioButton extends AppCompatRadioButton {

    public Paint paint;

    public boolean showRedPoint = false;
    public int badgeCount = 0;

    public float dotRadius;
    public float dotOffsetX;
    public float dotY;

    public float countRadius;
    public float countOffsetX;
    public float countY;
    public float textOffset;

    public int normalColor;
    public int textColor;

    public RedPointRadioButton(Context context) {
        super(context);
        initView();
    }

    public RedPointRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RedPointRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each size is converted from dp once here. The dot has a 3dp radius and sits 15dp right of
     * centre and 8dp from the top. The badge circle has an 8dp radius and is centred 12dp right of
     * centre and 12dp from the top.
     */
    public final void initView() {
        dotRadius = DisplayUtils.dpToPx(3.0F);
        dotOffsetX = DisplayUtils.dpToPx(15.0F);
        dotY = DisplayUtils.dpToPx(8.0F);

        countRadius = DisplayUtils.dpToPx(8.0F);
        countOffsetX = DisplayUtils.dpToPx(12.0F);
        countY = DisplayUtils.dpToPx(12.0F);

        normalColor = getResources().getColor(R.color.red_normal);
        textColor = getResources().getColor(R.color.grey_white);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(DisplayUtils.dpToPx(9.0F));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showRedPoint) {
            paint.setColor(normalColor);
            canvas.drawCircle(getMeasuredWidth() / 2 + dotOffsetX, dotY, dotRadius, paint);
        }

        // A count of 0 or less draws no badge. A count above 99 shows "..." instead of the number.
        int badgeCount = this.badgeCount;
        if (badgeCount > 0) {
            String countStr = badgeCount > 99 ? "..." : String.valueOf(badgeCount);
            paint.setColor(normalColor);
            canvas.drawCircle(getMeasuredWidth() / 2 + countOffsetX, countY, countRadius, paint);

            paint.setColor(textColor);
            // The text baseline is 3dp below the badge centre. Its left edge is pulled left by
            // textOffset so the text roughly centres in the circle.
            canvas.drawText(countStr, getMeasuredWidth() / 2 + countOffsetX - textOffset, countY + DisplayUtils.dpToPx(3.0F), paint);
        }
    }

    public void setShowRedPosint(boolean show) {
        showRedPoint = show;
        invalidate();
    }

    /**
     * textOffset depends on the digit count. One digit, including zero and negatives, shifts 2dp;
     * two digits shift 5dp; 100 or more, drawn as "...", shifts 3dp. For count 42 the text starts
     * 5dp left of the badge centre.
     */
    public void showBadge(int count) {
        badgeCount = count;
        textOffset = 0;
        if (count > 9 && count < 100) {
            textOffset = DisplayUtils.dpToPx(5.0F);
        } else if (count < 10) {
            textOffset = DisplayUtils.dpToPx(2.0F);
        } else {
            textOffset = DisplayUtils.dpToPx(3.0F);
        }
        invalidate();
    }

}
