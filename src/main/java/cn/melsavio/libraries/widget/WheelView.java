/*
 * A ScrollView whose only child is a vertical LinearLayout of fixed-height TextViews, with one
 * blank row at each end. Because the view is exactly three rows tall, scrollY divided by
 * itemHeight is the index of the item in the middle row. When the finger lifts, or scrolling goes
 * quiet, settleTask rounds to the nearest row, snaps there and calls select, which clamps,
 * recolors and notifies the listener only when the index changes. setSeletion moves the selection
 * without notifying. The two lines are drawn over the content in draw.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>A vertical wheel of text items: three rows show, the middle one is the selection, marked by
 * two lines. After a scroll the wheel settles on the nearest item and tells its listener.
 */
public class WheelView extends ScrollView {

    /**
     * Rows above and below the selected one.
     */
    public static final int OFFSET = 1;

    public final LinearLayout itemsLayout;
    public final List<String> items = new ArrayList<>();
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 40 density-independent pixels. All the scroll arithmetic assumes every row is exactly this
     * tall.
     */
    public int itemHeight;
    public int selectedIndex;
    public boolean showLine = true;
    public OnWheelViewListener onWheelViewListener;
    /**
     * While a finger is down, scroll changes do not schedule a settle.
     */
    private boolean touching;

    public final Runnable settleTask = new Runnable() {
        @Override
        public void run() {
            // Avoids dividing by zero.
            if (itemHeight == 0) {
                return;
            }
            // For example, with 120px rows and scrollY 190, 1.58 rounds to 2, so the wheel scrolls
            // to 240 and selects index 2.
            int index = Math.round(getScrollY() / (float) itemHeight);
            smoothScrollTo(0, index * itemHeight);
            // select runs at once, not after the smooth scroll ends. The scroll re-arms the task
            // through onScrollChanged, and that later run selects the same index, so the listener
            // hears it only once.
            select(index);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        linePaint.setColor(Color.parseColor("#E0E0E0"));
        // About a fortieth of a row thick, but never thinner than 1px.
        linePaint.setStrokeWidth(Math.max(1, itemHeight / 40f));
        // Lets the framework call draw for this container, so the lines appear.
        setWillNotDraw(false);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        itemsLayout.removeAllViews();
        // Blank rows before the first item and after the last let both reach the middle.
        for (int i = 0; i < OFFSET; i++) {
            itemsLayout.addView(createItemView(""));
        }
        for (String item : items) {
            itemsLayout.addView(createItemView(item));
        }
        for (int i = 0; i < OFFSET; i++) {
            itemsLayout.addView(createItemView(""));
        }
        // Keeps the previous selection if it is still in range. An empty list resets it to 0.
        selectedIndex = Math.min(selectedIndex, Math.max(0, items.size() - 1));
        // Row offsets are index*itemHeight because the blank leading row shifts every item down by
        // one row.
        scrollTo(0, selectedIndex * itemHeight);
        refreshItemColors();
        requestLayout();
    }

    public TextView createItemView(String text) {
        TextView tv = new TextView(getContext());
        // A fixed row height keeps the scroll arithmetic exact.
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    public List<String> getItems() {
        return items;
    }

    public void setSeletion(final int index) {
        if (items.isEmpty()) {
            return;
        }
        // Clamps without notifying the listener. The scroll is posted so it runs after any pending
        // layout, since ScrollView limits scrollTo to the laid-out content.
        selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
        refreshItemColors();
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, selectedIndex * itemHeight);
            }
        });
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public String getSeletedItem() {
        // Returns an empty string when there are no items.
        return items.isEmpty() ? "" : items.get(selectedIndex);
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        invalidate();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        onWheelViewListener = listener;
    }

    public void select(int index) {
        if (items.isEmpty()) {
            return;
        }
        int clamped = Math.max(0, Math.min(index, items.size() - 1));
        boolean changed = clamped != selectedIndex;
        selectedIndex = clamped;
        refreshItemColors();
        if (changed && onWheelViewListener != null) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    public void refreshItemColors() {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            TextView tv = (TextView) itemsLayout.getChildAt(i);
            // Layout row i holds item i - OFFSET, so the leading blank row (-1) never matches.
            tv.setTextColor(i - OFFSET == selectedIndex ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly three rows, whatever the parent asks for.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * (OFFSET * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ScrollView handles dragging and flinging first.
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            // A new touch cancels a pending settle, so the wheel does not snap under the finger.
            removeCallbacks(settleTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            // Settles once the fling has slowed down.
            removeCallbacks(settleTask);
            // Each scroll change reposts this task, so it runs only after 150ms without movement,
            // once the fling has ended.
            postDelayed(settleTask, 150);
        }
        return handled;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        removeCallbacks(settleTask);
        if (!touching) {
            postDelayed(settleTask, 150);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (showLine && itemHeight > 0) {
            // draw works in content coordinates, so adding scrollY keeps the lines fixed on the
            // middle row: with 120px rows they sit 120 and 240 pixels below the view's top.
            float top = getScrollY() + itemHeight * OFFSET;
            float bottom = top + itemHeight;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        }
    }

    /**
     * A class with an empty method, so callers override only what they need.
     */
    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }
}
