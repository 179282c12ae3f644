/*
 * A vertical LinearLayout that shows a comment list as stacked floors, built by a FloorFactory.
 * setItems reverses a copy of the list. With four or fewer items it shows them all; with more it
 * shows the first two, a collapsed row, and the last one, and tapping the collapsed row rebuilds
 * the full list. reLayoutChildren then gives earlier rows wider side and top margins so the rows
 * look nested, and dispatchDraw paints an optional background behind each row. setFloorFactory
 * must be called before setItems.
 */
package com.a3733.gamebox.widget.floorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 楼层控件
 */
@Deprecated
public class FloorView<T> extends LinearLayout {

    public List<T> items; // 拉取到的最初集合
    /**
     * 3dp in pixels, truncated; e.g. density 2 gives 6px per nesting step.
     */
    public int childSpacing; // layout_margin
    public FloorFactory<T> factory;
    public Drawable childBgDrawable;

    public FloorView(Context context) {
        super(context);
        init(context);
    }

    public FloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public static FloorFactory getFactory(FloorView view) {
        return view.factory;
    }

    public final void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        childSpacing = (int) (density * 3);
    }

    public void setChildBgDrawable(Drawable childBgDrawable) {
        this.childBgDrawable = childBgDrawable;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no children the view takes no space, whatever the parent's measure specs allow.
        if (getChildCount() <= 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int childCount = getChildCount();
        if (childBgDrawable != null && childCount > 0) {
            // Backgrounds are drawn before super.dispatchDraw so the rows paint over them. The
            // bounds use each child's layout box, so margins stay uncovered, and child 0's
            // background is painted last.
            for (int i = childCount - 1; i >= 0; i--) {
                View child = getChildAt(i);
                childBgDrawable.setBounds(child.getLeft(), child.getTop(),
                        child.getRight(), child.getBottom());
                childBgDrawable.draw(canvas);
            }
        }
        super.dispatchDraw(canvas);
    }

    /**
     * 重新根据index，进行布局
     */
    public void reLayoutChildren() {
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

            // The inset is the number of rows after this one, capped at 4. Example with 3 rows at
            // 6px spacing: row 0 gets 12px sides and an 18px top, row 1 gets 6px sides and a 12px
            // top, and the last row spans the full width with no top margin.
            lp.rightMargin = lp.leftMargin = ((childCount - i - 1) < 4
                    ? (childCount - i - 1) : 4) * childSpacing;
            if (i == childCount - 1) { // 最后一个child
                lp.topMargin = 0;
            } else {
                lp.topMargin = ((childCount - i) < 4 ? (childCount - i) : 4) * childSpacing;
            }

            child.setLayoutParams(lp);
        }
    }

    public void setFloorFactory(FloorFactory<T> factory) {
        this.factory = factory;
    }

    public void setItems(List<T> items) {
        // A null or empty list only hides the view; the previous children are kept.
        if (items == null || items.size() == 0) {
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(View.VISIBLE);
        }

        // The same list instance skips the rebuild, even if its contents changed since the last
        // call.
        if (this.items == items)
            return;

        this.items = items;

        // Reversing a copy leaves the caller's list in its original order.
        final List<T> reversedItems = new ArrayList<>();
        reversedItems.addAll(this.items);

        Collections.reverse(reversedItems); // 倒序集合元素

        removeAllViews();

        if (reversedItems.size() <= 4) {
            for (int i = 0; i < reversedItems.size(); i++) {
                addView(factory.createFloorView(getContext(), reversedItems.get(i), i));
            }
        } else {
            // Example with 6 items: rows show r0 as #1, r1 as #2, the collapsed row, then r5 as
            // #6, because the real index is passed as the position.
            addView(factory.createFloorView(getContext(), reversedItems.get(0), 0)); // 0==>last1
            addView(factory.createFloorView(getContext(), reversedItems.get(1), 1)); // 1==>last2
            // 此处构建展开浮层，即点击展开，显示全部楼层
            View collapsedView = factory.createCollapsedView(getContext());
            RxView.clicks(collapsedView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Expanding replaces every row, the collapsed one included, with all
                            // items numbered 1..size, and then recomputes the margins.
                            removeAllViews();
                            for (int i = 0; i < reversedItems.size(); i++) {
                                addView(factory.createFloorView(
                                        getContext(), reversedItems.get(i), i));
                            }
                            reLayoutChildren();
                        }
                    });
            addView(collapsedView); // 折叠浮层
            addView(factory.createFloorView(getContext(), reversedItems.get(reversedItems.size() - 1),
                    reversedItems.size() - 1)); // last0==>size() - 1
        }
        reLayoutChildren(); // 重新布局
    }

}
