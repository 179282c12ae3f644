/*
 * Vertical index bar that draws a hot entry followed by A to Z in equal bands, with the selected
 * one larger and in the primary colour. A touch maps its y position to a band and reports that
 * letter on down and move, and every touch action is passed to the listener. setUserScrollIndex
 * lets a scrolling list move the highlight the other way.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;

/**
 * 字母滑动侧边栏
 */
public class LetterSideBar extends View {

    public OnLetterChangedListener listener;

    /**
     * Holds 27 entries, drawn top to bottom in this order, with index 0 as the hot entry.
     */
    public static String[] mCountryCode = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public int selectedIndex = 0;
    public Paint paint;

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(DisplayUtils.dpToPx(12));
        paint.setColor(getContext().getResources().getColor(R.color.trade_grey666));
    }

    @Override
    public void onDraw(Canvas canvas) {
        int height = getHeight();
        // Integer division: a 540px view gives 20px bands with nothing left over, while 500px
        // gives 18px bands and leaves 14px unused at the bottom.
        int itemHeight = height / mCountryCode.length;
        for (int i = 0; i < mCountryCode.length; i++) {
            if (selectedIndex == i) {
                paint.setColor(getContext().getResources().getColor(R.color.colorPrimary));
                paint.setTextSize(DisplayUtils.dpToPx(16));
            } else {
                paint.setColor(getContext().getResources().getColor(R.color.trade_grey666));
                paint.setTextSize(DisplayUtils.dpToPx(12));
            }

            String word = mCountryCode[i];

            // 使字母水平居中的起始x坐标
            int centerX = (int) (getWidth() / 2 - paint.measureText(word) / 2);

            // 计算基线
            int x = centerX;
            // The band's bottom edge is the text baseline, so with 18px bands, index 2 draws with
            // its baseline at 54.
            int y = itemHeight * (i + 1);
            canvas.drawText(word, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 1.确定触摸的位置
        float y = event.getY();

        // Unlike drawing, this scales by the exact height, so y 100 on a 540px bar gives
        // 100*27/540 = 5, the letter E.
        selectedIndex = (int) (y * mCountryCode.length / getHeight());

        // 2.判断这个位置对应的字符
        int action = event.getAction(); // 获取动作
        // A touch far enough above or below gives an index out of range. Then no letter is
        // reported and no redraw happens, but the action is still passed to the listener.
        if (selectedIndex >= 0 && selectedIndex < mCountryCode.length) {
            String sl = mCountryCode[selectedIndex];
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (listener != null) {
                        listener.onLetterSelected(sl);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (listener != null) {
                        listener.onLetterSelected(sl);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            invalidate();
        }
        if (listener != null) {
            listener.onTouchAction(action);
        }

        // Returning true keeps the following move and up events coming to this view.
        return true;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnLetterChangedListener {
        void onLetterSelected(String letter);

        void onTouchAction(int action);
    }

    public void setUserScrollIndex(String sl) {
        // An empty or unmatched letter leaves the selection as it was, but the view still redraws.
        if (!TextUtils.isEmpty(sl)) {
            // 用户滚动列表，动态改变侧边栏字母的选中状态
            for (int i = 0; i < mCountryCode.length; i++) {
                if (sl.equals(mCountryCode[i])) {
                    // 记录要选中的索引
                    selectedIndex = i;
                }
            }
        }

        // 重新绘制
        invalidate();
    }
}
